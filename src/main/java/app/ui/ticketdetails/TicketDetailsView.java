/*
 * Interface through which the ticket details fragment holds its view.
 */
package app.ui.ticketdetails;

public interface TicketDetailsView {
}
