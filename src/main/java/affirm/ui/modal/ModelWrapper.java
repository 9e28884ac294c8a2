package affirm.ui.modal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;

/**
 * Adapts showSummarySections to a Function2 for the stored b_2 value.
 */
public final class ModelWrapper implements Function2 {
    public final kotlinx.collections.immutable.ImmutableList model;

    public ModelWrapper(kotlinx.collections.immutable.ImmutableList model, int i) {
        this.model = model;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        z0.l_2 composer = (z0.l_2) composerArg;
        // changedArg is ignored. Flags always come from J0_2.a(1).
        int flags = J0_2.a(1);
        FinancingOffersSection.showSummarySections(model, composer, flags);
        return Unit.INSTANCE;
    }
}
