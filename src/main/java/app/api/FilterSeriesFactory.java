/*
 * Creates the FilterApi proxy held by ApiClient's filterSeriesService delegate; invoke() relies on
 * ApiClient.INSTANCE, which the static initializer assigns before any delegate exists.
 */
package app.api;

import app.net.api.FilterApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FilterSeriesFactory extends Lambda implements Function0 {
    public static final FilterSeriesFactory INSTANCE = new FilterSeriesFactory();

    @Override
    public Object invoke() {
        return (FilterApi) ApiClient.INSTANCE.getGetClient().create(FilterApi.class);
    }

    public FilterSeriesFactory() {
        super(0);
    }
}
