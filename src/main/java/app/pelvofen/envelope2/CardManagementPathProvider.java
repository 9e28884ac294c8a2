/*
 * Supplies the card management page options by handing the call to
 * PelvoFenCardManagementPathProviderImpl.
 */
package app.pelvofen.envelope2;

import com.eldarix.pelvofen.implementation.PelvoFenCardManagementPathProviderImpl;

import org.jetbrains.annotations.NotNull;

import paths.PageOptions;

public final class CardManagementPathProvider implements alerts.CardManagementPathProvider {
    @Override
    @NotNull
    public final PageOptions getCardManagementPath() {
        // Each call builds a new implementation object, and nothing is cached here.
        return new PelvoFenCardManagementPathProviderImpl().getCardManagementPath();
    }
}
