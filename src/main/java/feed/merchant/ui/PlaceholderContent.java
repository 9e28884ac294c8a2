package feed.merchant.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import z0.l_2;

public final class PlaceholderContent implements Function4 {
    public static final PlaceholderContent INSTANCE = new PlaceholderContent();

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        ((Number) p1).intValue();
        ((Number) p2).intValue();
        l_2 composer = (l_2) p3;
        int condition = ((Number) p4).intValue();
        // Drawing is skipped only when bit 7 of the fourth argument is set, bit 0 is clear and
        // composer.i() is true.
        if ((condition & 129) == 128 && composer.i()) {
            composer.G();
        } else {
            // MerchantItem receives null as its first argument and 0 as its flags.
            MerchantItems.MerchantItem(null, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
