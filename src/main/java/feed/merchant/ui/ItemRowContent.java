/*
 * Keeps the arguments of one MerchantSectionsKt.MerchantRow call and replays them on invoke with
 * the given composer, after a type check on p2.
 */
package feed.merchant.ui;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlinx.collections.immutable.ImmutableList;

public final class ItemRowContent implements Function2 {
    public final ImmutableList $items;
    public final Function2 $headerContent;
    public final Function2 $footerContent;
    public final Modifier.Companion $this_ItemRow;
    public final int $$changed;

    public ItemRowContent(ImmutableList items, Function2 headerContent, Function2 footerContent, Modifier.Companion modifierCompanion, int changed) {
        this.$items = items;
        this.$headerContent = headerContent;
        this.$footerContent = footerContent;
        this.$this_ItemRow = modifierCompanion;
        // Kept so invoke can set bit 0 before updateChangedFlags; a changed value of 2 is passed
        // in as 3.
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // p2 is only type-checked above; a null or non-Integer p2 throws before this call.
        MerchantSectionsKt.MerchantRow(this.$items, this.$headerContent, this.$footerContent, this.$this_ItemRow, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
