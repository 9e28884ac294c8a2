/*
 * Captures the three card texts, a copy-state object and a copy callback. Each call renders the
 * card details with them using the Composer passed first, then returns Unit.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ComposeScreenFunction implements Function2 {
    public final String $panText;
    public final String $expDateText;
    public final String $cvvText;
    public final CopyCardNumberState $copyCardNumberState;
    public final Function1 $onCopy;

    public ComposeScreenFunction(String string, String string2, String string3, CopyCardNumberState copyCardNumberState, Function1 function1, int n) {
        this.$panText = string;
        this.$expDateText = string2;
        this.$cvvText = string3;
        this.$copyCardNumberState = copyCardNumberState;
        this.$onCopy = function1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // The strings go in the order PAN, expiry date, CVV. All three are Strings, so swapping
        // constructor arguments compiles but puts the texts in the wrong slots.
        CardComposablesKt.CardDetails(this.$panText, this.$expDateText, this.$cvvText, this.$copyCardNumberState, this.$onCopy, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
        return Unit.INSTANCE;
    }
}
