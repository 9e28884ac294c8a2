/*
 * Holds one symbol named NO_OWNER for shared use within the package.
 */
package semaphore;

import runtime.Symbol;

import org.jetbrains.annotations.NotNull;

public final class SemaphoreOwners {
    @NotNull
    public static final Symbol noOwner = new Symbol("NO_OWNER");
}
