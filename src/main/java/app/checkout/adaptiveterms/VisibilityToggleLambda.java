/*
 * Flips the expanded state of a captured DisclosureState each time it is called.
 */
package app.checkout.adaptiveterms;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VisibilityToggleLambda implements Function1 {
    public final DisclosureState state;

	public VisibilityToggleLambda(DisclosureState st) {
        this.state = st;
    }

    @Override // Function1
	public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        DisclosureState state = this.state;
        // The new value comes from the current state rather than the argument, so false becomes
        // true and back again. A null current value throws on unboxing.
        Boolean toggled = !(Boolean) state.expanded.getValue();
        state.expanded.setValue(toggled);
        return Unit.INSTANCE;
    }
}
