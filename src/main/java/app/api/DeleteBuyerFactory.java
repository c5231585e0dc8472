/*
 * Supplies an UndoBuyerApi proxy to ApiClient's deleteBuyerService delegate; invoke() goes through
 * getGetClient(), so the proxy shares the base URL, timeouts and Gson converter of every other
 * service.
 */
package app.api;

import app.net.api.UndoBuyerApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteBuyerFactory extends Lambda implements Function0 {
    public static final DeleteBuyerFactory INSTANCE = new DeleteBuyerFactory();

    @Override
    public Object invoke() {
        return (UndoBuyerApi) ApiClient.INSTANCE.getGetClient().create(UndoBuyerApi.class);
    }

    public DeleteBuyerFactory() {
        super(0);
    }
}
