/*
 * Submits the typed text as an integer. It hides the soft keyboard if a controller was given,
 * parses the InputState text, and passes the number to onSubmit only when parsing succeeds.
 */
package app.income.refresh2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class IntInputSubmitAction implements Function0 {
    public final SoftwareKeyboardController $dismissible;
    public final Function1<Integer, Unit> $onSubmit;
    public final InputState state;

    public IntInputSubmitAction(SoftwareKeyboardController dismissible, InputState inputState, Function1 onSubmit) {
        this.$dismissible = dismissible;
        this.state = inputState;
        this.$onSubmit = onSubmit;
    }

    @Override
    public final Object invoke() {
        // When present, hide() runs before parsing, even if the text is not a number.
        SoftwareKeyboardController dismissible = this.$dismissible;
        if (dismissible != null) {
            dismissible.hide();
        }
        // toIntOrNull gives null for non-digit text or values beyond the int range, such as "12a"
        // or "3000000000", and then onSubmit is not called.
        Integer intOrNull = StringsKt.toIntOrNull((String) this.state.text.getValue());
        if (intOrNull != null) {
            // The parsed value is boxed again before onSubmit receives it.
            this.$onSubmit.invoke(Integer.valueOf(intOrNull.intValue()));
        }
        return Unit.INSTANCE;
    }
}
