/*
 * Converts a network FullScreenTakeoverPopup into the content-layer FullscreenTakeoverPopup.
 */
package alerts;

import com.eldarix.pelvofen.network.copies.FullScreenTakeoverPopup;

import app.pelvofen.content.FullscreenTakeoverPopup;

import org.jetbrains.annotations.NotNull;

public interface TakeoverMapper {
    @NotNull FullscreenTakeoverPopup toModel(@NotNull FullScreenTakeoverPopup fullScreenTakeoverPopup);
}
