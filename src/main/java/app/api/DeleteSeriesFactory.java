/*
 * Initializer behind getDeleteSeriesService(): invoke() creates a SeriesDeleteApi proxy from the
 * shared Retrofit client, and the lazy delegate keeps that proxy for all later calls.
 */
package app.api;

import app.net.api.SeriesDeleteApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteSeriesFactory extends Lambda implements Function0 {
    public static final DeleteSeriesFactory INSTANCE = new DeleteSeriesFactory();

    @Override
    public Object invoke() {
        return (SeriesDeleteApi) ApiClient.INSTANCE.getGetClient().create(SeriesDeleteApi.class);
    }

    public DeleteSeriesFactory() {
        super(0);
    }
}
