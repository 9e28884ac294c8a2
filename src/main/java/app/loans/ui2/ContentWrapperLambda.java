/*
 * Keeps the inputs and changed mask of one showBannerCarousel call so that the call can be
 * repeated later with only a new Composer. The int supplied to invoke is read, but the captured
 * mask is the one that is forwarded.
 */
package app.loans.ui2;

/**
 * Calls BannerCarousel.showBannerCarousel again with the captured items, callbacks and modifier.
 */
public final class ContentWrapperLambda implements kotlin.jvm.functions.Function2 {
    public final kotlinx.collections.immutable.ImmutableList items;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function2 content;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * The mask as given by the original call; it is adjusted inside invoke, not here, so the
     * stored value never changes.
     */
    public final int changed;

    public ContentWrapperLambda(
            kotlinx.collections.immutable.ImmutableList items,
            kotlin.jvm.functions.Function1 onSelect,
            kotlin.jvm.functions.Function2 content,
            kotlin.jvm.functions.Function1 onDismiss,
            androidx.compose.ui.Modifier modifier,
            int changed) {
        this.items = items;
        this.onSelect = onSelect;
        this.content = content;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The cast needs a boxed Integer; a null or any other Number type throws here before
        // showBannerCarousel runs.
        int changed1 = ((Integer) changedArg).intValue();
        // The captured changed gets its lowest bit set before androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags: 6 becomes 7, 7 stays 7.
        app.loans.ui2.BannerCarousel.showBannerCarousel(
                this.items, this.onSelect, this.content,
                this.onDismiss, this.modifier, composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
