package app.notificationcenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;

/**
 * Captures nothing, so every call passes 1 to J0_2.a whatever flags the caller had.
 */
public final class EmptyPreviewLambda implements Function2 {
    @Override
    public Object invoke(Object obj, Object obj2) {
        z0.l_2 composer = (z0.l_2) obj;
        ((Integer) obj2).getClass();
        NotificationCenterScreen.EmptyState(composer, J0_2.a(1));
        return Unit.INSTANCE;
    }
}
