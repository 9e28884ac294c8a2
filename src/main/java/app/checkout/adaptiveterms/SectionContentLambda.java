/*
 * Replays a PaymentMethodSection call for Compose. Every argument is captured at construction,
 * copied into locals on invoke and passed in the same order. Only the changed mask is rewritten;
 * the defaults mask is forwarded as is.
 */
package app.checkout.adaptiveterms;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.renlevel.PaymentSection;
import app.core.StringResolver;
import app.input2.LocaleTranslator;
import events.UiEventHandler;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SectionContentLambda implements Function2 {
    public final kotlinx.collections.immutable.ImmutableList items;
    public final PaymentSection section;
    public final UiEventHandler onAction;
    public final StringResolver resolver;
    public final LocaleTranslator model;
    /**
     * enabled and visible are adjacent booleans, so swapping them at a call site still compiles.
     * Keep the constructor order and the PaymentMethodSection order aligned.
     */
    public final boolean enabled;
    public final boolean visible;
    public final ChatController style;
    public final int changed;
    /**
     * Forwarded untouched as PaymentMethodSection's last argument.
     */
    public final int defaults;

    public SectionContentLambda(kotlinx.collections.immutable.ImmutableList itemList, PaymentSection data, UiEventHandler handler, StringResolver resolver2, LocaleTranslator translator, boolean enabled, boolean visible, ChatController settings, int changed, int defaults) {
        this.items = itemList;
        this.section = data;
        this.onAction = handler;
        this.resolver = resolver2;
        this.model = translator;
        this.enabled = enabled;
        this.visible = visible;
        this.style = settings;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // Function2
	public final Object invoke(Object composer, Object changedFlags) {
        androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) composer;
        ((Integer) changedFlags).intValue();
        kotlinx.collections.immutable.ImmutableList items = this.items;
        app.renlevel.PaymentSection section = this.section;
        UiEventHandler handler = this.onAction;
        app.core.StringResolver resolver = this.resolver;
        app.input2.LocaleTranslator model = this.model;
        boolean enabled = this.enabled;
        boolean visible = this.visible;
        app.checkout.adaptiveterms.ChatController style = this.style;
        // Bit 0 is ORed into changed before normalization; for example, changed 8 becomes 9.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        app.checkout.adaptiveterms.PaymentReviewScreenKt.PaymentMethodSection(items, section, handler, resolver, model, enabled, visible, style, it, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
