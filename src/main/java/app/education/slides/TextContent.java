/*
 * Captures title, subtitle and cta strings. On each invoke with a Composer it renders them through
 * EducationSlideViewsKt.WebContent with constant flags of 1.
 */
package app.education.slides;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class TextContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final String cta;

    /**
     * The changed argument is dropped; only the three strings are kept.
     */
    public TextContent(String title, String subtitle, String cta, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.cta = cta;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        EducationSlideViewsKt.WebContent(this.title, this.subtitle, this.cta, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
