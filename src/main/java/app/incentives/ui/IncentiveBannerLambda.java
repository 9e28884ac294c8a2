/*
 * Captures a modifier and an immutable list. When Compose invokes it, it renders MerchantLogoRow
 * from them and returns Unit.
 */
package app.incentives.ui;

import androidx.compose.ui.Modifier;

import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IncentiveBannerLambda implements Function2 {
    public final Modifier modifier;
    public final ImmutableList data;

    public IncentiveBannerLambda(Modifier modifier, ImmutableList immutableList, int i) {
        this.modifier = modifier;
        this.data = immutableList;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument's value is dropped after an Integer cast. MerchantLogoRow always
        // receives the constant 1 through updateChangedFlags.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        MerchantLogos.MerchantLogoRow(modifier, data, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
