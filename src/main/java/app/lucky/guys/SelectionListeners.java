/*
 * Callbacks for showing a message and for receiving a chosen string.
 */
package app.lucky.guys;

public interface SelectionListeners {
  void showMessage(String message);

  interface StringSelectedListener {
    void onValueSelected(String value);
  }
}
