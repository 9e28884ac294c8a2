/*
 * A no-op zero-argument callback that holds no state and returns Unit on every call.
 */
package affirm.ui.modal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReturnUnitFunction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
