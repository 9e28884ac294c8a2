/*
 * Supplies a coroutine exception handler whose handleException body is empty. Exceptions routed to
 * it produce neither output nor a rethrow.
 */
package store;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

public final class ErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * The caller-supplied key decides which context slot this element occupies.
     */
    public ErrorHandler(CoroutineContext.Key key) {
        super(key);
    }

    // Exceptions are ignored.
    @Override
    public final void handleException(@NotNull CoroutineContext context, @NotNull Throwable exception) {
    }
}
