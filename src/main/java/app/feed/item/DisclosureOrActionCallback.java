/*
 * Runs one of two deferred callbacks, chosen by an int kind: it forwards a promo's disclosure
 * text, or it sends a takeover event to a UI handler.
 */
package app.feed.item;

import events.UiEventHandler;

import com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPresenter;
import com.eldarix.feed.api.network.response.ItemPromo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DisclosureOrActionCallback implements Function0 {
    public final int kind;

    public final Object callback;

    public final Object payload;

    public DisclosureOrActionCallback(int kind, Object callback, Object payload) {
        this.kind = kind;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // The casts follow the kind, so a kind that does not match the callback and payload types
        // throws ClassCastException when invoked.
        switch (this.kind) {
            case 0:
                ((Function1) this.callback).invoke(((ItemPromo) this.payload).getDisclosureText());
                break;
            // Every kind other than 0 takes this branch, not just 1.
            default:
                ((UiEventHandler) this.callback).onEvent((FullScreenTakeoverPresenter.Event) this.payload);
                break;
        }
        return Unit.INSTANCE;
    }
}
