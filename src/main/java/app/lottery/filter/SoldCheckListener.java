/*
 * Checked-change handler shared by the two filter checkboxes of a LotteryFilterView, which looks
 * up the opposite box by id from the view's rootView.
 */
package app.lottery.filter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.constants.ViewIds;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class SoldCheckListener implements CompoundButton.OnCheckedChangeListener {
   public final int kind;
   public final Object target;

   // Keeps the sold and not-sold boxes from being checked together.
   @Override public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Kind 1 clears rd_sold and kind 0 clears rd_not_sold; other kinds throw
        // NullPointerException.
        if (this.kind != 0) {
            if (kind != 1) {
                throw null;
            }
            if (isChecked) {
                View rootView = ((LotteryFilterView) target).rootView;
                CheckBox box = (MaterialCheckBox) rootView.findViewById(ViewIds.rd_sold);
                // Clearing the other box calls its listener with isChecked false, which changes
                // nothing, so the pair never loops. Unchecking a box leaves both boxes clear.
                box.setChecked(false);
            }
            return;
        }
        if (isChecked) {
            View rootView = ((LotteryFilterView) target).rootView;
            CheckBox box = (MaterialCheckBox) rootView.findViewById(ViewIds.rd_not_sold);
            box.setChecked(false);
        }
    }

        public SoldCheckListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
