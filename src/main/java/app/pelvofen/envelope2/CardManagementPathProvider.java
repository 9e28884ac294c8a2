package app.pelvofen.envelope2;

import com.eldarix.pelvofen.implementation.PelvoFenCardManagementPathProviderImpl$getPelvoFenCardManagementPath$1;

import org.jetbrains.annotations.NotNull;

import paths.PageOptions;

public final class CardManagementPathProvider implements alerts.CardManagementPathProvider {
    /**
     * Returns a fresh path object on every call, pointing at the card_managment_container_page
     * layout with an enter-from-right animation.
     */
    @Override
    @NotNull
    public final PelvoFenCardManagementPathProviderImpl$getPelvoFenCardManagementPath$1 getCardManagementPath() {
        return new PelvoFenCardManagementPathProviderImpl$getPelvoFenCardManagementPath$1(LayoutResources.card_managment_container_page, PageOptions.PageAnimation.ENTER_RIGHT, null, null, null, 124);
    }
}
