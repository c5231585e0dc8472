package app.api;

import app.net.api.ValidationApi;

import v.l.c.i;

/**
 * Builds ValidationApi from the shared client; getCheckAccIsValidApi() casts its result to that
 * type.
 */
public final class CheckAccIsValidFactory extends i implements v.l.b.a {
    public static final CheckAccIsValidFactory INSTANCE = new CheckAccIsValidFactory();

    @Override
    public Object a() {
        return (ValidationApi) ApiClient.INSTANCE.getGetClient().create(ValidationApi.class);
    }

    public CheckAccIsValidFactory() {
        super(0);
    }
}
