package feed.merchant.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;

/**
 * Four-argument callable. The first two arguments must be non-null Numbers; their values are read
 * and then dropped.
 */
public final class PlaceholderContent implements Function4 {
    public static final PlaceholderContent INSTANCE = new PlaceholderContent();

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        ((Number) p1).intValue();
        ((Number) p2).intValue();
        Composer composer = (Composer) p3;
        int condition = ((Number) p4).intValue();
        // Drawing is skipped only when bit 7 of the fourth argument is set, bit 0 is clear and
        // composer.getSkipping() is true.
        if ((condition & 129) == 128 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // MerchantItem receives null as its first argument and 0 as its flags.
            MerchantItems.MerchantItem(null, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
