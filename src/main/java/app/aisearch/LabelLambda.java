package app.aisearch;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Calls SearchSuggestion again with the captured suggestion, callbacks and Modifier.Companion.
 */
public final class LabelLambda implements Function2 {
    public final String suggestion;
    public final Function1 onSuggestionClick;
    public final Function1 onSuggestionFill;
    public final Modifier.Companion modifier;
    public final int changed;

    public LabelLambda(String suggestion, Function1 onSuggestionClick, Function1 onSuggestionFill, Modifier.Companion modifier, int changed) {
        this.suggestion = suggestion;
        this.onSuggestionClick = onSuggestionClick;
        this.onSuggestionFill = onSuggestionFill;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument must be a non-null Integer. Its value is unused.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The lowest bit is set on the stored flags first. For example, 0 becomes 1.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function1<String, Unit> onSuggestionFill = this.onSuggestionFill;
        Modifier.Companion modifier = this.modifier;
        SearchSuggestionKt.SearchSuggestion(this.suggestion, this.onSuggestionClick, onSuggestionFill, modifier, composer, updatedChanged, 0);
        return Unit.INSTANCE;
    }
}
