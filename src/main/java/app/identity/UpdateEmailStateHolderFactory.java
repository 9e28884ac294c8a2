/*
 * Zero-argument factory that returns a new UpdateEmailStateHolder, not loading at first, on every
 * call.
 */
package app.identity;

import kotlin.jvm.functions.Function0;

public final class UpdateEmailStateHolderFactory implements Function0<UpdateEmailStateHolder> {
    @Override // kotlin.jvm.functions.Function0
    public final UpdateEmailStateHolder invoke() {
        return new UpdateEmailStateHolder();
    }
}
