package app.net.api;

public interface SeriesSellApi {
}
