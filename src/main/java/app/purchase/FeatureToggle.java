/*
 * Mutable holder of one boolean flag, false until it is set.
 */
package app.purchase;

public final class FeatureToggle {
    public boolean enabled;
}
