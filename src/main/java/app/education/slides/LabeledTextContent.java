/*
 * Stores a title, a subtitle, a modifier and a callback that takes a string. On invoke it renders
 * them through SlideCtaButton.showSlideCta with the supplied Composer.
 */
package app.education.slides;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class LabeledTextContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    /**
     * Its declared type takes a String; this wrapper only passes it through and never calls it
     * itself.
     */
    public final Function1<? super String, Unit> $onClick;

    public LabeledTextContent(String title, String subtitle, Modifier modifier, Function1<? super String, Unit> onClick, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The flags are the constant 1; the constructor's changed value plays no part.
        SlideCtaButton.showSlideCta(this.title, this.subtitle, this.modifier, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
