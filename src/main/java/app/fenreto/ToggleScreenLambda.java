package app.fenreto;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import z0.J0_2;
import z0.l_2;

/**
 * Captures the arguments for FenreToButton.FenreToButtonContent, which takes the flags first
 * and the composer before selected.
 */
public final class ToggleScreenLambda implements Function2 {
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final int $$changed;
    public final boolean $selected;

    public ToggleScreenLambda(int changed, Modifier modifier, Function0 onClick, boolean selected) {
        this.$$changed = changed;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$selected = selected;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object p1, Object p2) {
        invoke((l_2) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(l_2 composer, int changed) {
        // $$changed | 1 turns a stored 4 into 5; the int passed to invoke is not used.
        FenreToButton.FenreToButtonContent(J0_2.a(this.$$changed | 1), this.$modifier, this.$onClick, composer, this.$selected);
    }
}
