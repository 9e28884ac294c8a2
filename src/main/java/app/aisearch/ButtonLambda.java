/*
 * Restart block for SearchBar. It captures every argument SearchBar was called with plus the
 * change flags, and invoke calls SearchBar again with them. The Integer flags argument passed to
 * invoke is cast and discarded.
 */
package app.aisearch;

import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ButtonLambda implements Function2 {
    public final TextFieldValue value;
    public final Function1 onValueChange;
    public final String placeholder;
    public final Function1 onKeyboardAction;
    public final Function0 onBackClick;
    public final Modifier modifier;
    public final Function0 onClearClick;
    public final Function0 onFocused;
    public final boolean autoFocus;
    public final int changed;

    public ButtonLambda(TextFieldValue value, Function1 onValueChange, String placeholder, Function1 onKeyboardAction, Function0 onBackClick, Modifier modifier, Function0 onClearClick, Function0 onFocused, boolean autoFocus, int changed) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.placeholder = placeholder;
        this.onKeyboardAction = onKeyboardAction;
        this.onBackClick = onBackClick;
        this.modifier = modifier;
        this.onClearClick = onClearClick;
        this.onFocused = onFocused;
        this.autoFocus = autoFocus;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The stored flags get their lowest bit set before updateChangedFlags. For example, a
        // stored 4 goes in as 5.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function0<Unit> onFocused = this.onFocused;
        boolean autoFocus = this.autoFocus;
        // The last argument is a constant 0 and not a captured value, unlike SpacerLambda, which
        // forwards the defaults it stored.
        SearchBarKtKt.SearchBar(this.value, this.onValueChange, this.placeholder, this.onKeyboardAction, this.onBackClick, this.modifier, this.onClearClick, onFocused, autoFocus, composer, updatedChanged, 0);
        return Unit.INSTANCE;
    }
}
