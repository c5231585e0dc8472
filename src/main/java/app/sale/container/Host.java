/*
 * Declares the nested Callback type, which has no methods.
 */
package app.sale.container;

public interface Host {
    interface Callback {}
}
