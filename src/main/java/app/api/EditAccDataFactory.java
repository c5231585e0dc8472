package app.api;

import app.net.api.EditApi;

import v.l.c.i;

/**
 * Builds EditApi from the shared client; getEditAccDataApi() casts its result to that type.
 */
public final class EditAccDataFactory extends i implements v.l.b.a {
    public static final EditAccDataFactory INSTANCE = new EditAccDataFactory();

    @Override
    public Object a() {
        return (EditApi) ApiClient.INSTANCE.getGetClient().create(EditApi.class);
    }

    public EditAccDataFactory() {
        super(0);
    }
}
