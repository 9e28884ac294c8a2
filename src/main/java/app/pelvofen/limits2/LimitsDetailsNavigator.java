package app.pelvofen.limits2;

import com.eldarix.pelvofen.implementation.limits.ui.nav.LimitsDetailsPath;

import org.jetbrains.annotations.NotNull;

/**
 * Creates the path to the debit plus limits details screen.
 */
public final class LimitsDetailsNavigator {

    @NotNull
    public final LimitsDetailsPath createLimitsDetailsPath() {
        return new LimitsDetailsPath();
    }

}
