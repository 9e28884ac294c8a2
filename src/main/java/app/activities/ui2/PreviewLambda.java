package app.activities.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.Composer;
import z0.J0_2;

/**
 * Captures nothing, so every instance makes the same ActivitiesPlaceholder call.
 */
public final class PreviewLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = J0_2.a(1);
        ActivitiesFeedKt.ActivitiesPlaceholder(composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
