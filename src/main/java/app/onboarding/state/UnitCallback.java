/*
 * Function0 whose invoke does nothing except return Kotlin's Unit.INSTANCE.
 */
package app.onboarding.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitCallback implements Function0 {
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
