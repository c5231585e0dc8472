package app.api;

import app.net.api.CheckApi;

import v.l.c.i;

/**
 * Builds CheckApi from the shared client; getCheckAccApi() casts its result to it.
 */
public final class CheckAccFactory extends i implements v.l.b.a {
    public static final CheckAccFactory INSTANCE = new CheckAccFactory();

    @Override
    public Object a() {
        return (CheckApi) ApiClient.INSTANCE.getGetClient().create(CheckApi.class);
    }

    public CheckAccFactory() {
        super(0);
    }
}
