/*
 * Supplies the SeriesListApi proxy for ApiClient's getSeriesService delegate, built from the
 * shared Retrofit client the first time getGetSeriesService() is called.
 */
package app.api;

import app.net.api.SeriesListApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GetSeriesFactory extends Lambda implements Function0 {
    public static final GetSeriesFactory INSTANCE = new GetSeriesFactory();

    @Override
    public Object invoke() {
        return (SeriesListApi) ApiClient.INSTANCE.getGetClient().create(SeriesListApi.class);
    }

    public GetSeriesFactory() {
        super(0);
    }
}
