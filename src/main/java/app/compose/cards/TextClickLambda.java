/*
 * Captures a label string and a click callback and renders them through ActionButton.
 */
package app.compose.cards;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class TextClickLambda implements Function2 {

    public final String text;

    public final Function0 onClick;

    public TextClickLambda(String str, Function0 function0, int i) {
        this.text = str;
        this.onClick = function0;
    }

    /**
     * The second argument is cast to Integer and dropped. ActionButton always receives
     * updateChangedFlags(7), whatever the caller passed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        SplitEligibilityKt.ActionButton(this.text, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
