/*
 * Holds only a shared INSTANCE of itself, with no other state or behaviour.
 */
package app.analytics5;

import org.jetbrains.annotations.NotNull;

public final class InstanceHolder {

    @NotNull
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
