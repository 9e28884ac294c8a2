/*
 * Forwards stored rendering inputs to MerchantSectionRendererKt.renderSection as a Function2 over
 * a Composer and an int. Besides the Section2, eighteen callbacks and a Clock, it keeps a
 * caller-supplied Modifier and passes that instead of Modifier.Companion. invoke copies each field
 * into a local and passes them in constructor order, followed by the composer and constant flags.
 */
package app.shop.merchant;

import androidx.compose.ui.Modifier;
import datetime.Clock;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SheetContentWithModifier implements Function2 {
    /**
     * The Clock passed as clock; renderSection gets it right after the modifier.
     */
    public final Clock analytics;
    public final Function0 onBack;
    public final Function2 onCardAction;
    public final Function0 onCancel;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final Function0 onEmptyAction;
    public final Function2 onFilterChange;
    public final Function2 onFooterAction;
    public final Function2 onLinkClick;
    public final Function1 onSearch;
    public final Function1 onSelectTab;
    public final Function1 onItemClick;
    /**
     * The caller's modifier, passed unchanged as the argument after onLinkClick.
     */
    public final Modifier modifier;
    public final Function0 onRefresh;
    public final Function1 onQueryChange;
    public final Function2 onRowAction;
    public final Function2 onPrimaryAction;
    public final Function2 onSecondaryAction;
    public final Function2 onTertiaryAction;
    /**
     * The Section2 that renderSection draws, passed before every callback.
     */
    public final Section2 uiState;

    /**
     * Each field is set by name, so the parameter order can differ from the field order. The last
     * int is not kept and does not affect rendering.
     */
    public SheetContentWithModifier(Section2 section2, Function0 onBack, Function0 onRefresh, Function2 onPrimaryAction, Function2 onSecondaryAction, Function2 onTertiaryAction, Function2 onRowAction, Function2 onCardAction, Function2 onFooterAction, Function1 onItemClick, Function2 onFilterChange, Function0 onDismiss, Function0 onConfirm, Function0 onCancel, Function1 onSelectTab, Function1 onSearch, Function1 onQueryChange, Function0 onEmptyAction, Function2 onLinkClick, Modifier modifier, Clock clock, int i) {
        this.uiState = section2;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onTertiaryAction = onTertiaryAction;
        this.onRowAction = onRowAction;
        this.onCardAction = onCardAction;
        this.onFooterAction = onFooterAction;
        this.onItemClick = onItemClick;
        this.onFilterChange = onFilterChange;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onSelectTab = onSelectTab;
        this.onSearch = onSearch;
        this.onQueryChange = onQueryChange;
        this.onEmptyAction = onEmptyAction;
        this.onLinkClick = onLinkClick;
        this.modifier = modifier;
        this.analytics = clock;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // A fixed constant supplies the flags, so changedArg and the constructor's int never reach
        // renderSection.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(196609);
        Section2 uiState = this.uiState;
        Function0 onBack = this.onBack;
        Function0 onRefresh = this.onRefresh;
        Function2 onPrimaryAction = this.onPrimaryAction;
        Function2 onSecondaryAction = this.onSecondaryAction;
        Function2 onTertiaryAction = this.onTertiaryAction;
        Function2 onRowAction = this.onRowAction;
        Function2 onCardAction = this.onCardAction;
        Function2 onFooterAction = this.onFooterAction;
        Function1 onItemClick = this.onItemClick;
        Function2 onFilterChange = this.onFilterChange;
        Function0 onDismiss = this.onDismiss;
        Function0 onConfirm = this.onConfirm;
        Function0 onCancel = this.onCancel;
        Function1 onSelectTab = this.onSelectTab;
        Function1 onSearch = this.onSearch;
        Function1 onQueryChange = this.onQueryChange;
        Function0 onEmptyAction = this.onEmptyAction;
        Function2 onLinkClick = this.onLinkClick;
        // Unlike SheetContent, the stored modifier is used here rather than Modifier.Companion, so
        // layout adjustments from the caller apply.
        Modifier modifier = this.modifier;
        Clock analytics = this.analytics;
        // Arguments must follow renderSection's order: state, callbacks in constructor order,
        // modifier, clock, composer, flags, then three zero ints. Swapping two callbacks of the
        // same Function type would compile but route events to the wrong handler.
        MerchantSectionRendererKt.renderSection(uiState, onBack, onRefresh, onPrimaryAction, onSecondaryAction, onTertiaryAction, onRowAction, onCardAction, onFooterAction, onItemClick, onFilterChange, onDismiss, onConfirm, onCancel, onSelectTab, onSearch, onQueryChange, onEmptyAction, onLinkClick, modifier, analytics, composer, updateChangedFlags, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
