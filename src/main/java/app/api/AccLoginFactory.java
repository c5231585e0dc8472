package app.api;

import app.net.api.AuthApi;

import v.l.c.i;

/**
 * Builds AuthApi from ApiClient's shared client; getAccLoginApi() casts back to AuthApi.
 */
public final class AccLoginFactory extends i implements v.l.b.a {
    public static final AccLoginFactory INSTANCE = new AccLoginFactory();

    @Override
    public Object a() {
        return (AuthApi) ApiClient.INSTANCE.getGetClient().create(AuthApi.class);
    }

    public AccLoginFactory() {
        super(0);
    }
}
