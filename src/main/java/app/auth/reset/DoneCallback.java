/*
 * Single-method callback interface whose onDone takes no arguments.
 */
package app.auth.reset;

public interface DoneCallback {
    void onDone();
}
