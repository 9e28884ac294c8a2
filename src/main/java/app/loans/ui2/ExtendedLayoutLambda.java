/*
 * Replays one TabbedManagePage call for a loaded home state with tabs. The constructor stores the
 * state, the composable slots, the callbacks and three ints in the order TabbedManagePage takes
 * them. invoke passes them back with a new Composer. flags is forwarded as is, ahead of the
 * composer, while changedBits and defaultBits become the two masks that follow it.
 */
package app.loans.ui2;

public final class ExtendedLayoutLambda implements kotlin.jvm.functions.Function2 {
    public final com.eldarix.loans.implementation.hometab.HomeViewState.LoadedState.LoadedContentState.LoadedWithTabsState state;
    public final kotlin.jvm.functions.Function2 headerContent;
    public final kotlin.jvm.functions.Function2 footerContent;
    public final kotlin.jvm.functions.Function2 contentSlot;
    public final kotlin.jvm.functions.Function1 onAction;
    public final kotlin.jvm.functions.Function1 onChange;
    public final kotlin.jvm.functions.Function2 overlay;
    public final kotlin.jvm.functions.Function1 onTabSelected;
    public final kotlin.jvm.functions.Function1 onBack;
    public final kotlin.jvm.functions.Function1 onRetry;
    /**
     * Forwarded untouched as the argument placed right before the composer.
     */
    public final int flags;
    /**
     * Becomes the first mask after the composer; for example, 0 is turned into 1 once its lowest
     * bit is forced on.
     */
    public final int changedBits;
    public final int defaultBits;

    public ExtendedLayoutLambda(
            com.eldarix.loans.implementation.hometab.HomeViewState.LoadedState.LoadedContentState.LoadedWithTabsState state,
            kotlin.jvm.functions.Function2 headerContent,
            kotlin.jvm.functions.Function2 footerContent,
            kotlin.jvm.functions.Function2 contentSlot,
            kotlin.jvm.functions.Function1 onAction,
            kotlin.jvm.functions.Function1 onChange,
            kotlin.jvm.functions.Function2 overlay,
            kotlin.jvm.functions.Function1 onTabSelected,
            kotlin.jvm.functions.Function1 onBack,
            kotlin.jvm.functions.Function1 onRetry,
            int flags, int changedBits, int defaultBits) {
        this.state = state;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.contentSlot = contentSlot;
        this.onAction = onAction;
        this.onChange = onChange;
        this.overlay = overlay;
        this.onTabSelected = onTabSelected;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.flags = flags;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Both arguments are cast before anything is drawn: a non-Composer first argument, or a
        // null or non-Integer second one, throws here.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only changedBits has its lowest bit forced on: 4 becomes 5, 5 stays 5. defaultBits goes
        // through updateChangedFlags unchanged.
        int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaultBits);
        // The four ints sit in fixed slots: flags before the composer, and changed1 then changed2
        // after it. All are plain ints, so a swap would still compile.
        app.loans.ui2.ManagePageScreen.TabbedManagePage(
                this.state, this.headerContent, this.footerContent,
                this.contentSlot, this.onAction, this.onChange,
                this.overlay, this.onTabSelected, this.onBack,
                this.onRetry, this.flags, composer, changed1, changed2);
        return kotlin.Unit.INSTANCE;
    }
}
