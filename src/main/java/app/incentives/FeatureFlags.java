/*
 * Single global mutable flag, false until some code sets it.
 */
package app.incentives;

public final class FeatureFlags {
    public static boolean enabled;
}
