/*
 * Callback taking a composer and a changed value that redraws a section title from the captured
 * title string and click callback.
 */
package app.activities.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TitledLambda implements Function2 {
    public final String title;
    public final Function0 onClick;

    public TitledLambda(String title, Function0 function0, int i) {
        this.title = title;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The changed argument is only unboxed, and a non-Number value would fail that cast before
        // the title is drawn. updateChangedFlags(1) is passed instead.
        BalanceCardKt.SectionTitle(this.title, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
