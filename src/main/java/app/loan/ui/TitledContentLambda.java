/*
 * Captures a title and a Function0 so that CardInfoComposablesKt.ActiveBadge can be drawn later
 * from a Composer; the Integer argument to invoke is unboxed and ignored.
 */
package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class TitledContentLambda implements Function2 {
    public final Function0 content;
    public final String title;

    public TitledContentLambda(String title, Function0 function0, int i10) {
        this.title = title;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        String str = this.title;
        // content is forwarded to ActiveBadge uncalled, so running this lambda never runs it
        // directly.
        Function0 function0 = this.content;
        // Passes RecomposeScopeImplKt.updateChangedFlags(1) every time, whatever int the constructor received.
        CardInfoComposablesKt.ActiveBadge(str, function0, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
