/*
 * Stateless composable lambda that, when invoked with a Composer, renders
 * StatementsUiKt.EmptyState and returns Unit. A null or non-Integer changed argument throws at the
 * cast or getClass call first.
 */
package app.statements.bindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.eldarix.savings.v2.implementation.statements.ui.StatementsUiKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StatementsComposeLambda implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        StatementsUiKt.EmptyState((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
