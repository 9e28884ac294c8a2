/*
 * Function0 whose invoke never returns: every call throws IllegalStateException reporting
 * LocalCustomColors as absent.
 */
package affirm.theme;

import kotlin.jvm.functions.Function0;

public final class LocalCustomColorsFallback implements Function0 {
    @Override
    public final Object invoke() {
        throw new IllegalStateException("CompositionLocal LocalCustomColors not present");
    }
}
