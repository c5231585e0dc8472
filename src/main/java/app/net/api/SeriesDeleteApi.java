package app.net.api;

public interface SeriesDeleteApi {
}
