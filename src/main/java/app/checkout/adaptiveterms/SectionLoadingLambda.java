/*
 * Replays a PaymentMethodList call for Compose with a captured ChatController, three booleans, an
 * item list and an event handler, in that order.
 */
package app.checkout.adaptiveterms;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import events.UiEventHandler;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SectionLoadingLambda implements Function2 {
    public final ChatController details;
    public final boolean enabled;
    public final boolean visible;
    /**
     * Three booleans sit in a row: enabled, visible, expanded. Their constructor order matches the
     * PaymentMethodList call, so reordering one side without the other silently swaps their
     * meanings.
     */
    public final boolean expanded;
    public final kotlinx.collections.immutable.ImmutableList items;
    public final UiEventHandler onAction;

    public SectionLoadingLambda(ChatController details2, boolean enabled, boolean visible, boolean expanded, kotlinx.collections.immutable.ImmutableList itemList, UiEventHandler handler, int changed) {
        this.details = details2;
        this.enabled = enabled;
        this.visible = visible;
        this.expanded = expanded;
        this.items = itemList;
        this.onAction = handler;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changedFlags) {
        androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) composer;
        ((Integer) changedFlags).intValue();
        app.checkout.adaptiveterms.ChatController details = this.details;
        boolean enabled = this.enabled;
        boolean visible = this.visible;
        boolean expanded = this.expanded;
        kotlinx.collections.immutable.ImmutableList items = this.items;
        UiEventHandler handler = this.onAction;
        // The mask is the fixed constant 262145 run through updateChangedFlags, independent of the
        // constructor's changed.
        int flags = RecomposeScopeImplKt.updateChangedFlags(262145);
        app.checkout.adaptiveterms.PaymentReviewScreenKt.PaymentMethodList(details, enabled, visible, expanded, items, handler, it, flags);
        return Unit.INSTANCE;
    }
}
