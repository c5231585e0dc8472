/*
 * Declares one callback, onCardAction, which takes no arguments and returns nothing.
 */
package app.sell.search;

public interface CardContract {
    interface CardListener {
        void onCardAction();
    }
}
