/*
 * Holds a SlideCta, installment data, a modifier and a callback that takes the SlideCta. On invoke
 * it renders them through EducationSlideViewsKt.showSlideCta with the supplied Composer.
 */
package app.education.slides;

import com.eldarix.guarantee.api.models.InstallmentInfo;
import com.eldarix.user.education.network.models.SlideCta;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SlideCtaContent implements Function2 {
    public final SlideCta cta;
    public final InstallmentInfo data;
    public final Modifier modifier;
    /**
     * Its declared type takes a SlideCta; invoke passes it on through a cast to the raw Function1
     * type.
     */
    public final Function1<? super SlideCta, Unit> $onClick;

    public SlideCtaContent(SlideCta cta, InstallmentInfo data, Modifier modifier, Function1<? super SlideCta, Unit> onClick, int changed) {
        this.cta = cta;
        this.data = data;
        this.modifier = modifier;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The flags are the constant 1; the constructor's changed value is not used.
        EducationSlideViewsKt.showSlideCta(this.cta, this.data, this.modifier, (kotlin.jvm.functions.Function1) this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
