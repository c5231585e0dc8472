package app.api;

import app.net.api.PrizeClaimApi;

import v.l.c.i;

/**
 * Builds PrizeClaimApi from the shared client; getGetPelneRelService() casts its result to that
 * type.
 */
public final class GetPelneRelFactory extends i implements v.l.b.a {
    public static final GetPelneRelFactory INSTANCE = new GetPelneRelFactory();

    @Override
    public Object a() {
        return (PrizeClaimApi) ApiClient.INSTANCE.getGetClient().create(PrizeClaimApi.class);
    }

    public GetPelneRelFactory() {
        super(0);
    }
}
