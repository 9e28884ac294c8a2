package app.compose.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import z0.T_2;
import z0.l_2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutModifierKt;

import app.checkout.compose.CheckoutState;
import app.compose.util.ComposeGroups;

/**
 * Keeps one animated value across passes, runs PagerScrollAnimation keyed on enabled, and lays
 * content out through CarouselLayout.
 */
public final class ComposedModifierFactory implements Function3 {
    public final boolean enabled;
    public final Function1<Integer, Unit> onStartCallback;
    public final int index;
    public final Function1<Integer, Unit> onEndCallback;
    public final List<Object> items;
    public final CheckoutState checkoutState;

    public ComposedModifierFactory(boolean enabled, Function1 onStartCallback, int index, Function1 onEndCallback, List items, CheckoutState checkoutState) {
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
        l_2 composer = (l_2) obj2;
        ComposeGroups.startComposed((Number) obj3, modifierComposed, "$this$composed", composer, 1092214250);
        // N and H calls stay paired: three N calls plus startComposed against four H calls. Keep
        // that balance when adding steps.
        composer.N(1643308233);
        Object objRememberedValue = composer.z();
        Object composerEmpty = l_2.a_2.a;
        // Built once with W.d_2.a(1.0f) and then reused, so later passes keep its current value.
        if (objRememberedValue == composerEmpty) {
            objRememberedValue = W.d_2.a(1.0f);
            composer.q(objRememberedValue);
        }
        W.b_2 animatable = (W.b_2) objRememberedValue;
        composer.H();
        boolean enabledValue = this.enabled;
        Boolean enabledKey = enabledValue;
        composer.N(1643310734);
        // Non-short-circuit | runs every check on each pass, even after one already reports a
        // change.
        boolean effectChanged = composer.a(enabledValue) | composer.c(350) | composer.M(this.onStartCallback) | composer.c(this.index) | composer.B(animatable) | composer.M(this.onEndCallback) | composer.B(this.items) | composer.M(this.checkoutState);
        Object objRememberedValue2 = composer.z();
        if (effectChanged || objRememberedValue2 == composerEmpty) {
            Object pagerScrollAnimation = new PagerScrollAnimation(this.enabled, this.onStartCallback, this.index, this.items, this.checkoutState, animatable, this.onEndCallback, null);
            composer.q(pagerScrollAnimation);
            objRememberedValue2 = pagerScrollAnimation;
        }
        composer.H();
        T_2.g(enabledKey, (Function2) objRememberedValue2, composer);
        Modifier.Companion modifierCompanion = Modifier.Companion;
        composer.N(1643335742);
        // The layout is rebuilt only when animatable, items or index change; the callbacks and
        // checkoutState do not affect it.
        boolean layoutChanged = composer.B(animatable) | composer.B(this.items) | composer.c(this.index);
        Object rememberedValue = composer.z();
        if (layoutChanged || rememberedValue == composerEmpty) {
            rememberedValue = new CarouselLayout(animatable, this.items, this.index);
            composer.q(rememberedValue);
        }
        composer.H();
        Modifier modifierLayout = LayoutModifierKt.layout(modifierCompanion, (Function3) rememberedValue);
        composer.H();
        return modifierLayout;
    }
}
