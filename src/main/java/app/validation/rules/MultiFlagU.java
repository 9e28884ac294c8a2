/*
 * Singleton terms disclosure configuration that reports hidden but not optional. Both answers are
 * constants, so the shared instance holds no state.
 */
package app.validation.rules;

import identityconfig.TermsDisclosureConfiguration;

import org.jetbrains.annotations.NotNull;

public final class MultiFlagU implements TermsDisclosureConfiguration {
    @NotNull
    public static final MultiFlagU instance = new MultiFlagU();

    @Override
    public final boolean isOptional() {
        return false;
    }

    @Override
    public final boolean isHidden() {
        return true;
    }
}
