package app.net.api;

public interface BuyerApi {
}
