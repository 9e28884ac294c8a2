package feed.merchant.ui;

import compose.ComposerGroups;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import z0.l_2;

public final class PopularRightNowFallback implements Function2 {
    public static final PopularRightNowFallback INSTANCE = new PopularRightNowFallback();

    @Override
    public final Object invoke(Object p1, Object p2) {
        l_2 composer = (l_2) p1;
        int checkValue = ((Number) p2).intValue();
        // Drawing is skipped only when bit 1 is set, bit 0 is clear and composer.i() is true.
        if ((checkValue & 3) == 2 && composer.i()) {
            composer.G();
        } else {
            // This follows the same N, z, q, H sequence as PopularRightNowSection but uses its own
            // fixed numbers.
            composer.N(-1420961898);
            String title = "Popular right now";
            Object clickedOverlay = composer.z();
            Object Empty = l_2.a_2.a;
            if (clickedOverlay == Empty) {
                clickedOverlay = new IgnoreArgsFunction();
                composer.q(clickedOverlay);
            }
            Function2 function = (Function2) clickedOverlay;
            Object longClickedOverlay = ComposerGroups.rememberedValueInNextGroup(composer, -1420960650);
            if (longClickedOverlay == Empty) {
                // SwitchedFunction is built with 0, and only when the stored value is the
                // sentinel.
                longClickedOverlay = new SwitchedFunction(0);
                composer.q(longClickedOverlay);
            }
            Function2 longFunction = (Function2) longClickedOverlay;
            composer.H();

            // Unlike PopularRightNowSection, the list argument is null and the flags are 3510
            // instead of 3462.
            MerchantListKt.MerchantSection(title, null, function, longFunction, null, composer, 3510, 16);
        }
        return Unit.INSTANCE;
    }
}
