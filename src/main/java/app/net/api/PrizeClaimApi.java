package app.net.api;

public interface PrizeClaimApi {
}
