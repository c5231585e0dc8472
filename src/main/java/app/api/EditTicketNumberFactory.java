/*
 * Lazy initializer for ApiClient's editTicketNumberService delegate: invoke() obtains the shared
 * Retrofit client through getGetClient() and asks it for a TicketEditApi proxy.
 */
package app.api;

import app.net.api.TicketEditApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EditTicketNumberFactory extends Lambda implements Function0 {
    public static final EditTicketNumberFactory INSTANCE = new EditTicketNumberFactory();

    @Override
    public Object invoke() {
        return (TicketEditApi) ApiClient.INSTANCE.getGetClient().create(TicketEditApi.class);
    }

    public EditTicketNumberFactory() {
        super(0);
    }
}
