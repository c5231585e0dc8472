/*
 * After each edit, shows the done button only while the owner's canSave returns true and hides it
 * otherwise, in the same way as DoneInputWatcherA.
 */
package app.lottery.watcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import app.constants.ViewIds;


/**
 * A class to watch the changes in editable text view.
 */
public final class DoneInputWatcherB implements TextWatcher {
    /**
     * rootView and canSave are read from this owner on every edit.
     */
    public final EditBuyerDetailView owner;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        View rootView = owner.rootView;
        TextView btn_done = rootView.findViewById(ViewIds.btn_done);
        // GONE rather than INVISIBLE, so the hidden button takes no layout space until saving is
        // allowed.
        btn_done.setVisibility(owner.canSave() ? View.VISIBLE : View.GONE);
    }

    public DoneInputWatcherB(EditBuyerDetailView owner) {
        this.owner = owner;
    }
}
