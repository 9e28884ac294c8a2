/*
 * Holds every argument of one EducationSlides.SlideImageContent call and repeats that call each
 * time it is invoked with a Composer. The arguments are an ImageEducationSlide, its index and
 * count, the active and enabled flags, the installment data, the modifier and the click, next and
 * dismiss callbacks. The caller's changed bits are stored and forwarded with the lowest bit set,
 * as AnimationEducationSlideContent does.
 */
package app.education.slides;

import com.eldarix.guarantee.api.models.InstallmentInfo;
import com.eldarix.user.education.network.models.ImageEducationSlide;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ImageEducationSlideContent implements Function2 {
    public final boolean $isActive;
    public final ImageEducationSlide $slide;
    public final int $index;
    public final int $count;
    public final boolean $isEnabled;
    public final InstallmentInfo $data;
    public final Modifier $modifier;
    /**
     * Takes one argument when called; it is only handed on to SlideImageContent.
     */
    public final Function1 $onClick;
    public final Function0 $onNext;
    public final Function0 $onDismiss;
    /**
     * Changed-flag bits from the call that built this object; invoke ORs 1 into them before
     * passing them on.
     */
    public final int $$changed;

    public ImageEducationSlideContent(boolean isActive, ImageEducationSlide slide, int index, int count, boolean isEnabled, InstallmentInfo data, Modifier modifier, Function1 onClick, Function0 onNext, Function0 onDismiss, int changed) {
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
        // With a stored value of 4, the call receives updateChangedFlags(5), since 4 | 1 = 5.
        EducationSlides.SlideImageContent(this.$isActive, this.$slide, this.$index, this.$count, this.$isEnabled, this.$data, this.$modifier, this.$onClick, this.$onNext, this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
