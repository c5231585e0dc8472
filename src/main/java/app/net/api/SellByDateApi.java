package app.net.api;

public interface SellByDateApi {
}
