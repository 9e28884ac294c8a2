package feed.merchant.ui;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class TopSpacerLambda implements Function2 {
    public final Modifier modifier;
    public final int changedFlags;

    public TopSpacerLambda(int adjustedChanged, int changedFlags, Modifier modifier) {
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int newChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        // The result of RecomposeScopeImplKt.updateChangedFlags(1) goes in the first slot and the stored changedFlags in the
        // second. Swapping them changes what MerchantLogoRow receives.
        PaymentMerchantLogosKt.PaymentMerchantLogos(modifier, composer, newChanged, changedFlags);
        return Unit.INSTANCE;
    }
}
