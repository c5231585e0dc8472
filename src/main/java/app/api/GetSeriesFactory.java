package app.api;

import app.net.api.SeriesListApi;

import v.l.c.i;

/**
 * Builds SeriesListApi from the shared client; getGetSeriesService() casts its result to that
 * type.
 */
public final class GetSeriesFactory extends i implements v.l.b.a {
    public static final GetSeriesFactory INSTANCE = new GetSeriesFactory();

    @Override
    public Object a() {
        return (SeriesListApi) ApiClient.INSTANCE.getGetClient().create(SeriesListApi.class);
    }

    public GetSeriesFactory() {
        super(0);
    }
}
