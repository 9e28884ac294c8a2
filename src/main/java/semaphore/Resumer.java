/*
 * Declares a resume callback taking one value that may be null.
 */
package semaphore;

import org.jetbrains.annotations.Nullable;

public interface Resumer {
    void resume(@Nullable Object value);
}
