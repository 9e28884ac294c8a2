/*
 * Dismiss handler: it sets a Compose MutableState to false, then passes the captured string value
 * to the onDismissed callback.
 */
package app.loans.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

public final class DismissAction implements Function0 {
    
    public final MutableState state;
    public final Function1 onDismissed;
    public final String value;
    
    @Override
    public final Object invoke()
{
    Object hidden = false;

    // The state is cleared before the callback runs, so the callback already sees the hidden
    // state. A recomposition triggered by the callback also reads false.
    this.state.setValue(hidden);
    this.onDismissed.invoke(this.value);
    return Unit.INSTANCE;
}
    
    public DismissAction(MutableState state, Function1 onDismissed, String value) {
        this.state = state;
        this.onDismissed = onDismissed;
        this.value = value;
    }
}
