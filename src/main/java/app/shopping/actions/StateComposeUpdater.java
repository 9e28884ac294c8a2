/*
 * Recomposition callback that redraws JaldelinSuccessHeader with the captured page state, deriving
 * its changed flags from the flags stored at construction.
 */
package app.shopping.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.jalrara.JaldelinSuccessPageState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class StateComposeUpdater  implements Function2 {
    public final JaldelinSuccessPageState pageState;

    public final int flags;

    public StateComposeUpdater(JaldelinSuccessPageState jaldelinSuccessPageState, int flags) {
        this.pageState = jaldelinSuccessPageState;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The changed argument is ignored; setting bit 0 on the stored flags means a flags value
        // of 4 reaches updateChangedFlags as 5.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        JaldelinScreenKt.JaldelinSuccessHeader(this.pageState, composer, changedFlags);
        return Unit.INSTANCE;
    }

}
