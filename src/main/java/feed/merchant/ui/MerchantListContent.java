/*
 * Picks how to show a list of MerchantCategory. invoke first honors the composer's skip request;
 * otherwise a null list shows ResponsiveLayout, and a non-null list shows CategoryGrid when
 * loading is true or MerchantCategoryRow when it is false. Each branch sits in its own replace
 * group, opened and closed in matching pairs, and both list views receive the same selection and
 * long-selection handlers.
 */
package feed.merchant.ui;

import com.eldarix.feed.network.response.valviro.MerchantCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MerchantListContent implements Function2 {
    public final kotlinx.collections.immutable.ImmutableList<MerchantCategory> items;
    public final boolean loading;
    public final Function2<Integer, MerchantCategory, Unit> onSelect;
    public final Function2<Integer, MerchantCategory, Unit> onLongSelect;

    public MerchantListContent(kotlinx.collections.immutable.ImmutableList<MerchantCategory> items, boolean loading,
            Function2<? super Integer, ? super MerchantCategory, Unit> onSelect,
            Function2<? super Integer, ? super MerchantCategory, Unit> onLongSelect) {
        this.items = items;
        this.loading = loading;
        this.onSelect = (Function2<Integer, MerchantCategory, Unit>) onSelect;
        this.onLongSelect = (Function2<Integer, MerchantCategory, Unit>) onLongSelect;
    }

    @Override
    public final Object invoke(Object o, Object flags) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // When the low two bits of flags equal 2 and composer.getSkipping() is true, all three branches are
        // skipped.
        if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
            // Reached for flags such as 6 (6 & 3 = 2) while the composer is skipping; flags 3 or 7
            // never get here.
            composer.skipToGroupEnd();
        } else {
            kotlinx.collections.immutable.ImmutableList<MerchantCategory> items = this.items;
            // Non-null items open an outer replace group that is closed after whichever inner
            // branch ran, so every start has a matching end.
            if (items != null) {
                composer.startReplaceGroup(789192385);
                // loading true selects the grid and false the row; each inner branch uses its own
                // group key.
                if (loading) {
                    composer.startReplaceGroup(789210768);
                    CategoryBrowserKt.CategoryGrid(items, this.onSelect, onLongSelect, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(789394009);
                    Function2<Integer, MerchantCategory, Unit> onSelect = this.onSelect;
                    // MerchantCategoryRow gets null in the modifier position and trailing
                    // arguments 0 and 8.
                    MerchantCategoryRowKtKt.MerchantCategoryRow(this.items, onSelect, onLongSelect, null, composer, 0, 8);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(789570585);
                ResponsiveLayoutKt.ResponsiveLayout(null, composer, 0);
                composer.endReplaceGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
