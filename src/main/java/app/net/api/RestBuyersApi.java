package app.net.api;

public interface RestBuyersApi {
}
