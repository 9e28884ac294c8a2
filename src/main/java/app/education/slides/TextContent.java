package app.education.slides;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;
import z0.l_2;

/**
 * Redraws WebContent from three strings; the changed argument is dropped and 1 is always passed.
 */
public final class TextContent implements Function2 {
    public final String $title;
    public final String $subtitle;
    public final String $cta;

    public TextContent(String title, String subtitle, String cta, int changed) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$cta = cta;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        l_2 composer = (l_2) composerObj;
        ((Integer) changedObj).intValue();
        EducationSlides.WebContent(this.$title, this.$subtitle, this.$cta, composer, J0_2.a(1));
        return Unit.INSTANCE;
    }
}
