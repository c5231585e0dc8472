package app.net.api;

public interface BuyerEditApi {
}
