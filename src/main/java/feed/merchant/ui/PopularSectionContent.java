/*
 * Draws a "Popular right now" merchant section filled from MerchantCatalog.merchants. It remembers
 * two callbacks inside one replace group, then passes them and the list to
 * MerchantSectionsKt.MerchantSection. All callers share the single INSTANCE.
 */
package feed.merchant.ui;

import app.checkout.adaptiveterms.RememberHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

public final class PopularSectionContent implements Function2 {

    public static final PopularSectionContent INSTANCE = new PopularSectionContent();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The list is rebuilt from MerchantCatalog.merchants on each run that is not skipped;
            // it is not remembered.
            ImmutableList items = ExtensionsKt.toImmutableList(MerchantCatalog.merchants);
            // Opens the group that endReplaceGroup below closes; both remembered slots are read
            // inside it, in this order.
            composer.startReplaceGroup(-2035750961);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new MultiLambda2 is made only when the slot equals the Composer.Companion.getEmpty() sentinel, and is
            // then stored through q.
            if (rememberedValue == empty) {
                rememberedValue = new MultiLambda2(0, (byte) 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function2 headerContent = (Function2) rememberedValue;
            Object rememberedValue2 = RememberHelper.nextRememberedValue(composer, -2035749713);
            // The second slot uses the same sentinel test and holds a NoOpIndexedAction, passed as
            // MerchantSection's fourth argument.
            if (rememberedValue2 == empty) {
                rememberedValue2 = new NoOpIndexedAction();
                composer.updateRememberedValue(rememberedValue2);
            }
            composer.endReplaceGroup();
            MerchantSectionsKt.MerchantSection("Popular right now", items, headerContent, (Function2) rememberedValue2, null, composer, 3462, 16);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
