/*
 * Default factory for LocalCustomAnimationTimes; every invoke throws IllegalStateException instead
 * of returning a value.
 */
package affirm.theme;

import kotlin.jvm.functions.Function0;

public final class MissingCustomAnimationTimes implements Function0 {
    @Override
    public final Object invoke() {
        throw new IllegalStateException("CompositionLocal LocalCustomAnimationTimes not present");
    }
}
