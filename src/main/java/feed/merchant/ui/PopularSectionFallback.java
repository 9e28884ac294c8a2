/*
 * Draws the same "Popular right now" section as PopularSectionContent, but passes null where that
 * one passes the merchant list. Inside one replace group it remembers a NoOpIndexedCallback and a
 * NoOpIndexedListener, then hands both to MerchantSectionsKt.MerchantSection.
 */
package feed.merchant.ui;

import app.checkout.adaptiveterms.RememberHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class PopularSectionFallback implements Function2 {

    public static final PopularSectionFallback INSTANCE = new PopularSectionFallback();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The section is drawn unless p2's low two bits are 2 and the composer allows skipping.
        if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // This group brackets both remembered slots and must be closed by endReplaceGroup
            // before the section call.
            composer.startReplaceGroup(979363185);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Each callback is created and stored only when its slot holds the Composer.Companion.getEmpty() sentinel.
            if (rememberedValue == empty) {
                rememberedValue = new NoOpIndexedCallback();
                composer.updateRememberedValue(rememberedValue);
            }
            Function2 headerContent = (Function2) rememberedValue;
            Object rememberedValue2 = RememberHelper.nextRememberedValue(composer, 979364433);
            if (rememberedValue2 == empty) {
                rememberedValue2 = new NoOpIndexedListener();
                composer.updateRememberedValue(rememberedValue2);
            }
            composer.endReplaceGroup();
            MerchantSectionsKt.MerchantSection("Popular right now", null, headerContent, (Function2) rememberedValue2, null, composer, 3510, 16);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
