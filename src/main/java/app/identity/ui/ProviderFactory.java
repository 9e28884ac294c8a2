/*
 * Function0 returning a fresh UnfreezeExperianStore on every invoke, never a shared one.
 */
package app.identity.ui;

import kotlin.jvm.functions.Function0;

public final class ProviderFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new UnfreezeExperianStore();
    }
}
