/*
 * Restart block for SearchTextField. It captures all twelve arguments together with two separate
 * flag words, and invoke calls SearchTextField again with them in the same order. The flags
 * argument passed to invoke is cast and discarded.
 */
package app.aisearch;

import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextFieldLambda implements Function2 {
    public final String placeholder;
    public final Modifier modifier;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final Function1 onValueChange;
    public final Function1 onFocusChange;
    public final TextFieldValue value;
    public final boolean enabled;
    public final boolean showClear;
    public final Integer leadingIconRes;
    public final Function0 onClearClick;
    public final Function1 onKeyboardAction;
    public final Integer trailingIconRes;
    /**
     * This is the first flag word, and it is the only one that gets bit 1 forced on invoke.
     */
    public final int changed;
    public final int changed1;

    public TextFieldLambda(String placeholder, Modifier modifier, androidx.compose.ui.text.TextStyle textStyle, Function1 onValueChange, Function1 onFocusChange, TextFieldValue value, boolean enabled, boolean showClear, Integer leadingIconRes, Function0 onClearClick, Function1 onKeyboardAction, Integer trailingIconRes, int changed, int changed1) {
        this.placeholder = placeholder;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.onValueChange = onValueChange;
        this.onFocusChange = onFocusChange;
        this.value = value;
        this.enabled = enabled;
        this.showClear = showClear;
        this.leadingIconRes = leadingIconRes;
        this.onClearClick = onClearClick;
        this.onKeyboardAction = onKeyboardAction;
        this.trailingIconRes = trailingIconRes;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 1 is added only to the first word. For example, changed = 0 and changed1 = 0 go in
        // as updateChangedFlags(1) and updateChangedFlags(0).
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        Function1 onKeyboardAction = this.onKeyboardAction;
        Integer trailingIconRes = this.trailingIconRes;
        // The call passes the stored arguments in order, then the two updated flag words, then a
        // constant 0.
        SearchBarKtKt.SearchTextField(this.placeholder, this.modifier, this.textStyle, this.onValueChange, this.onFocusChange, this.value, this.enabled, this.showClear, this.leadingIconRes, this.onClearClick, onKeyboardAction, trailingIconRes, composer, updatedChanged, updatedChanged1, 0);
        return Unit.INSTANCE;
    }
}
