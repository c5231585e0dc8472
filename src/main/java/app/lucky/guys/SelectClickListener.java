/*
 * Click handler bound to one fixed string value: it closes the PelneRelView's phone-call dialog if
 * it is showing, then passes that value to the view's callback.
 */
package app.lucky.guys;

import android.view.View;

 public final class SelectClickListener implements View.OnClickListener {
   @Override
   public void onClick(View it) {
     if (PelneRelView.getPhoneCallDialog(pelneRelView).isShowing()){
       PelneRelView.getPhoneCallDialog(pelneRelView).dismiss();
     }

     SelectionListeners.StringSelectedListener callback = pelneRelView.callback;
     // With no callback set, a click only closes the dialog.
     if (callback != null) {
       callback.onValueSelected(value);
     }

   }

   public SelectClickListener(PelneRelView pelneRelView, String value) {
     this.pelneRelView = pelneRelView;
     this.value = value;
   }

   public final PelneRelView pelneRelView;
   public final String value;
}
