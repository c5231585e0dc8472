package app.net.api;

public interface SeriesListApi {
}
