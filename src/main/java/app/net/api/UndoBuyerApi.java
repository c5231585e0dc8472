package app.net.api;

public interface UndoBuyerApi {
}
