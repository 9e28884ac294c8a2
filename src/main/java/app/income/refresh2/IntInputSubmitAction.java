package app.income.refresh2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import l1.U1_2;

public final class IntInputSubmitAction implements Function0 {
    public final U1_2 $dismissible;
    public final Function1<Integer, Unit> $onSubmit;
    public final InputState $state;

    public IntInputSubmitAction(U1_2 dismissible, InputState inputState, Function1 onSubmit) {
        this.$dismissible = dismissible;
        this.$state = inputState;
        this.$onSubmit = onSubmit;
    }

    @Override
    public final Object invoke() {
        // When present, b() runs before parsing, even if the text is not a number.
        U1_2 dismissible = this.$dismissible;
        if (dismissible != null) {
            dismissible.b();
        }
        // Non-numeric text or an out-of-range value such as "3000000000" yields null, so $onSubmit
        // is skipped.
        Integer intOrNull = StringsKt.toIntOrNull((String) this.$state.text.getValue());
        if (intOrNull != null) {
            this.$onSubmit.invoke(Integer.valueOf(intOrNull.intValue()));
        }
        return Unit.INSTANCE;
    }
}
