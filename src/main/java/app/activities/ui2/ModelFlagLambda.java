/*
 * Callback taking a composer and a changed value that redraws the transaction amount for a
 * captured user activity, reusing the flags captured when it was built.
 */
package app.activities.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import activity.UserActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ModelFlagLambda implements Function2 {
    public final UserActivity model;
    public final int flags;

    public ModelFlagLambda(UserActivity model, int flags) {
        this.model = model;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is ORed into the stored flags before updateChangedFlags; for example, flags 6
        // becomes 7. The composer's changed value must be an Integer but is otherwise ignored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        ActivitiesFeedKt.TransactionAmount(model, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
