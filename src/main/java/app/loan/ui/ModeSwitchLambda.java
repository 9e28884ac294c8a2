package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.pelvofen.swipeanddecide.EduComposables;
import z0.J0_2;
import z0.l_2;

/**
 * Picks one of two composables by mode. Only the second constructor int is kept.
 */
public final class ModeSwitchLambda implements Function2 {
    public final int mode;

    public ModeSwitchLambda(int i10, int i11) {
        this.mode = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i10 = this.mode;
        l_2 composer = (l_2) obj;
        ((Integer) obj2).intValue();
        // 0 draws CardNumberShimmer. Any other value, even a negative one, draws renderDivider.
        switch (i10) {
            case 0:
                CardInfoComposablesKt.CardNumberShimmer(composer, J0_2.a(1));
                return Unit.INSTANCE;
            default:
                EduComposables.renderDivider(composer, J0_2.a(1));
                return Unit.INSTANCE;
        }
    }
}
