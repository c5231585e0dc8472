/*
 * Declares ContractListener, a callback whose one method, onRefresh, signals a refresh.
 */
package app.velvedor;

public interface TicketContract {

    interface ContractListener {
        void onRefresh();
    }

}
