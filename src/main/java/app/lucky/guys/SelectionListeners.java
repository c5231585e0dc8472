package app.lucky.guys;

public interface SelectionListeners {

  /**
   * Receives the string of the option the user picked.
   */
  interface StringSelectedListener {
    void onValueSelected(String value);
  }
}
