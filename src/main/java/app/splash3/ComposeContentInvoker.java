/*
 * Restart lambda that calls ExposureLimitPresenter.Content again with the stored action. It
 * ignores the incoming flags and passes updateChangedFlags(1), so each restart recomposes Content
 * with the same callback.
 */
package app.splash3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ComposeContentInvoker implements Function2 {
    public final Function0 $action;

    public ComposeContentInvoker(Function0 action, int i) {
        this.$action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        Composer composer = (Composer) composerArg;
        ExposureLimitPresenter.Content(this.$action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
