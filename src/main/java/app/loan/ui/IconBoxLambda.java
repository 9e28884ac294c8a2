package app.loan.ui;

import androidx.compose.ui.e_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import z0.J0_2;
import z0.l_2;

public final class IconBoxLambda implements Function2 {
    public final e_2 modifier;

    public IconBoxLambda(e_2 modifier, int changed) {
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer = (l_2) obj;
        // This value is fixed and independent of the constructor's changed argument. Only the
        // modifier is kept.
        int changed = J0_2.a(1);
        LoanFaqsContent.showLoadingShimmer(this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
