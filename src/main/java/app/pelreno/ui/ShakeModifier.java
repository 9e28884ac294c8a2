/*
 * Builds a composed Modifier whose graphics layer is driven by an animated float. The target is
 * -10 when persistent is true and 0 otherwise, animated with a RepeatableSpec of three iterations
 * in Reverse mode, and the captured block is called through a FloatCallbackAdapter handed to the
 * animation call. Both that adapter and the graphicsLayer block are cached with rememberedValue,
 * so recomposition reuses them until their inputs change.
 */
package app.pelreno.ui;

import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.RepeatableSpec;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;

import app.onboarding.compose.PlaceholderComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class ShakeModifier implements Function3 {
    public final Function0<Unit> block;
    public final boolean persistent;

    public ShakeModifier(boolean persistent, Function0<Unit> block) {
        this.persistent = persistent;
        this.block = block;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object event) {
        Modifier composed = (Modifier) modifier;
        Composer composer_ = (Composer) composer;
        PlaceholderComposables.placeholder((Number) event, composed, "$this$composed", composer_, 1863980221);
        // Example: persistent true gives -10.0f and false gives 0.0f, the value the animation
        // moves toward.
        float targetValue = this.persistent ? -10.0f : 0.0f;
        RepeatableSpec keyframes = androidx.compose.animation.core.AnimationSpecKt.c(3, androidx.compose.animation.core.AnimationSpecKt.e(150, 0, androidx.compose.animation.core.EasingKt.d, 2), RepeatMode.Reverse);
        composer_.startReplaceGroup(-1326525062);
        Function0<Unit> callback = this.block;
        boolean changed = composer_.changed(callback);
        Object rememberedValue = composer_.rememberedValue();
        Object emptyFlag = Composer.Companion.getEmpty();
        // A new adapter is made only when block differs from the last composition or the slot is
        // still empty, so a steady block keeps one adapter instance.
        if (changed || rememberedValue == emptyFlag) {
            rememberedValue = new FloatCallbackAdapter(callback);
            composer_.updateRememberedValue(rememberedValue);
        }
        Function1 adapter = (Function1) rememberedValue;
        composer_.endReplaceGroup();
        State animatableFloatState = androidx.compose.animation.core.AnimateAsStateKt.b(targetValue, keyframes, null, adapter, composer_, 0, 12);
        Modifier.Companion companion = Modifier.Companion;
        composer_.startReplaceGroup(-1326522955);
        // Uses | rather than || so both changed calls run on every pass, keeping the composer's
        // recorded comparisons in the same order each time.
        boolean changed1 = composer_.changed(this.persistent) | composer_.changed(animatableFloatState);
        Object rememberedValue1 = composer_.rememberedValue();
        if (changed1 || rememberedValue1 == emptyFlag) {
            rememberedValue1 = new AlphaLayerLambda(this.persistent, animatableFloatState);
            composer_.updateRememberedValue(rememberedValue1);
        }
        Function1 graphicsLayer = (Function1) rememberedValue1;
        composer_.endReplaceGroup();
        Modifier result = GraphicsLayerModifierKt.graphicsLayer(companion, graphicsLayer);
        composer_.endReplaceGroup();
        return result;
    }
}
