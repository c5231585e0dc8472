/*
 * Supplies the SeriesEditApi proxy that getEditSeriesService() returns; ApiClient's lazy delegate
 * runs invoke() on first access and returns the same proxy on every later call.
 */
package app.api;

import app.net.api.SeriesEditApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EditSeriesFactory extends Lambda implements Function0 {
    public static final EditSeriesFactory INSTANCE = new EditSeriesFactory();

    @Override
    public Object invoke() {
        return (SeriesEditApi) ApiClient.INSTANCE.getGetClient().create(SeriesEditApi.class);
    }

    public EditSeriesFactory() {
        super(0);
    }
}
