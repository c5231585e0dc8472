package app.net.api;

public interface PrizeApi {
}
