/*
 * Presents the retry and dismiss callbacks as a Function2 of Composer and change flags, which
 * renders ErrorScreenHelper with them each time it is invoked.
 */
package cashflow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeActionAdapter implements Function2 {
    public final Function0 onRetry;
    public final Function0 onDismiss;

    public ComposeActionAdapter(Function0 onRetry, Function0 onDismiss, int unused) {
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ErrorScreenHelperKt.ErrorScreenHelper(onRetry, onDismiss, composer, changed);
        return Unit.INSTANCE;
    }
}
