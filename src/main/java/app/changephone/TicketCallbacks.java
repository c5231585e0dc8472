package app.changephone;

/**
 * Container interface only; TicketCallback declares no methods, so implementing it requires
 * nothing.
 */
public interface TicketCallbacks {

    interface TicketCallback {
    }


}
