/*
 * Contract turning a MibeRaResponse into a TabState; the parameter is @Nullable, so
 * implementations must accept null yet still return non-null.
 */
package app.pelvofen.mapper;

import com.eldarix.pelvofen.network.superapp.MibeRaResponse;

import app.expandable.state.TabState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MibeRaResponseMapper {
    @NotNull
    public abstract TabState map(@Nullable MibeRaResponse response);
}
