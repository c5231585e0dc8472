/*
 * An empty interface that gives callers no endpoints or methods.
 */
package app.net.api;

public interface LotteryTicketService {
}
