package app.api;

import app.net.api.ResetPasswordApi;

import v.l.c.i;

/**
 * Builds ResetPasswordApi from the shared client; getPasswordResetApi() casts its result to that
 * exact type.
 */
public final class PasswordResetFactory extends i implements v.l.b.a {
    public static final PasswordResetFactory INSTANCE = new PasswordResetFactory();

    @Override
    public Object a() {
        return (ResetPasswordApi) ApiClient.INSTANCE.getGetClient().create(ResetPasswordApi.class);
    }

    public PasswordResetFactory() {
        super(0);
    }
}
