/*
 * Builds the CreateApi proxy for ApiClient's createAccApi delegate by calling create() on the
 * shared Retrofit client, which is itself built lazily on first use.
 */
package app.api;

import app.net.api.CreateApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreateAccFactory extends Lambda implements Function0 {
    public static final CreateAccFactory INSTANCE = new CreateAccFactory();

    @Override
    public Object invoke() {
        return (CreateApi) ApiClient.INSTANCE.getGetClient().create(CreateApi.class);
    }

    public CreateAccFactory() {
        super(0);
    }
}
