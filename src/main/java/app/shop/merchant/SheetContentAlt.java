/*
 * Wraps MerchantSectionRendererKt.renderSection in a Function2 over a Composer and an int, so the
 * section can be re-rendered with a Section2, eighteen callbacks and a Clock fixed at
 * construction. invoke reads every field into a local and forwards them in constructor order, with
 * Modifier.Companion as the modifier and constant flags; the code matches SheetContent line for
 * line.
 */
package app.shop.merchant;

import androidx.compose.ui.Modifier;
import datetime.Clock;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SheetContentAlt implements Function2 {
    /**
     * The Clock received as clock, forwarded to renderSection directly after the modifier.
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
    public final Function0 onRefresh;
    public final Function1 onQueryChange;
    public final Function2 onRowAction;
    public final Function2 onPrimaryAction;
    public final Function2 onSecondaryAction;
    public final Function2 onTertiaryAction;
    /**
     * The Section2 being rendered, passed as the first argument.
     */
    public final Section2 uiState;

    /**
     * Fields are assigned by name, so the parameter order here need not match the field order. The
     * final int is dropped and never reaches renderSection.
     */
    public SheetContentAlt(Section2 section2, Function0 onBack, Function0 onRefresh, Function2 onPrimaryAction, Function2 onSecondaryAction, Function2 onTertiaryAction, Function2 onRowAction, Function2 onCardAction, Function2 onFooterAction, Function1 onItemClick, Function2 onFilterChange, Function0 onDismiss, Function0 onConfirm, Function0 onCancel, Function1 onSelectTab, Function1 onSearch, Function1 onQueryChange, Function0 onEmptyAction, Function2 onLinkClick, Clock clock, int i) {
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
        this.analytics = clock;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // Built from a constant, so neither the constructor's int nor changedArg changes the flags
        // renderSection receives.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(196609);
        // This class captures no modifier; the base Modifier.Companion fills that slot every time.
        Modifier.Companion modifier = Modifier.Companion;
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
        Clock analytics = this.analytics;
        // Order matters: state, the callbacks as listed in the constructor, modifier, clock,
        // composer, flags, then three zeros. Callbacks of the same Function type are
        // interchangeable to the type checker, so a misordered pair would compile and call the
        // wrong handler.
        MerchantSectionRendererKt.renderSection(uiState, onBack, onRefresh, onPrimaryAction, onSecondaryAction, onTertiaryAction, onRowAction, onCardAction, onFooterAction, onItemClick, onFilterChange, onDismiss, onConfirm, onCancel, onSelectTab, onSearch, onQueryChange, onEmptyAction, onLinkClick, modifier, analytics, composer, updateChangedFlags, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
