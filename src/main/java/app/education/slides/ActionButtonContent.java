/*
 * Captures a modifier, an index, a count and a click callback when it is built. On each call with
 * a Composer it passes them on to EducationSlides.ArrowIconButton, so the same button call can run
 * again with the same arguments.
 */
package app.education.slides;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ActionButtonContent implements Function2 {
    public final Modifier $this_ArrowIconButton;
    public final int $index;
    public final int $count;
    public final Function0<Unit> $onClick;

    /**
     * The changed argument is accepted but not stored, so it has no effect on the flags that
     * invoke passes on.
     */
    public ActionButtonContent(Modifier modifier, int index, int count, Function0<Unit> onClick, int changed) {
        this.$this_ArrowIconButton = modifier;
        this.$index = index;
        this.$count = count;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The flags always come from the constant 1 through updateChangedFlags, whatever flags the
        // caller had.
        EducationSlides.ArrowIconButton(this.$this_ArrowIconButton, this.$index, this.$count, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
