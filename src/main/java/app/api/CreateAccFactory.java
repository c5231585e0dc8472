package app.api;

import app.net.api.CreateApi;

import v.l.c.i;

/**
 * Builds CreateApi from the shared client; getCreateAccApi() casts its result to that type.
 */
public final class CreateAccFactory extends i implements v.l.b.a {
    public static final CreateAccFactory INSTANCE = new CreateAccFactory();

    @Override
    public Object a() {
        return (CreateApi) ApiClient.INSTANCE.getGetClient().create(CreateApi.class);
    }

    public CreateAccFactory() {
        super(0);
    }
}
