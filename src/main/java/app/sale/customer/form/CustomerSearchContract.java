package app.sale.customer.form;

public interface CustomerSearchContract {

    /**
     * Form code casts this listener to FillCustomerDetailFragment, so any other implementation
     * throws ClassCastException.
     */
    interface View2 {
    }

}
