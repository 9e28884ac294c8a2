/*
 * Redraws one promotion card as a Compose lambda. invoke forwards the stored item, click and
 * select callbacks, modifier and enabled flag to PromotionCardKt.PromotionCard, followed by the
 * composer and the two masks.
 */
package app.compose.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import promotions.PromotionsResponse.PromotionImageDataModel;

public final class ItemRowRenderer implements Function2 {
    public final PromotionImageDataModel item;
    public final Function0 onClick;
    public final Function1 onSelect;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * Mask kept from construction and reused on every invoke; changedArg never replaces it.
     */
    public final int changed;
    public final int defaults;

    public ItemRowRenderer(PromotionImageDataModel item, Function0 onClick, Function1 onSelect, Modifier modifier, boolean enabled, int changed, int defaults) {
        this.item = item;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A non-Composer composerArg throws ClassCastException here; a null or non-Integer
        // changedArg throws on the next line.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The lowest bit is forced on before updateChangedFlags: for example, changed 6 becomes 7, and an odd
        // value stays the same. defaults passes through unchanged.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        boolean enabled = this.enabled;
        // onClick and onSelect have different arities, so mixing them up would not compile.
        PromotionCardKt.PromotionCard(this.item, this.onClick, this.onSelect, this.modifier, enabled, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
