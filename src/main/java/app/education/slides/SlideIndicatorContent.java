/*
 * Captures a modifier, the current index, two color values held as longs, a count, and change and
 * done callbacks. On each invoke with a Composer it passes them on to
 * StoryProgressBarKt.showStoryProgressBar.
 */
package app.education.slides;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SlideIndicatorContent implements Function2 {
    public final Modifier modifier;
    public final int index;
    public final long color;
    public final long secondaryColor;
    public final int count;
    public final Function1<? super Integer, Unit> $onChange;
    public final Function0<Unit> onDone;

    /**
     * The parameter order here differs from the call in invoke, which passes count before the
     * colors and index after them. Keep both in step when adding arguments.
     */
    public SlideIndicatorContent(Modifier modifier, int index, long color, long secondaryColor, int count, Function1<? super Integer, Unit> onChange, Function0<Unit> onDone, int changed) {
        this.modifier = modifier;
        this.index = index;
        this.color = color;
        this.secondaryColor = secondaryColor;
        this.count = count;
        this.$onChange = onChange;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The flags come from the fixed constant 14156161 through updateChangedFlags, and the
        // trailing 0 is passed as a separate final int argument.
        StoryProgressBarKt.showStoryProgressBar(this.modifier, this.count, this.color, this.secondaryColor, this.index, this.$onChange, this.onDone, composer, RecomposeScopeImplKt.updateChangedFlags(14156161), 0);
        return Unit.INSTANCE;
    }
}
