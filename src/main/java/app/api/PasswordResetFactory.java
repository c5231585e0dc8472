/*
 * Creates the ResetPasswordApi proxy for ApiClient's passwordResetApi delegate; invoke() runs
 * once, on the first getPasswordResetApi() call, unless it throws, in which case the next call
 * retries.
 */
package app.api;

import app.net.api.ResetPasswordApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PasswordResetFactory extends Lambda implements Function0 {
    public static final PasswordResetFactory INSTANCE = new PasswordResetFactory();

    @Override
    public Object invoke() {
        return (ResetPasswordApi) ApiClient.INSTANCE.getGetClient().create(ResetPasswordApi.class);
    }

    public PasswordResetFactory() {
        super(0);
    }
}
