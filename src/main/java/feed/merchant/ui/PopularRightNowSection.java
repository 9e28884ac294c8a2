package feed.merchant.ui;

import compose.ComposerGroups;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class PopularRightNowSection implements Function2 {
    public static final PopularRightNowSection INSTANCE = new PopularRightNowSection();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int b = ((Number) p2).intValue();
        // The test checks that bit 1 is set and bit 0 is clear, and that composer.getSkipping() returns
        // true.
        if ((b & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            List merchantList = MerchantCatalog.merchants;
            // The shared catalog list goes through kotlinx.collections.immutable.ExtensionsKt.toImmutableList before it reaches the section.
            kotlinx.collections.immutable.ImmutableList immutableMerchantList = kotlinx.collections.immutable.ExtensionsKt.toImmutableList((Iterable) merchantList);
            // The calls from N to H must stay paired. The numbers given to N and to
            // rememberedValueInNextGroup are fixed and must not change.
            composer.startReplaceGroup(-141108524);
            String title = "Popular right now";
            Object clickedOverlay = composer.rememberedValue();
            Object Empty = Composer.Companion.getEmpty();
            // A new handler is built only when the returned value is the sentinel Composer.Companion.getEmpty(). The
            // new one is then handed to q.
            if (clickedOverlay == Empty) {
                clickedOverlay = new IgnoreClickHandler();
                composer.updateRememberedValue(clickedOverlay);
            }
            Function2 onClickHandler = (Function2) clickedOverlay;
            Object longClickedOverlay = ComposerGroups.rememberedValueInNextGroup(composer, -141107276);
            if (longClickedOverlay == Empty) {
                longClickedOverlay = new IgnoreEventHandler();
                composer.updateRememberedValue(longClickedOverlay);
            }
            Function2 onLongClickHandler = (Function2) longClickedOverlay;
            composer.endReplaceGroup();

            // The flags 3462 and 16 are fixed, and the fifth argument is null.
            MerchantListKt.MerchantSection(title, immutableMerchantList, onClickHandler, onLongClickHandler, null, composer, 3462, 16);
        }
        return Unit.INSTANCE;
    }
}
