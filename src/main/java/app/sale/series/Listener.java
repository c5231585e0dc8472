/*
 * Declares Callback, whose selectItem receives a chosen series number and its label.
 */
package app.sale.series;

public interface Listener {
    interface Callback {
        void selectItem(int number, String text);
    }

}
