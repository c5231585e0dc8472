/*
 * Inflates the single-prize result layout and gives its title the app typeface from FontManager.
 * It holds the inflated view and the context for the dialog, which fills in the prize title and
 * the ticket list.
 */
package app.lottery.results.prize;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.privonix.mmdevduoenterprise.R;

import app.common.FontManager;
import app.constants.ViewIds;
import app.view.TypefaceApplier;


import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the result layout once. PrizeGroupDialog reads rootView and context directly from
 * this object.
 */
public final class PrizeGroupView implements PrizeGroupContract {
   public Context context;
   public final View rootView;

   public PrizeGroupView(Context context) {
      if (context == null) {
         Intrinsics.checkNotNullParameter(context, "context");
         throw null;
      }
      // With a null root the view has no parent, so the dialog can return it from onCreateView and
      // let the dialog window attach it.
      this.rootView = View.inflate(context, R.layout.fragment_each_lottery_results, null);
      this.context = context;
      // FontManager.fontUtils and FontManager.typeface must be set before construction, or this
      // loop throws.
      View[] views = new View[1];
      TextView title = (TextView) this.rootView.findViewById(ViewIds.tv_prize_title);
      Intrinsics.checkExpressionValueIsNotNull(title, "rootView.tv_prize_title");
      int index = 0;
      views[0] = title;
      int length = views.length;

      while (index < length) {
         View view = views[index];
         TypefaceApplier fontUtils = FontManager.fontUtils;
         if (fontUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fontUtils");
            throw null;
         }
         Typeface typeface = FontManager.typeface;
         if (typeface == null) {
            Intrinsics.throwUninitializedPropertyAccessException("typeface");
            throw null;
         }
         fontUtils.applyTypeface(view, typeface);
         index++;
      }
   }
}
