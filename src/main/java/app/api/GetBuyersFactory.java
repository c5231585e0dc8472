package app.api;

import app.net.api.RestBuyersApi;

import v.l.c.i;

/**
 * Builds RestBuyersApi from the shared client; getGetBuyersService() casts its result to that
 * type.
 */
public final class GetBuyersFactory extends i implements v.l.b.a {
    public static final GetBuyersFactory INSTANCE = new GetBuyersFactory();

    @Override
    public Object a() {
        return (RestBuyersApi) ApiClient.INSTANCE.getGetClient().create(RestBuyersApi.class);
    }

    public GetBuyersFactory() {
        super(0);
    }
}
