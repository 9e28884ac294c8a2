package app.ui5;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;
import z0.l_2;

public final class LabeledToggleComposable implements Function2 {
    public final String label;
    public final boolean enabled;

    public LabeledToggleComposable(String str, boolean z, int i) {
        this.label = str;
        this.enabled = z;
    }

    /**
     * Forwards label and enabled to PlanAmountCard. A null second argument throws
     * NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer = (l_2) obj;
        ((Integer) obj2).intValue();
        int changed = J0_2.a(1);
        PlanAmountCardKt.PlanAmountCard(this.label, this.enabled, composer, changed);
        return Unit.INSTANCE;
    }
}
