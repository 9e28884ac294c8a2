/*
 * Singleton terms disclosure configuration that reports optional but not hidden. Both answers are
 * constants, so the shared instance holds no state.
 */
package app.validation.rules;

import identityconfig.TermsDisclosureConfiguration;

import org.jetbrains.annotations.NotNull;

public final class MultiFlagG implements TermsDisclosureConfiguration {
    @NotNull
    public static final MultiFlagG instance = new MultiFlagG();

    @Override
    public final boolean isOptional() {
        return true;
    }

    @Override
    public final boolean isHidden() {
        return false;
    }
}
