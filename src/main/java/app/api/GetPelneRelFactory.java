package app.api;

import app.net.api.PrizeClaimApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds PrizeClaimApi from the shared client; getGetPelneRelService() casts its result to that
 * type.
 */
public final class GetPelneRelFactory extends Lambda implements Function0 {
    public static final GetPelneRelFactory INSTANCE = new GetPelneRelFactory();

    @Override
    public Object invoke() {
        return (PrizeClaimApi) ApiClient.INSTANCE.getGetClient().create(PrizeClaimApi.class);
    }

    public GetPelneRelFactory() {
        super(0);
    }
}
