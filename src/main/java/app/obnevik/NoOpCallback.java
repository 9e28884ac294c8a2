/*
 * Zero-argument function that does nothing and returns Unit.
 */
package app.obnevik;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpCallback implements Function0 {

    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
