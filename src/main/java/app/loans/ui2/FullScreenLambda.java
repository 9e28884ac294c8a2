package app.loans.ui2;

/**
 * Recomposes the home screen content with the captured state and callbacks.
 */
public final class FullScreenLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Fields mirror HomeScreen.Content's parameters one to one, so adding a parameter there
     * requires a field and constructor argument here.
     */
    public final com.eldarix.loans.implementation.hometab.HomeViewState viewModel;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function0 onSettings;
    public final kotlin.jvm.functions.Function2 headerContent;
    public final kotlin.jvm.functions.Function2 bodyContent;
    public final kotlin.jvm.functions.Function2 footerContent;
    public final kotlin.jvm.functions.Function1 onAction;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function2 overlay;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final kotlin.jvm.functions.Function1 onTabSelected;
    public final kotlin.jvm.functions.Function1 onRefresh;
    public final int changed;

    /**
     * Takes thirteen captured values plus changed; the trailing formalParam is accepted but not
     * stored.
     */
    public FullScreenLambda(
            com.eldarix.loans.implementation.hometab.HomeViewState viewModel,
            kotlin.jvm.functions.Function0 onBack,
            kotlin.jvm.functions.Function0 onRetry,
            kotlin.jvm.functions.Function0 onSettings,
            kotlin.jvm.functions.Function2 headerContent,
            kotlin.jvm.functions.Function2 bodyContent,
            kotlin.jvm.functions.Function2 footerContent,
            kotlin.jvm.functions.Function1 onAction,
            kotlin.jvm.functions.Function1 onSelect,
            kotlin.jvm.functions.Function2 overlay,
            kotlin.jvm.functions.Function1 onDismiss,
            kotlin.jvm.functions.Function1 onTabSelected,
            kotlin.jvm.functions.Function1 onRefresh,
            int changed,
            int formalParam) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onSettings = onSettings;
        this.headerContent = headerContent;
        this.bodyContent = bodyContent;
        this.footerContent = footerContent;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.overlay = overlay;
        this.onDismiss = onDismiss;
        this.onTabSelected = onTabSelected;
        this.onRefresh = onRefresh;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // This local changed from changedArg shadows the field name. The field, not this value, is what
        // gets forwarded.
        int changed = ((Integer) changedArg).intValue();
        // A fixed 1 goes through updateChangedFlags here, unlike classes that force the lowest bit onto a
        // captured value.
        int newChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // this.changed sits just before composer and newChanged after it. Swapping them compiles
        // but passes the wrong ints. Content takes more than ten parameters, so a second changed
        // mask follows; nothing of it is known here, so it is 0.
        app.loans.ui2.HomeScreen.Content(
                this.viewModel, this.onBack, this.onRetry,
                this.onSettings, this.headerContent, this.bodyContent,
                this.footerContent, this.onAction, this.onSelect,
                this.overlay, this.onDismiss, this.onTabSelected,
                this.onRefresh, this.changed, composer, newChanged,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(0));
        return kotlin.Unit.INSTANCE;
    }
}
