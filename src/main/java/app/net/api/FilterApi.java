package app.net.api;

public interface FilterApi {
}
