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
        // skip when nothing changed and the composer allows skipping
        if ((((Number) p4).intValue() & 0x81) != 128 || !composer.getSkipping()) {
            // Renders unless bits 0x81 of p4 equal exactly 128; for example, 129 still renders.
            MerchantItems.MerchantItem(null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
