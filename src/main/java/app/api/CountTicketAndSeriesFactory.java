/*
 * Lazy initializer for ApiClient's getCountTicketAndSeries delegate: invoke() asks the shared
 * Retrofit client to create a CountApi proxy, which the matching getter casts back to CountApi.
 */
package app.api;

import app.net.api.CountApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CountTicketAndSeriesFactory extends Lambda implements Function0 {
    public static final CountTicketAndSeriesFactory INSTANCE = new CountTicketAndSeriesFactory();

    @Override
    public Object invoke() {
        return (CountApi) ApiClient.INSTANCE.getGetClient().create(CountApi.class);
    }

    public CountTicketAndSeriesFactory() {
        super(0);
    }
}
