/*
 * Holds an ImmutableList and, when invoked with a Composer, passes it to
 * FinancingOffersSectionKt.showSummarySections, turning that call into a Function2 content slot.
 * The list is stored as given and the same reference is handed on at every invoke.
 */
package affirm.ui.modal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ModelWrapper implements Function2 {
    public final kotlinx.collections.immutable.ImmutableList model;

    public ModelWrapper(kotlinx.collections.immutable.ImmutableList model, int i) {
        this.model = model;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // changedArg is ignored. Flags always come from RecomposeScopeImplKt.updateChangedFlags(1).
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        FinancingOffersSectionKt.showSummarySections(model, composer, flags);
        return Unit.INSTANCE;
    }
}
