/*
 * Builds the layout modifier for one carousel page inside a composed-modifier block. invoke
 * remembers one Animatable that starts at 1.0f. It remembers a PagerScrollAnimation that captures
 * that Animatable together with the index, items, pager state and both callbacks, and launches it
 * through LaunchedEffect keyed on enabled. It then remembers a CarouselLayout over the same
 * Animatable, items and index, and returns Modifier.layout of it, so the effect and the layout
 * work on one shared instance across passes.
 */
package app.compose.ui;

import androidx.compose.animation.core.Animatable;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutModifierKt;

import androidx.compose.foundation.pager.PagerState;
import app.compose.util.ComposeGroups;

public final class ComposedModifierFactory implements Function3 {
    public final boolean enabled;
    public final Function1<Integer, Unit> onStartCallback;
    /**
     * Page position. Together with items it keys both the effect lambda and the layout, so a
     * change rebuilds both.
     */
    public final int index;
    public final Function1<Integer, Unit> onEndCallback;
    public final List<Object> items;
    public final PagerState checkoutState;

    public ComposedModifierFactory(boolean enabled, Function1 onStartCallback, int index, Function1 onEndCallback, List items, PagerState checkoutState) {
        this.enabled = enabled;
        this.onStartCallback = onStartCallback;
        this.index = index;
        this.onEndCallback = onEndCallback;
        this.items = items;
        this.checkoutState = checkoutState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifierComposed = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ComposeGroups.startComposed((Number) obj3, modifierComposed, "$this$composed", composer, 1092214250);
        composer.startReplaceGroup(1643308233);
        Object objRememberedValue = composer.rememberedValue();
        Object composerEmpty = Composer.Companion.getEmpty();
        // Built once with androidx.compose.animation.core.AnimatableKt.Animatable(1.0f) and then reused, so later passes keep its current value.
        if (objRememberedValue == composerEmpty) {
            objRememberedValue = androidx.compose.animation.core.AnimatableKt.Animatable(1.0f);
            composer.updateRememberedValue(objRememberedValue);
        }
        Animatable animatable = (Animatable) objRememberedValue;
        composer.endReplaceGroup();
        boolean enabledValue = this.enabled;
        Boolean enabledKey = enabledValue;
        composer.startReplaceGroup(1643310734);
        boolean effectChanged = composer.changed(enabledValue) | composer.changed(350) | composer.changedInstance(this.onStartCallback) | composer.changed(this.index) | composer.changed(animatable) | composer.changedInstance(this.onEndCallback) | composer.changed(this.items) | composer.changedInstance(this.checkoutState);
        Object objRememberedValue2 = composer.rememberedValue();
        // Any changed input rebuilds the lambda. For example, if index moves from 2 to 3, a new
        // PagerScrollAnimation capturing 3 is stored; otherwise the stored one is reused.
        if (effectChanged || objRememberedValue2 == composerEmpty) {
            Object pagerScrollAnimation = new PagerScrollAnimation(this.enabled, this.onStartCallback, this.index, this.items, this.checkoutState, animatable, this.onEndCallback, null);
            composer.updateRememberedValue(pagerScrollAnimation);
            objRememberedValue2 = pagerScrollAnimation;
        }
        composer.endReplaceGroup();
        // Keyed only on enabled. A lambda rebuilt because of other changes does not restart an
        // effect that is already running; that effect keeps its first captured values until
        // enabled flips.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(enabledKey, (Function2) objRememberedValue2, composer, 0);
        Modifier.Companion modifierCompanion = Modifier.Companion;
        composer.startReplaceGroup(1643335742);
        // Unlike the effect, the layout ignores enabled and the callbacks, so toggling enabled
        // alone reuses the same CarouselLayout.
        boolean layoutChanged = composer.changed(animatable) | composer.changed(this.items) | composer.changed(this.index);
        Object rememberedValue = composer.rememberedValue();
        if (layoutChanged || rememberedValue == composerEmpty) {
            rememberedValue = new CarouselLayout(animatable, this.items, this.index);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        Modifier modifierLayout = LayoutModifierKt.layout(modifierCompanion, (Function3) rememberedValue);
        // This method has three startReplaceGroup calls but four ends. This last end has no start
        // here and relies on ComposeGroups.startComposed having opened the group, so the two must
        // stay paired.
        composer.endReplaceGroup();
        return modifierLayout;
    }
}
