package app.filters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import z0.J0_2;

public final class TextFieldLambda implements Function2 {
    public final String label;
    public final Function0 onClick;

    public TextFieldLambda(String label, Function0 onClick, int i) {
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Shows the title bar with the captured label and close action. The flag is always 1, and
        // obj must be a z0.l_2.
        TitleBarWithClose.showTitleBar(this.label, this.onClick, (z0.l_2) obj, J0_2.a(1));
        return Unit.INSTANCE;
    }
}
