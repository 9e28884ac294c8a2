package feed.merchant.ui;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import z0.J0_2;
import z0.l_2;

public final class TopSpacerLambda implements Function2 {
    public final Modifier modifier;
    public final int changedFlags;

    public TopSpacerLambda(int adjustedChanged, int changedFlags, Modifier modifier) {
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        l_2 composer = (l_2) p1;
        ((Number) p2).intValue();
        int newChanged = J0_2.a(1);
        // The result of J0_2.a(1) goes in the first slot and the stored changedFlags in the
        // second. Swapping them changes what MerchantLogoRow receives.
        PaymentMerchantLogos.MerchantLogoRow(newChanged, changedFlags, modifier, composer);
        return Unit.INSTANCE;
    }
}
