/*
 * Holds every argument of one EducationSlides.SlideWithAnimation call and repeats that call each
 * time it is invoked with a Composer. The arguments are the active flag, a SimpleLottieStorySlide
 * page, the text, the index and count, the modifier, and the click, next and dismiss callbacks.
 */
package app.education.slides;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import story.SimpleLottieStorySlide;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class TextEducationSlideContent implements Function2 {
    public final boolean $isActive;
    public final SimpleLottieStorySlide $page;
    public final String $text;
    public final int $index;
    public final int $count;
    public final Modifier $modifier;
    public final Function1 $onClick;
    public final Function0 $onNext;
    public final Function0 $onDismiss;

    /**
     * changed is not stored, so the caller's flags never reach the repeated call.
     */
    public TextEducationSlideContent(boolean isActive, SimpleLottieStorySlide page, String text, int index, int count, Modifier modifier, Function1 onClick, Function0 onNext, Function0 onDismiss, int changed) {
        this.$isActive = isActive;
        this.$page = page;
        this.$text = text;
        this.$index = index;
        this.$count = count;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$onNext = onNext;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The flags come from the fixed constant 805306433 through updateChangedFlags, and the
        // arguments are passed in the same order the constructor takes them.
        EducationSlides.SlideWithAnimation(this.$isActive, this.$page, this.$text, this.$index, this.$count, this.$modifier, this.$onClick, this.$onNext, this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(805306433));
        return Unit.INSTANCE;
    }
}
