/*
 * Creates the EditApi proxy cached by ApiClient's editAccDataApi delegate; invoke() runs on the
 * first getEditAccDataApi() call, and any exception it throws reaches that caller.
 */
package app.api;

import app.net.api.EditApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EditAccDataFactory extends Lambda implements Function0 {
    public static final EditAccDataFactory INSTANCE = new EditAccDataFactory();

    @Override
    public Object invoke() {
        return (EditApi) ApiClient.INSTANCE.getGetClient().create(EditApi.class);
    }

    public EditAccDataFactory() {
        super(0);
    }
}
