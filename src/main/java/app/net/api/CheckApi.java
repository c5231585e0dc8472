package app.net.api;

public interface CheckApi {
}
