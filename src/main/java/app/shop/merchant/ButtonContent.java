/*
 * Composable content lambda that, when the composer calls it, redraws QuizGetStartedButton with
 * the list, modifier and get-started callback captured at construction.
 */
package app.shop.merchant;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {

    public final kotlinx.collections.immutable.ImmutableList items;

    public final Modifier modifier;

    public final Function0 onGetStarted;

    public ButtonContent(kotlinx.collections.immutable.ImmutableList items, Modifier modifier, Function0 onGetStarted, int changed) {
        this.items = items;
        this.modifier = modifier;
        this.onGetStarted = onGetStarted;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Unboxes the generic arguments. A first argument that is not a Composer, or a second that
        // is not a Number, throws ClassCastException.
        invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public void invoke(androidx.compose.runtime.Composer composer, int i) {
        // Passes flags computed by updateChangedFlags(1) and a defaults mask of 0, so none of the
        // stored arguments is treated as defaulted.
        QuizSectionComposablesKt.QuizGetStartedButton(this.items, this.modifier, this.onGetStarted, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), 0);
    }
}
