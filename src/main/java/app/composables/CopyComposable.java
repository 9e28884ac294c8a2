package app.composables;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;
import z0.l_2;

public final class CopyComposable implements Function2 {
    public final AffirmCopy $copy;

    public CopyComposable(int i, AffirmCopy affirmCopy) {
        this.$copy = affirmCopy;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only checked for being a non-null Integer. Its value never
        // reaches showDisclosureCopy.
        l_2 composer = (l_2) obj;
        ((Integer) obj2).getClass();
        ApprovedJaldelinScreenKt.showDisclosureCopy(this.$copy, composer, J0_2.a(1));
        return Unit.INSTANCE;
    }
}
