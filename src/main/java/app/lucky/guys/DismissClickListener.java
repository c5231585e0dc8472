package app.lucky.guys;

import android.view.View;

 /**
  * Closes the phone call dialog of the given view, only when it is showing.
  */
 public final class DismissClickListener implements View.OnClickListener {
   @Override
   public void onClick(View it) {
     if (PelneRelView.getPhoneCallDialog(dialog).isShowing()){
       PelneRelView.getPhoneCallDialog(dialog).dismiss();
     }
   }

   public DismissClickListener(PelneRelView dialog) {
     this.dialog = dialog;
   }

   public final PelneRelView dialog;
}
