package app.limits.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;
import z0.l_2;

import app.limits2.AccountLimitsStateModel.RowItem;

/**
 * Renders one RowItem; it passes 1 where the page-level actions pass 65, and the Integer
 * argument's value is ignored.
 */
public final class LimitsPageCloseAction implements Function2 {
    public final RowItem presenter;

    public LimitsPageCloseAction(RowItem rowItem, int i) {
        this.presenter = rowItem;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        l_2 composer = (l_2) composerArg;
        ((Integer) changedArg).getClass();
        int flags = J0_2.a(1);
        InstitutionScreen.renderRow(this.presenter, composer, flags);
        return Unit.INSTANCE;
    }
}
