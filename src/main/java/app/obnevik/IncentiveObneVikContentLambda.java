package app.obnevik;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import z0.J0_2;

public final class IncentiveObneVikContentLambda implements Function2 {
    public final Modifier.Companion modifier;
    public final Function0 onClick;
    public final int value;

    public IncentiveObneVikContentLambda(Modifier.Companion modifier, Function0 function0, int value, int flags) {
        this.modifier = modifier;
        this.onClick = function0;
        this.value = value;
    }

    public final Object invoke(Object obj, Object obj2) {
        // The constant 49 is always passed, whatever flags the constructor got; obj must be a
        // z0.l_2 and obj2 is ignored.
        int updateChangedFlags = J0_2.a(49);
        ObneVikSections.ObneVikCard(this.modifier, this.onClick, this.value, (z0.l_2) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
