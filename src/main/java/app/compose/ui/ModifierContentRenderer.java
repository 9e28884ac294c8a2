/*
 * Redraws the container-type layout by passing the stored modifier, PageContainerType and
 * showLoading flag to PromotionContainerKt.ContainerTypeLayout, followed by the composer and
 * flags.
 */
package app.compose.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.landing.service.PageContainerType;

public final class ModifierContentRenderer implements Function2 {
    public final Modifier modifier;
    public final PageContainerType containerType;
    public final boolean showLoading;
    /**
     * Mask captured at construction and reused on every redraw.
     */
    public final int changed;

    public ModifierContentRenderer(Modifier modifier, PageContainerType containerType, boolean showLoading, int changed) {
        this.modifier = modifier;
        this.containerType = containerType;
        this.showLoading = showLoading;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Forces the lowest bit, so changed 2 becomes 3. The flags come from the stored mask, not
        // from changedArg, which only has to be a non-null Integer.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PageContainerType pageContainerType = this.containerType;
        boolean showLoading = this.showLoading;
        PromotionContainerKt.ContainerTypeLayout(this.modifier, pageContainerType, showLoading, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
