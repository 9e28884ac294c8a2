/*
 * Replays a modal header composable call with captured arguments and a new Composer, returning
 * Unit. The leading and trailing icon lambdas are cast to two-argument functions for the call, so
 * they must implement that type.
 */
package app.ui.modal;

import androidx.compose.ui.Modifier;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.TextStyle;

public final class ComposeRecompositionAction implements Function2 {
    public final Modifier $modifier;
    public final TextStyle $titleTextStyle;
    public final long $titleTextColor;
    public final ComposableLambda $leadingIcon;
    public final AffirmCopy $copy;
    public final long $backgroundColor$inlined;
    public final Function0 $onDismiss;
    public final float $boostPadding;
    public final float $bottomPadding;
    public final float $boostTitleHeight;
    public final ComposableLambda $trailingIcon;
    public final int $$changed;

    /**
     * Arguments bind by position. The first long is the title text color and the second the
     * background color. The floats are boost padding, bottom padding and boost title height, an
     * order that differs from the field declarations.
     */
    public ComposeRecompositionAction(Modifier modifier, AffirmCopy affirmCopy, ComposableLambda composableLambda, ComposableLambda composableLambda2, long j, TextStyle textStyle, float f, long j2, float f2, float f3, Function0 function0, int i) {
        this.$modifier = modifier;
        this.$copy = affirmCopy;
        this.$leadingIcon = composableLambda;
        this.$trailingIcon = composableLambda2;
        this.$titleTextColor = j;
        this.$titleTextStyle = textStyle;
        this.$boostPadding = f;
        this.$backgroundColor$inlined = j2;
        this.$bottomPadding = f2;
        this.$boostTitleHeight = f3;
        this.$onDismiss = function0;
        this.$$changed = i;
    }

    // Re-invokes the modal header composable with the captured arguments on recomposition.
    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // Sets the lowest bit of the stored changed value before conversion and passes 0 for both
        // trailing integer arguments whatever the captured state.
        ModalComposables.ModalHeader(this.$modifier, this.$copy, (Function2) this.$leadingIcon, (Function2) this.$trailingIcon, this.$titleTextColor, this.$titleTextStyle, this.$boostPadding, this.$backgroundColor$inlined, this.$bottomPadding, this.$boostTitleHeight, this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), 0, 0);
        return Unit.INSTANCE;
    }
}
