/*
 * Holds a title, subtitle, click callback and modifier. When invoked with a Composer, it draws
 * PaymentButtonKt.PaymentButton from them and returns Unit.
 */
package app.dorlenex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DorleNexSectionLambda implements Function2 {
    public final String title;
    public final String subtitle;
    /**
     * Handed to PaymentButton as is; this class never calls it itself.
     */
    public final Function0 onClick;
    public final Modifier modifier;

    public DorleNexSectionLambda(String title, String subtitle, Function0 onClick, Modifier modifier, int i) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // A null or non-Integer changed argument throws at the cast or getClass call, before
        // anything is drawn.
        PaymentButtonKt.PaymentButton(this.title, this.subtitle, this.onClick, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
