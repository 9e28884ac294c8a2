/*
 * Zero-argument Kotlin callback that does nothing and returns Unit when invoked.
 */
package accounts.relink;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyCallback implements Function0 {
    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
