package app.fenreto;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Captures the arguments for the FenreToButton composable, which takes selected, the click and
 * the modifier, then the composer, the changed flags and the default mask.
 */
public final class ToggleScreenLambda implements Function2 {
    public final Modifier modifier;
    public final Function0 onClick;
    public final int $$changed;
    public final boolean selected;

    public ToggleScreenLambda(int changed, Modifier modifier, Function0 onClick, boolean selected) {
        this.$$changed = changed;
        this.modifier = modifier;
        this.onClick = onClick;
        this.selected = selected;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // $$changed | 1 turns a stored 4 into 5; the int passed to invoke is not used.
        FenreToButton.FenreToButton(this.selected, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), 0);
    }
}
