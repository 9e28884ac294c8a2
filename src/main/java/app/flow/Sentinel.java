/*
 * Stateless class with one shared INSTANCE that can be told apart only by identity.
 */
package app.flow;

import org.jetbrains.annotations.NotNull;

public final class Sentinel {
    @NotNull
    public static final Sentinel INSTANCE = new Sentinel();
}
