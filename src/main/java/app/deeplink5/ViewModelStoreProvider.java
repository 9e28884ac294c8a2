/*
 * Contract for handing out a non-null ViewModelStore for a non-null graph id.
 */
package app.deeplink5;

import androidx.lifecycle.ViewModelStore;

import org.jetbrains.annotations.NotNull;

public interface ViewModelStoreProvider {

    @NotNull
    ViewModelStore viewModelStoreFor(@NotNull String graphId);
}
