/*
 * No-argument callback whose invocation has no effect and simply returns Unit.
 */
package app.settings.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfilePageNoOpAction implements Function0 {

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
