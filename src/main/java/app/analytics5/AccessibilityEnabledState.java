/*
 * Singleton StandardNamed whose getStandardName always returns the fixed label
 * "android_a11y_enabled_state", shared through one INSTANCE.
 */
package app.analytics5;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class AccessibilityEnabledState implements StandardNamed {

    @NotNull
    public static final AccessibilityEnabledState INSTANCE = new AccessibilityEnabledState();

    @Override // analytics.events5.StandardNamed
    @NotNull
    public String getStandardName() {
        return "android_a11y_enabled_state";
    }
}
