/*
 * Singleton terms disclosure configuration that reports neither optional nor hidden. Both answers
 * are constants, so the shared instance holds no state.
 */
package app.validation.rules;

import identityconfig.TermsDisclosureConfiguration;

import org.jetbrains.annotations.NotNull;

public final class MultiFlagN implements TermsDisclosureConfiguration {
    @NotNull
    public static final MultiFlagN instance = new MultiFlagN();

    @Override
    public final boolean isOptional() {
        return false;
    }

    @Override
    public final boolean isHidden() {
        return false;
    }
}
