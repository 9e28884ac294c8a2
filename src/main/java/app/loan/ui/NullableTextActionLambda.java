/*
 * Binds a text that may be null to a one-argument action. On invoke the action gets the text when
 * it is present and is skipped entirely when the text is null, and Unit is returned either way.
 */
package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NullableTextActionLambda implements Function0 {
    public final String text;
    public final Function1 action;

    public NullableTextActionLambda(String text, Function1 action) {
        this.text = text;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String text = this.text;
        if (text != null) {
            this.action.invoke(text);
        }
        return Unit.INSTANCE;
    }
}
