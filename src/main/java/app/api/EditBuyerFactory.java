package app.api;

import app.net.api.BuyerEditApi;

import v.l.c.i;

/**
 * Builds BuyerEditApi from the shared client; getEditBuyerService() casts its result to that type.
 */
public final class EditBuyerFactory extends i implements v.l.b.a {
    public static final EditBuyerFactory INSTANCE = new EditBuyerFactory();

    @Override
    public Object a() {
        return (BuyerEditApi) ApiClient.INSTANCE.getGetClient().create(BuyerEditApi.class);
    }

    public EditBuyerFactory() {
        super(0);
    }
}
