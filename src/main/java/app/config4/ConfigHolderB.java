/*
 * Holds one process-wide SharedConfig slot, null until some code assigns it.
 */
package app.config4;

import org.jetbrains.annotations.Nullable;

import app.config.SharedConfig;

public final class ConfigHolderB {
    @Nullable
    public static SharedConfig sharedConfig;
}
