/*
 * Mutable holder for two flags, visible and enabled, both false initially.
 */
package app.deeplink5;

public final class ToggleState {

    public boolean visible;
    public boolean enabled;
}
