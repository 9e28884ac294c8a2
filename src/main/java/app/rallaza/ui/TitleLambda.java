/*
 * Renders CopyDialogKt.TitleText for a captured title when invoked with a Composer and an Integer,
 * always with updateChangedFlags(1). The constructor's int is not kept, and invoke returns
 * Unit.INSTANCE.
 */
package app.rallaza.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class TitleLambda implements Function2 {
    public final String $title;

    public TitleLambda(String str, int i) {
        this.$title = str;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        CopyDialogKt.TitleText(this.$title, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
