/*
 * Supplies the ValidationApi proxy for ApiClient's checkAccIsValidApi delegate; invoke() first
 * forces the shared Retrofit client through getGetClient(), building it if no earlier call has.
 */
package app.api;

import app.net.api.ValidationApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CheckAccIsValidFactory extends Lambda implements Function0 {
    public static final CheckAccIsValidFactory INSTANCE = new CheckAccIsValidFactory();

    @Override
    public Object invoke() {
        return (ValidationApi) ApiClient.INSTANCE.getGetClient().create(ValidationApi.class);
    }

    public CheckAccIsValidFactory() {
        super(0);
    }
}
