package alerts;

import paths.PageOptions;

import org.jetbrains.annotations.NotNull;

public interface CardManagementPathProvider {
    /** The card management page, entered from the right. */
    @NotNull PageOptions getCardManagementPath();
}
