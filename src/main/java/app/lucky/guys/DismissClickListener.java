/*
 * Closes the PelneRelView's phone-call dialog when it is showing, and does nothing if the dialog
 * is already closed.
 */
package app.lucky.guys;

import android.view.View;

 public final class DismissClickListener implements View.OnClickListener {
   @Override
   public void onClick(View it) {
     if (PelneRelView.getPhoneCallDialog(pelneRelView).isShowing()){
       PelneRelView.getPhoneCallDialog(pelneRelView).dismiss();
     }
   }

   public DismissClickListener(PelneRelView pelneRelView) {
     this.pelneRelView = pelneRelView;
   }

   public final PelneRelView pelneRelView;
}
