/*
 * Returns a new StateHolder, with its own fresh state, on every invoke.
 */
package onboarding.ui;

import kotlin.jvm.functions.Function0;

public final class StateHolderFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new StateHolder();
    }
}
