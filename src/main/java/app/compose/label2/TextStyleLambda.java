/*
 * Captures a string, two long values, a modifier companion and two flag ints. It renders
 * LabelKt.LabeledText with all of them each time it is invoked.
 */
package app.compose.label2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextStyleLambda implements Function2 {

    public final String text;
    public final long color;
    public final long backgroundColor;
    public final Modifier.Companion style;
    /**
     * This is OR-ed with 1 at invoke, so a captured value of 6 becomes 7 before it reaches
     * updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Passed through unchanged as the last argument of LabeledText.
     */
    public final int defaultFlags;

    public TextStyleLambda(String text, long color,
                           long backgroundColor, Modifier.Companion textStyle, int changedFlags, int defaultFlags) {
        this.text = text;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.style = textStyle;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Unlike the other callbacks in this package, a captured value seeds the flags here rather
        // than a constant. The runtime changed argument is still ignored.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        String text = this.text;
        Modifier.Companion textStyle = this.style;
        int defaultFlags = this.defaultFlags;
        LabelKt.LabeledText(text, color, backgroundColor,
                textStyle, composer, i, defaultFlags);
        return Unit.INSTANCE;
    }
}
