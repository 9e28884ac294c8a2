/*
 * Zero-argument callback. Variant 0 runs the wrapped Function0 and returns Unit. Any other variant
 * treats target as the application and returns its component's context action provider, so target
 * must match the variant.
 */
package app.activities.ui2;

import com.eldarix.central.CentralApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContextActionLambda implements Function0 {
    public final int variant;
    public final Object target;

    public ContextActionLambda(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Object target = this.target;
        if (variant == 0) {
            ((Function0) target).invoke();
            return Unit.INSTANCE;
        }
        return ((CentralApplication) target).getApplicationComponent().contextActionProvider();
    }
}
