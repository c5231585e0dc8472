package app.sale.callback;

/**
 * Declares no methods; it and its nested Callback serve only as types.
 */
public interface Listener {
    interface Callback {}
}
