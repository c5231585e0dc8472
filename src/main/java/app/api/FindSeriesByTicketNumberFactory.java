/*
 * Asks ApiClient's shared Retrofit client for an ApiMarker proxy, typed to match the class literal
 * passed to create(); running invoke() also builds that client if no earlier call has.
 */
package app.api;

import app.net.api.ApiMarker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FindSeriesByTicketNumberFactory extends Lambda implements Function0 {
    public static final FindSeriesByTicketNumberFactory INSTANCE = new FindSeriesByTicketNumberFactory();

    @Override
    public Object invoke() {
        return (ApiMarker) ApiClient.INSTANCE.getGetClient().create(ApiMarker.class);
    }

    public FindSeriesByTicketNumberFactory() {
        super(0);
    }
}
