/*
 * Feedback calls a customer form view provides, plus a listener that receives a sale: selling
 * type, the customer's name, phone and location, and the series sold.
 */
package app.sale.customer.form;

import java.util.ArrayList;

import app.lottery.sell.model.LotterySeries;

public interface CustomerSearchContract {

    void showToast(String text);

    void showSnackbar(String message);

    void hideProgress();

    interface SellListener {
        void sellLottery(int sellingType, String customerName, String customerPhone, String customerLocation,
                         ArrayList<LotterySeries> sellingList);
    }

}
