/*
 * Supplies the RestBuyersApi proxy behind getGetBuyersService(); invoke() runs inside ApiClient's
 * synchronized lazy delegate, so concurrent first calls still build only one proxy.
 */
package app.api;

import app.net.api.RestBuyersApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GetBuyersFactory extends Lambda implements Function0 {
    public static final GetBuyersFactory INSTANCE = new GetBuyersFactory();

    @Override
    public Object invoke() {
        return (RestBuyersApi) ApiClient.INSTANCE.getGetClient().create(RestBuyersApi.class);
    }

    public GetBuyersFactory() {
        super(0);
    }
}
