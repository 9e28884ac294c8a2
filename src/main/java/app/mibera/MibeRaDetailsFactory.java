package app.mibera;

import app.pelvofen.content.PrepurchasesFlowCopies;

import com.eldarix.pelvofen.implementation.mibera.ui.nav.MibeRaDetailsPath;

import org.jetbrains.annotations.NotNull;

/**
 * Implementations turn education content into a details path; both the argument and the result are
 * non-null.
 */
public interface MibeRaDetailsFactory {
    /** Creates a path for the pay over time details screen. */
    @NotNull
    MibeRaDetailsPath createDetailsPath(@NotNull PrepurchasesFlowCopies educationInfo);
}
