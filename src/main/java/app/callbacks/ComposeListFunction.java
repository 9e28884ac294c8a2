/*
 * Keeps a copy-state object and a one-argument copy callback. When invoked with a Composer, it
 * renders the copied message with both, ignores the second argument and returns Unit.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ComposeListFunction
implements Function2 {
    public final CopyCardNumberState $copyCardNumberState;
    public final Function1 $onCopy;

    public ComposeListFunction(CopyCardNumberState copyCardNumberState, Function1 function1, int n) {
        this.$copyCardNumberState = copyCardNumberState;
        this.$onCopy = function1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        CardComposablesKt.CopiedMessage(this.$copyCardNumberState, this.$onCopy, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
