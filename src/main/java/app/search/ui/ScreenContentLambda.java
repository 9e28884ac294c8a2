/*
 * Lets the composer run SearchScreen again for one recompose scope. The constructor keeps
 * twenty-three screen arguments plus a mask, and invoke replays all of them with the composer it
 * is given. None of the values are recomputed, so a replay shows exactly the state and callbacks
 * that were captured.
 */
package app.search.ui;

import search.model.UniversalSearchViewModel;

import androidx.compose.material.ModalBottomSheetState;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda for SearchComponentsKt.SearchScreen that holds the view model, sheet state, query
 * and every screen callback.
 */
public final class ScreenContentLambda implements Function2 {
    public final UniversalSearchViewModel viewModel;
    public final ModalBottomSheetState sheetState;
    public final String query;
    public final Function1 onQueryChange;
    public final Function0 onBack;
    public final Function1 onSubmit;
    public final Function0 onClear;
    public final Function3 onSuggestionClick;
    public final Function0 onFocus;
    public final Function1 onFenreToApply;
    public final Function1 onDismissFilter;
    public final Function2 content;
    public final Function0 onRetry;
    public final Modifier modifier;
    public final Function0 onScrollEnd;
    public final Function1 onTabSelect;
    public final Function1 onResultClick;
    /**
     * Booleans are stored by value, so a later change in the caller only reaches SearchScreen
     * through a newly built lambda.
     */
    public final boolean enabled;
    public final Function1 onSuggestionSelect;
    public final Function1 onHistoryClick;
    public final boolean showSuggestions;
    public final Function0 onAiSearchClick;
    public final Function0 onAiTooltipDismiss;
    /**
     * The mask captured from the original call is the only stored value that is not forwarded as
     * it is.
     */
    private final int changed;

    public ScreenContentLambda(UniversalSearchViewModel viewModel, ModalBottomSheetState sheetState, String query, Function1 onQueryChange, Function0 onBack, Function1 onSubmit, Function0 onClear, Function3 onSuggestionClick, Function0 onFocus, Function1 onFenreToApply, Function1 onDismissFilter, Function2 content, Function0 onRetry, Modifier modifier, Function0 onScrollEnd, Function1 onTabSelect, Function1 onResultClick, boolean enabled, Function1 onSuggestionSelect, Function1 onHistoryClick, boolean showSuggestions, Function0 onAiSearchClick, Function0 onAiTooltipDismiss, int changed) {
        this.viewModel = viewModel;
        this.sheetState = sheetState;
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.onBack = onBack;
        this.onSubmit = onSubmit;
        this.onClear = onClear;
        this.onSuggestionClick = onSuggestionClick;
        this.onFocus = onFocus;
        this.onFenreToApply = onFenreToApply;
        this.onDismissFilter = onDismissFilter;
        this.content = content;
        this.onRetry = onRetry;
        this.modifier = modifier;
        this.onScrollEnd = onScrollEnd;
        this.onTabSelect = onTabSelect;
        this.onResultClick = onResultClick;
        this.enabled = enabled;
        this.onSuggestionSelect = onSuggestionSelect;
        this.onHistoryClick = onHistoryClick;
        this.showSuggestions = showSuggestions;
        this.onAiSearchClick = onAiSearchClick;
        this.onAiTooltipDismiss = onAiTooltipDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The int that the composer passes in is unboxed and then dropped, and only the stored
        // mask drives the replay.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The mask is the captured changed mask with the force bit set.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function0 onAiSearchClick = this.onAiSearchClick;
        Function0 onAiTooltipDismiss = this.onAiTooltipDismiss;
        // Arguments follow the constructor order exactly, followed by the composer, the rebuilt
        // mask and two trailing 0 ints. Many neighbouring parameters share the Function0 or
        // Function1 type, so a reorder here would still compile but would wire the callbacks to
        // the wrong slots. For example, onBack and onClear could be swapped without any error.
        SearchComponentsKt.SearchScreen(this.viewModel, sheetState, this.query, onQueryChange, this.onBack, onSubmit, onClear, onSuggestionClick, onFocus, onFenreToApply, this.onDismissFilter, content, this.onRetry, modifier, onScrollEnd, onTabSelect, onResultClick, enabled, this.onSuggestionSelect, this.onHistoryClick, showSuggestions, onAiSearchClick, onAiTooltipDismiss, composer, changed, 0, 0);
        return Unit.INSTANCE;
    }
}
