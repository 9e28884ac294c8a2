/*
 * Restart block for SearchSuggestions. It holds the suggestions list, the suggestions mode, four
 * string callbacks, the modifier and the change flags, and invoke calls SearchSuggestions again
 * with exactly those values.
 */
package app.aisearch;

import aisearch2.AiSearchViewModel;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FormFieldLambda implements Function2 {
    public final kotlinx.collections.immutable.ImmutableList suggestions;
    public final AiSearchViewModel.ModeInfo.AiSearchSuggestionsMode mode;
    public final Function1 onSuggestionClick;
    public final Function1 onSuggestionFill;
    public final Function1 onPlaceholderClick;
    public final Function1 onPopularSearchClick;
    public final Modifier modifier;
    public final int changed;

    public FormFieldLambda(kotlinx.collections.immutable.ImmutableList suggestions, AiSearchViewModel.ModeInfo.AiSearchSuggestionsMode mode, Function1 onSuggestionClick, Function1 onSuggestionFill, Function1 onPlaceholderClick, Function1 onPopularSearchClick, Modifier modifier, int changed) {
        this.suggestions = suggestions;
        this.mode = mode;
        this.onSuggestionClick = onSuggestionClick;
        this.onSuggestionFill = onSuggestionFill;
        this.onPlaceholderClick = onPlaceholderClick;
        this.onPopularSearchClick = onPopularSearchClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only the stored flags are used: the argument to invoke is discarded, and the stored
        // value gets bit 1 set. For example, a stored 0 becomes updateChangedFlags(1).
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function1<String, Unit> function1 = this.onPopularSearchClick;
        Modifier modifier = this.modifier;
        // The cast to a raw Function1 only matches the call's parameter type and changes nothing
        // at runtime. The final argument is a constant 0, not a captured value.
        SearchSuggestionsKt.SearchSuggestions(this.suggestions, this.mode, this.onSuggestionClick, this.onSuggestionFill, this.onPlaceholderClick, (Function1) function1, modifier, composer, updatedChanged, 0);
        return Unit.INSTANCE;
    }
}
