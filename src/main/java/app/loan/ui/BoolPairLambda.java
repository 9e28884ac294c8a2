package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Draws CardLogoRow with two captured booleans, passing showVisa first and isPartnerCard second.
 */
public final class BoolPairLambda implements Function2 {
    public final boolean showVisa;
    public final boolean isPartnerCard;
    public final int changed;

    public BoolPairLambda(int changed, boolean showVisa, boolean isPartnerCard) {
        this.showVisa = showVisa;
        this.isPartnerCard = isPartnerCard;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        boolean showVisa = this.showVisa;
        boolean isPartnerCard = this.isPartnerCard;
        // changed is passed on with its low bit set.
        CardDetailsKt.CardLogoRow(showVisa, isPartnerCard, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
