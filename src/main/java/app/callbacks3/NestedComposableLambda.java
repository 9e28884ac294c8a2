/*
 * Composable callback that draws a copyable info row from a captured key, value and nested content
 * lambda, passing on the composer it is given.
 */
package app.callbacks3;

import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositDetailsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class NestedComposableLambda implements Function2 {
    public final String key;
    public final String value;
    public final Function2 content;

    public NestedComposableLambda(String key, String value, Function2 function2, int i) {
        this.key = key;
        this.value = value;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags are a constant 1 through updateChangedFlags, and content is passed on without
        // being invoked here.
        DirectDepositDetailsKt.CopyableInfoRow(this.key, this.value, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
