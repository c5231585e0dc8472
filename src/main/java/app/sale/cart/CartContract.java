/*
 * Cart contract whose nested Presenter interface declares no methods.
 */
package app.sale.cart;

public interface CartContract {

    interface Presenter {

    }
}
