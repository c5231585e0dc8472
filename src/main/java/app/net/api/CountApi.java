package app.net.api;

public interface CountApi {
}
