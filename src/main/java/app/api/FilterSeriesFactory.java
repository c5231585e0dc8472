package app.api;

import app.net.api.FilterApi;

import v.l.c.i;

/**
 * Builds FilterApi from the shared client; getFilterSeriesService() casts its result to that type.
 */
public final class FilterSeriesFactory extends i implements v.l.b.a {
    public static final FilterSeriesFactory INSTANCE = new FilterSeriesFactory();

    @Override
    public Object a() {
        return (FilterApi) ApiClient.INSTANCE.getGetClient().create(FilterApi.class);
    }

    public FilterSeriesFactory() {
        super(0);
    }
}
