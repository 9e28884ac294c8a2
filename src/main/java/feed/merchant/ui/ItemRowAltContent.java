/*
 * Stores a merchant item list, its header and footer content and a Modifier.Companion. On invoke
 * it passes them to MerchantListKt.MerchantItemList with the composer it is given.
 */
package feed.merchant.ui;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlinx.collections.immutable.ImmutableList;

/**
 * Replays MerchantListKt.MerchantItemList. Unlike ItemRowContent, it always passes RecomposeScopeImplKt.updateChangedFlags(1),
 * whatever changed value was given.
 */
public final class ItemRowAltContent implements Function2 {
    public final ImmutableList $items;
    public final Function2 $headerContent;
    public final Function2 $footerContent;
    /**
     * Modifier.Companion is the empty Modifier; it is handed through unchanged as the list's last
     * content argument.
     */
    public final Modifier.Companion $this_ItemRow;

    public ItemRowAltContent(ImmutableList items, Function2 headerContent, Function2 footerContent, Modifier.Companion modifierCompanion, int changed) {
        this.$items = items;
        this.$headerContent = headerContent;
        this.$footerContent = footerContent;
        this.$this_ItemRow = modifierCompanion;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The stored fields fix every other argument, so two instances with equal fields make
        // identical calls.
        MerchantListKt.MerchantItemList(this.$items, this.$headerContent, this.$footerContent, this.$this_ItemRow, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
