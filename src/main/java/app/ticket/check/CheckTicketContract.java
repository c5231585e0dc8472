package app.ticket.check;

public interface CheckTicketContract {
    void dismissProgress();

    void showMessage(String message);

    /**
     * Receives a ticket to check (draw, letters, digits), or a reset.
     */
    interface CheckTicketListener {
        void onCheckTicket(int draw, String letters, String digits);

        void onReset();
    }
}
