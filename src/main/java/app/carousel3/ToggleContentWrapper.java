/*
 * Rebuilds a CarouselCard call for recomposition. The item, the click and check-changed callbacks,
 * the modifier and the selected flag are captured once and passed back to
 * CarouselCardItemViewKt.CarouselCard each time the runtime invokes this object. The change flags
 * go through updateChangedFlags with bit 0 set, and the captured defaults mask is passed as it is.
 */
package app.carousel3;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda for CarouselCard built from values captured at construction.
 */
public final class ToggleContentWrapper implements Function2 {
    public final int changed;
    public final int defaults;
    public final CarouselPromotionItemData item;
    public final Function1 $onCheckChanged;
    public final Function0 $onClick;
    public final Modifier $modifier;
    public final boolean $selected;

    /**
     * selected is stored as a primitive and every field is final, so a different selection needs a
     * new wrapper.
     */
    public ToggleContentWrapper(CarouselPromotionItemData item, Function0 onClick, Function1 onCheckChanged, Modifier modifier, boolean selected, int changed, int defaults) {
        this.item = item;
        this.$onClick = onClick;
        this.$onCheckChanged = onCheckChanged;
        this.$modifier = modifier;
        this.$selected = selected;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The locals hold exactly the values stored at construction, so the call matches the
        // original one apart from the flags.
        CarouselPromotionItemData carouselPromotionItem = this.item;
        Function0 onClick = this.$onClick;
        Function1 onCheckChanged = this.$onCheckChanged;
        Modifier modifier = this.$modifier;
        boolean selected = this.$selected;
        // Bit 0 is set before updateChangedFlags; for example, a changed of 4 becomes 5.
        CarouselCardItemViewKt.CarouselCard(carouselPromotionItem, onClick, onCheckChanged, modifier, selected, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
