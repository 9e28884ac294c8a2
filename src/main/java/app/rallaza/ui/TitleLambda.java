package app.rallaza.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;
import z0.l_2;

/**
 * Draws TitleText with the captured title. p1 must be a non-null Integer or invoke throws.
 */
public final class TitleLambda implements Function2 {
    public final String $title;

    public TitleLambda(String str, int i) {
        this.$title = str;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        l_2 composer = (l_2) p0;
        ((Integer) p1).getClass();
        CopyDialogKt.TitleText(this.$title, composer, J0_2.a(1));
        return Unit.INSTANCE;
    }
}
