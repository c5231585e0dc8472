package app.net.api;

public interface DirectSellApi {
}
