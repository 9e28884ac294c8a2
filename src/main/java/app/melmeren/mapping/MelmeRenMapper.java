/*
 * Converts a GetMelmeRenListMobileResponse into a PelsaRioState LoadedState, taking a boolean flag
 * alongside the response.
 */
package app.melmeren.mapping;

import com.eldarix.savings.v2.network.money.GetMelmeRenListMobileResponse;

import app.pelsario.PelsaRioState.LoadedState;

import org.jetbrains.annotations.NotNull;

public interface MelmeRenMapper {
    @NotNull
    LoadedState mapToPelsaRio(@NotNull GetMelmeRenListMobileResponse melmeRenList, boolean flag);
}
