package app.lucky.guys;

import android.view.View;

 /**
  * Dismisses the dialog first, then reports the bound value.
  */
 public final class SelectClickListener implements View.OnClickListener {
   @Override
   public void onClick(View it) {
     if (PelneRelView.getPhoneCallDialog(dialog).isShowing()){
       PelneRelView.getPhoneCallDialog(dialog).dismiss();
     }

     // Read at click time, so a callback set after construction still applies; with no callback,
     // the click only dismisses.
     SelectionListeners.StringSelectedListener callback = dialog.callback;
     if (callback != null) {
       callback.onValueSelected(value);
     }

   }

   public SelectClickListener(PelneRelView dialog, String value) {
     this.dialog = dialog;
     this.value = value;
   }

   public final PelneRelView dialog;
   public final String value;
}
