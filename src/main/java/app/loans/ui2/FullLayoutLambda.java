/*
 * Stores one PaymentTabs call and repeats it with a fresh Composer on invoke. The stored call has
 * a title, items, flags, two callbacks, two composable slots, a modifier and a mask. The
 * constructor's argument order differs from both the field order and the PaymentTabs call, so
 * callers have to follow the constructor's own order when creating an instance.
 */
package app.loans.ui2;

public final class FullLayoutLambda implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final kotlinx.collections.immutable.ImmutableList items;
    public final int flags;
    public final kotlin.jvm.functions.Function1 onClick;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function2 headerContent;
    public final kotlin.jvm.functions.Function2 bodyContent;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;

    /**
     * The first int is stored as flags and the second as changed; the modifier, title, the two
     * callbacks, the two slots and the items follow.
     */
    public FullLayoutLambda(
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
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed1 = ((Integer) changedArg).intValue();
        // A fixed 1 goes through androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags regardless of changedArg, while this.changed is passed
        // unchanged.
        int newChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // Here onSelect comes after bodyContent and the modifier comes before this.changed, unlike
        // the constructor's order; swapping two Function1 or two Function2 values would still
        // compile.
        app.loans.ui2.PaymentTabsKt.PaymentTabs(
                this.title, this.items, this.flags,
                this.onClick, this.headerContent, this.bodyContent, this.onSelect,
                this.modifier, this.changed,
                composer, newChanged);
        return kotlin.Unit.INSTANCE;
    }
}
