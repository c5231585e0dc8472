package app.net.api;

public interface TicketEditApi {
}
