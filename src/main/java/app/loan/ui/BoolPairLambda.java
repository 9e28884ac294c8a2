package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Draws CardLogoRow with two captured booleans, passing condition first and isError second.
 */
public final class BoolPairLambda implements Function2 {
    public final boolean condition;
    public final boolean isError;
    public final int page;

    public BoolPairLambda(int changed, boolean showVisa, boolean isPartnerCard) {
        this.condition = showVisa;
        this.isError = isPartnerCard;
        this.page = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        boolean showVisa = this.condition;
        boolean isPartnerCard = this.isError;
        // page is used only as flags, with its low bit set.
        CardDetailsKt.CardLogoRow(showVisa, isPartnerCard, composer, RecomposeScopeImplKt.updateChangedFlags(this.page | 1));
        return Unit.INSTANCE;
    }
}
