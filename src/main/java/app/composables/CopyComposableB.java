package app.composables;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;
import z0.l_2;

/**
 * Renders Description for the one AffirmCopy fixed at construction.
 */
public final class CopyComposableB implements Function2 {
    public final AffirmCopy copy;

    public CopyComposableB(int i, AffirmCopy affirmCopy) {
        this.copy = affirmCopy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null or non-Integer second argument throws before Description runs.
        l_2 composer = (l_2) obj;
        ((Integer) obj2).getClass();
        ApprovalScreenKt.Description(this.copy, composer, J0_2.a(1));
        return Unit.INSTANCE;
    }
}
