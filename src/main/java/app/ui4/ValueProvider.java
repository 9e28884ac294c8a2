/*
 * Node contract that exposes a non-null payload object through getPayload.
 */
package app.ui4;

import org.jetbrains.annotations.NotNull;

public interface ValueProvider extends ContentComposables {
    @NotNull
    Object getPayload();
}
