/*
 * Declares a listener contract for the cancel and done outcomes of a reset flow.
 */
package app.common.listener;

public interface ResetCallbacks {
   public interface Listener {
      void onCancel();

      void onDone();
   }
}
