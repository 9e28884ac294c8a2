/*
 * Callback taking a composer and a changed value that redraws a recent transaction row from the
 * captured modifier companion, activity and click callback.
 */
package app.activities.ui2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import activity.UserActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ModifierViewLambda implements Function2 {
    public final Modifier.Companion modifier;
    public final UserActivity model;
    public final Function0 onClick;

    public ModifierViewLambda(Modifier.Companion modifierCompanion, UserActivity userActivity, Function0 function0, int i) {
        this.modifier = modifierCompanion;
        this.model = userActivity;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The changed bits passed in by the composer are unboxed and dropped. Every redraw uses
        // updateChangedFlags(1) as the changed value and 0 as the final argument to
        // RecentTransactionRow.
        ActivitiesFeedKt.RecentTransactionRow(this.modifier, this.model, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
