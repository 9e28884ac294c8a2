/*
 * Holds the arguments of one showPaymentsTabs call and repeats it with a new Composer on invoke.
 * Its constructor takes the same order as FullLayoutLambda's, but the forwarded call places
 * changed before modifier, which is the reverse of the PaymentTabs order.
 */
package app.loans.ui2;

public final class KeyedContentLambda implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final kotlinx.collections.immutable.ImmutableList items;
    public final int flags;
    public final kotlin.jvm.functions.Function1 onClick;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function2 headerContent;
    public final kotlin.jvm.functions.Function2 bodyContent;
    /**
     * Forwarded as is, just ahead of the modifier in the call.
     */
    public final int changed;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * The first int becomes flags and the second changed; the modifier, title, callbacks, slots
     * and items follow in this order.
     */
    public KeyedContentLambda(
            int flags, int changed, int ignored, androidx.compose.ui.Modifier modifier,
            String title, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function1 onSelect,
            kotlin.jvm.functions.Function2 headerContent, kotlin.jvm.functions.Function2 bodyContent,
            kotlinx.collections.immutable.ImmutableList items) {
        this.title = title;
        this.items = items;
        this.flags = flags;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.headerContent = headerContent;
        this.bodyContent = bodyContent;
        this.changed = changed;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // In the call below, onSelect comes after bodyContent, although the constructor takes it
        // before headerContent.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed1 = ((Integer) changedArg).intValue();
        // this.changed passes unmodified and the changed flags are fixed.
        app.loans.ui2.PaymentsTabsSection.showPaymentsTabs(
                this.title, this.items, this.flags,
                this.onClick, this.headerContent, this.bodyContent, this.onSelect,
                this.changed, this.modifier,
                composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
