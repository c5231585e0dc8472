package app.net.api;

public interface SeriesEditApi {
}
