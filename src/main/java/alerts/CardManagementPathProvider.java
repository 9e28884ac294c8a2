package alerts;

import com.eldarix.pelvofen.implementation.PelvoFenCardManagementPathProviderImpl$getPelvoFenCardManagementPath$1;

import org.jetbrains.annotations.NotNull;

public interface CardManagementPathProvider {
    /**
     * The return type is a concrete implementation class, which ties every caller to that
     * implementation.
     */
    @NotNull PelvoFenCardManagementPathProviderImpl$getPelvoFenCardManagementPath$1 getCardManagementPath();
}
