package app.net.api;

public interface ResetPasswordApi {
}
