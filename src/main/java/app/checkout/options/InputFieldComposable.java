/*
 * Renders the body for a BnplUnavailable tab by passing the model, the enabled flag and the text
 * change callback to LoanContentKt.BnplUnavailableBody, unless the composer may skip.
 */
package app.checkout.options;

import androidx.compose.runtime.Composer;
import app.pelvofen.content.PayStateToggleModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InputFieldComposable implements Function2 {
    public final PayStateToggleModel.PayTab.MibeRaTab.BnplUnavailable bnplUnavailable;
    public final boolean enabled;
    public final Function1<String, Unit> onValueChange;

    public InputFieldComposable(PayStateToggleModel.PayTab.MibeRaTab.BnplUnavailable bnplUnavailable, boolean z, Function1<? super String, Unit> function1) {
        this.bnplUnavailable = bnplUnavailable;
        this.enabled = z;
        // This unchecked cast narrows Function1<? super String, Unit> to Function1<String, Unit>.
        // It holds for calls, because a function that accepts any supertype of String also accepts
        // a String.
        this.onValueChange = (Function1<String, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LoanContentKt.BnplUnavailableBody(this.bnplUnavailable, this.enabled, this.onValueChange, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
