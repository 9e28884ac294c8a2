/*
 * Maps an optional string value to PageOptions; the result is never null per annotation.
 */
package alerts;

import paths.PageOptions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ProviderSource {
    @NotNull
    PageOptions getProvider(@Nullable String value);
}
