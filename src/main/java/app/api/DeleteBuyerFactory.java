package app.api;

import app.net.api.UndoBuyerApi;

import v.l.c.i;

/**
 * Builds UndoBuyerApi from the shared client; getDeleteBuyerService() casts its result to that
 * type.
 */
public final class DeleteBuyerFactory extends i implements v.l.b.a {
    public static final DeleteBuyerFactory INSTANCE = new DeleteBuyerFactory();

    @Override
    public Object a() {
        return (UndoBuyerApi) ApiClient.INSTANCE.getGetClient().create(UndoBuyerApi.class);
    }

    public DeleteBuyerFactory() {
        super(0);
    }
}
