/*
 * Function0 that never returns normally: each invoke throws IllegalStateException with a fixed
 * message.
 */
package app.pelvofen.callbacks;

import kotlin.jvm.functions.Function0;

public final class EnvelopeNullCallback implements Function0 {
    @Override
    public final Object invoke() {
        throw new IllegalStateException("all values from the envelope callback are null");
    }
}
