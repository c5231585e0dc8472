package app.api;

import app.net.api.TicketEditApi;

import v.l.c.i;

/**
 * Builds TicketEditApi from the shared client; getEditTicketNumberService() casts its result to
 * that exact type.
 */
public final class EditTicketNumberFactory extends i implements v.l.b.a {
    public static final EditTicketNumberFactory INSTANCE = new EditTicketNumberFactory();

    @Override
    public Object a() {
        return (TicketEditApi) ApiClient.INSTANCE.getGetClient().create(TicketEditApi.class);
    }

    public EditTicketNumberFactory() {
        super(0);
    }
}
