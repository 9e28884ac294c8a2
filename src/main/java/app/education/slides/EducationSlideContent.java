/*
 * Captures the arguments of one EducationSlideViewsKt.EducationSlideContent call and repeats that
 * call with the supplied Composer each time invoke runs. The arguments are the active flag, the
 * slide, the index and count, the installment data, the modifier, and the click, next and dismiss
 * callbacks. The field names have no $ prefix, but the class works the same way as the other
 * replay wrappers in this package.
 */
package app.education.slides;

import com.eldarix.guarantee.api.models.InstallmentInfo;
import com.eldarix.user.education.network.models.EducationSlide;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class EducationSlideContent implements Function2 {
    public final boolean isActive;
    public final EducationSlide slide;
    public final int index;
    public final int count;
    public final InstallmentInfo data;
    public final Modifier modifier;
    public final Function1 onClick;
    public final Function0 onNext;
    public final Function0 onDismiss;

    /**
     * The changed argument is not kept; invoke sends a fixed flag constant in its place.
     */
    public EducationSlideContent(boolean isActive, EducationSlide slide, int index, int count, InstallmentInfo data, Modifier modifier, Function1 onClick, Function0 onNext, Function0 onDismiss, int changed) {
        this.isActive = isActive;
        this.slide = slide;
        this.index = index;
        this.count = count;
        this.data = data;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onNext = onNext;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The flags come from the fixed constant 100663297 through updateChangedFlags, so they do
        // not depend on the flags given at construction.
        EducationSlideViewsKt.EducationSlideContent(this.isActive, this.slide, this.index, this.count, this.data, this.modifier, this.onClick, this.onNext, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(100663297));
        return Unit.INSTANCE;
    }
}
