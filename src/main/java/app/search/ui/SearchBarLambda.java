/*
 * Stores one SearchBar call (text value, callbacks, modifier, enabled flag and both masks) so the
 * composer can replay it with a new composer when the bar's scope restarts.
 */
package app.search.ui;


import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.input.TextFieldValue;

/**
 * Restart lambda for SearchBarComposableKt.SearchBar; every argument is the one captured at
 * construction.
 */
public final class SearchBarLambda implements Function2 {
    public final TextFieldValue $query;
    public final Function1 $onQueryChange;
    public final String $placeholder;
    public final Function1 $onSubmit;
    public final Function0 $onBack;
    public final Modifier $modifier;
    public final Function0 $onClear;
    public final Function0 $onFocus;
    public final boolean $enabled;
    /**
     * $$changed feeds the rebuilt recomposition mask, and $$default is handed on unchanged as the
     * final argument.
     */
    public final int $$changed;
    public final int $$default;

    public SearchBarLambda(TextFieldValue query, Function1 onQueryChange, String placeholder, Function1 onSubmit, Function0 onBack, Modifier modifier, Function0 onClear, Function0 onFocus, boolean enabled, int changed, int defaults) {
        this.$query = query;
        this.$onQueryChange = onQueryChange;
        this.$placeholder = placeholder;
        this.$onSubmit = onSubmit;
        this.$onBack = onBack;
        this.$modifier = modifier;
        this.$onClear = onClear;
        this.$onFocus = onFocus;
        this.$enabled = enabled;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // For example, a captured $$changed of 0 becomes 0 | 1 = 1 before updateChangedFlags, so
        // the force bit is always present.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        boolean enabled = this.$enabled;
        int $default = this.$$default;
        // The order must mirror SearchBar's parameters. $onBack, $onClear and $onFocus are all
        // Function0, so a swap would compile and silently rewire the actions.
        SearchBarComposableKt.SearchBar(this.$query, this.$onQueryChange, this.$placeholder, this.$onSubmit, this.$onBack, this.$modifier, this.$onClear, this.$onFocus, enabled, composer, changed, $default);
        return Unit.INSTANCE;
    }
}
