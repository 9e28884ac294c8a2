/*
 * Captures every argument of a modal content composable so the same call can be replayed with a
 * new Composer. The call passes the values in the constructor's order, which differs from the
 * order the fields are declared in. Only the two flag integers are transformed.
 */
package app.ui.modal;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import text.AnnotatedCopy;
import androidx.compose.ui.text.TextStyle;

public final class ComposeCardRecompositionAction implements Function2 {
    public final AnnotatedCopy $copy;
    public final TextStyle $bodyTextStyle;
    public final long $bodyTextColor;
    public final ComposableLambda $bodyContent;
    public final Modifier $modifier;
    public final long $backgroundColor;
    public final float $bottomPadding;
    /**
     * Gets its lowest bit set before conversion, so 2 becomes 3. $$dirty is converted exactly as
     * stored.
     */
    public final int $$changed;
    public final float $boostTitleHeight;
    public final Function0 $onDismiss;
    public final float $boostBodyHeight;
    public final ComposableLambda $titleContent;
    public final int $$dirty;

    /**
     * Parameters bind by position. The first long is the body text color and the second the
     * background color. The three floats are boost title height, boost body height and bottom
     * padding in that order, and swapping same-typed arguments compiles but misplaces values.
     */
    public ComposeCardRecompositionAction(AnnotatedCopy annotatedCopy, ComposableLambda composableLambda, ComposableLambda composableLambda2, long j, TextStyle textStyle, float f, long j2, float f2, float f3, Function0 function0, Modifier modifier, int n, int n2) {
        this.$copy = annotatedCopy;
        this.$titleContent = composableLambda;
        this.$bodyContent = composableLambda2;
        this.$bodyTextColor = j;
        this.$bodyTextStyle = textStyle;
        this.$boostTitleHeight = f;
        this.$backgroundColor = j2;
        this.$boostBodyHeight = f2;
        this.$bottomPadding = f3;
        this.$onDismiss = function0;
        this.$modifier = modifier;
        this.$$changed = n;
        this.$$dirty = n2;
    }

    // Re-invokes the modal content composable with the captured arguments on recomposition.
    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ModalComposables.ModalContent(this.$copy, this.$titleContent, this.$bodyContent, this.$bodyTextColor, this.$bodyTextStyle, this.$boostTitleHeight, this.$backgroundColor, this.$boostBodyHeight, this.$bottomPadding, this.$onDismiss, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$dirty));
        return Unit.INSTANCE;
    }
}
