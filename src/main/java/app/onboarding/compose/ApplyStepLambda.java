package app.onboarding.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import z0.J0_2;
import z0.l_2;

/**
 * Hands the captured action unchanged to PrimaryButton. This class never invokes the action
 * itself.
 */
public final class ApplyStepLambda implements Function2 {
    public final Function0 action;

    public ApplyStepLambda(Function0 function0, int i) {
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer = (l_2) obj;
        ((Integer) obj2).intValue();
        int changedFlags = J0_2.a(1);
        ProtectAaBottomSheetKt.PrimaryButton(this.action, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
