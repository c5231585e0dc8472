package app.net.api;

public interface EditApi {
}
