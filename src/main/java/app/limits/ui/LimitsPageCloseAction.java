/*
 * Compose restart lambda that redraws one RowItem by passing it and the received Composer to
 * InstitutionScreen.renderRow.
 */
package app.limits.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.limits2.AccountLimitsStateModel.RowItem;

public final class LimitsPageCloseAction implements Function2 {
    public final RowItem presenter;

    public LimitsPageCloseAction(RowItem rowItem, int i) {
        this.presenter = rowItem;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags are rebuilt from the fixed value 1, not from the incoming argument, so every
        // restart passes the same flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        InstitutionScreen.renderRow(this.presenter, composer, flags);
        return Unit.INSTANCE;
    }
}
