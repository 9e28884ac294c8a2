/*
 * Passes the loaded state's message type to a Function1 callback each time it is invoked with no
 * arguments.
 */
package app.lambdas;

import syroren.state.SyroRenPageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallbackInvoker implements Function0 {
    public final Function1 onValue;
    public final SyroRenPageState.Loaded holder;

    public StringCallbackInvoker(Function1 onValue, SyroRenPageState.Loaded loaded) {
        this.onValue = onValue;
        this.holder = loaded;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // getMessageType is called at invoke time, not at construction, so the value sent is
        // whatever the state returns then.
        String messageType = this.holder.getMessageType();
        this.onValue.invoke(messageType);
        return Unit.INSTANCE;
    }
}
