/*
 * Callback taking a composer and a changed value, with no captured state, that redraws the
 * activities placeholder. updateChangedFlags(1) is passed instead of the composer's own changed
 * value.
 */
package app.activities.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PreviewLambda implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ActivitiesFeedKt.ActivitiesPlaceholder(composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
