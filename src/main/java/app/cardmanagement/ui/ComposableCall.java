package app.cardmanagement.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;
import z0.l_2;

/**
 * This class is stateless. It ignores p2 and always calls cardManagementDivider with J0_2.a(1).
 */
public final class ComposableCall implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        l_2 composer = (l_2) p1;
        ((Integer) p2).intValue();
        CardManagementComposablesKt.cardManagementDivider(
                composer, J0_2.a(1));
        return Unit.INSTANCE;
    }
}
