/*
 * Redraws the promotions platform container. invoke forwards the stored response, content lambda,
 * page callback, modifier, enabled flag, card renderer, and the tap and dismiss callbacks to
 * promotions_platform_container, followed by the composer and flags built from the stored mask.
 */
package app.compose.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import promotions.PromotionsResponse;

public final class PanelRenderer implements Function2 {
    public final PromotionsResponse promotionsResponse;
    public final Function2 content;
    public final Function1 onPageSelected;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function4 cardRenderer;
    public final Function1 onCardTap;
    public final Function1 onDismiss;
    /**
     * Mask captured at construction; changedArg never replaces it.
     */
    public final int changed;

    public PanelRenderer(PromotionsResponse promotionsResponse, Function2 content, Function1 onPageSelected, Modifier modifier, boolean enabled, Function4 cardRenderer, Function1 onCardTap, Function1 onDismiss, int changed) {
        this.promotionsResponse = promotionsResponse;
        this.content = content;
        this.onPageSelected = onPageSelected;
        this.modifier = modifier;
        this.enabled = enabled;
        this.cardRenderer = cardRenderer;
        this.onCardTap = onCardTap;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The lowest bit is forced on: for example, changed 4 becomes 5. changedArg must be a non-null
        // Integer, but its value is not read.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function1 onCardTap = this.onCardTap;
        Function1 onDismiss = this.onDismiss;
        // The eight stored values go in the callee's parameter order. onPageSelected, onCardTap
        // and onDismiss are all Function1, so swapping two of them compiles but routes events to
        // the wrong handler.
        PromotionContainerKt.promotions_platform_container(this.promotionsResponse, this.content, this.onPageSelected, this.modifier, this.enabled, this.cardRenderer, onCardTap, onDismiss, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
