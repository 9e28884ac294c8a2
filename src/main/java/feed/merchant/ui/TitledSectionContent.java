/*
 * Holds the same fields as TitledSectionAltContent but replays them into
 * MerchantSectionsKt.MerchantSection rather than MerchantListKt.MerchantSection, using whatever
 * composer invoke receives.
 */
package feed.merchant.ui;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlinx.collections.immutable.ImmutableList;

public final class TitledSectionContent implements Function2 {
    public final String $title;
    public final ImmutableList $items;
    public final Function2 $headerContent;
    public final Function2 $footerContent;
    public final Modifier $modifier;
    public final int $$changed;
    public final int $$default;

    public TitledSectionContent(String title, ImmutableList items, Function2 headerContent, Function2 footerContent, Modifier modifier, int changed, int defaults) {
        this.$title = title;
        this.$items = items;
        this.$headerContent = headerContent;
        this.$footerContent = footerContent;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Bit 0 is ORed into changed before updateChangedFlags, and defaults passes through
        // unchanged; for changed 4 the call receives updateChangedFlags(5).
        MerchantSectionsKt.MerchantSection(this.$title, this.$items, this.$headerContent, this.$footerContent, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
