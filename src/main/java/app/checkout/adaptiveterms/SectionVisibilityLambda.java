/*
 * Replays a PaymentMethodItems call for Compose with a captured item list, enabled and visible
 * flags, an event handler, a string resolver and a locale translator.
 */
package app.checkout.adaptiveterms;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import events.UiEventHandler;
import app.core.StringResolver;
import app.input2.LocaleTranslator;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SectionVisibilityLambda implements Function2 {
    /**
     * Despite its name, this field holds the whole item list, which is passed first to
     * PaymentMethodItems.
     */
    public final kotlinx.collections.immutable.ImmutableList section;
    public final boolean enabled;
    public final boolean visible;
    public final UiEventHandler onAction;
    /**
     * status holds the StringResolver and style holds the LocaleTranslator, and they go into the
     * call in that order.
     */
    public final StringResolver status;
    public final LocaleTranslator style;

	public SectionVisibilityLambda(kotlinx.collections.immutable.ImmutableList itemList, boolean enabled, boolean visible, UiEventHandler handler, StringResolver resolver, LocaleTranslator translator, int changed) {
        this.section = itemList;
        this.enabled = enabled;
        this.visible = visible;
        this.onAction = handler;
        this.status = resolver;
        this.style = translator;
    }

    @Override // Function2
	public final Object invoke(Object composer, Object changedFlags) {
        androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) composer;
        ((Integer) changedFlags).intValue();
        kotlinx.collections.immutable.ImmutableList section = this.section;
        boolean enabled = this.enabled;
        boolean visible = this.visible;
        UiEventHandler handler = this.onAction;
        app.core.StringResolver status = this.status;
        app.input2.LocaleTranslator style = this.style;
        // The fixed constant 4097, run through updateChangedFlags, gives the mask; the
        // constructor's changed plays no part.
        int flags = RecomposeScopeImplKt.updateChangedFlags(4097);
        app.checkout.adaptiveterms.PaymentReviewScreenKt.PaymentMethodItems(section, enabled, visible, handler, status, style, it, flags);
        return Unit.INSTANCE;
    }
}
