package app.obnevik;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;

public final class IncentiveObneVikLambda implements Function2 {
    public final Modifier modifier;

    public IncentiveObneVikLambda(Modifier modifier, int flags) {
        this.modifier = modifier;
    }

    public final Object invoke(Object obj, Object obj2) {
        // The constant 1 is always passed, whatever flags the constructor got; obj must be a
        // z0.l_2.
        int updateChangedFlags = J0_2.a(1);
        ObneVikSections.ObneVikBadge(this.modifier, (z0.l_2) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
