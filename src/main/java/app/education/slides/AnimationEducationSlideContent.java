/*
 * Holds every argument of one EducationSlides.SlideAnimationContent call and repeats that call
 * each time it is invoked with a Composer. The arguments are the slide, its index and count, the
 * active and enabled flags, the installment data, the modifier and three callbacks. Some wrappers
 * in this package send fixed flags, but this one keeps the caller's changed bits and forwards them
 * with the lowest bit set.
 */
package app.education.slides;

import com.eldarix.guarantee.api.models.InstallmentInfo;
import com.eldarix.user.education.network.models.AnimationEducationSlide;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class AnimationEducationSlideContent implements Function2 {
    public final boolean $isActive;
    public final AnimationEducationSlide $slide;
    public final int $index;
    public final int $count;
    public final boolean $isEnabled;
    public final InstallmentInfo $data;
    public final Modifier $modifier;
    /**
     * Takes one argument when called; it is passed to SlideAnimationContent unchanged and never
     * called here.
     */
    public final Function1 $onClick;
    public final Function0 $onNext;
    public final Function0 $onDismiss;
    /**
     * Changed-flag bits from the call that built this object, kept so that invoke forwards them
     * instead of a constant.
     */
    public final int $$changed;

    public AnimationEducationSlideContent(boolean isActive, AnimationEducationSlide slide, int index, int count, boolean isEnabled, InstallmentInfo data, Modifier modifier, Function1 onClick, Function0 onNext, Function0 onDismiss, int changed) {
        this.$isActive = isActive;
        this.$slide = slide;
        this.$index = index;
        this.$count = count;
        this.$isEnabled = isEnabled;
        this.$data = data;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$onNext = onNext;
        this.$onDismiss = onDismiss;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // OR-ing with 1 sets the lowest bit and keeps the others, e.g. a stored 6 becomes 7 before
        // updateChangedFlags works on it.
        EducationSlides.SlideAnimationContent(this.$isActive, this.$slide, this.$index, this.$count, this.$isEnabled, this.$data, this.$modifier, this.$onClick, this.$onNext, this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
