/*
 * Loads full-screen takeover popups and records takeover impressions by type.
 */
package alerts;

import com.eldarix.pelvofen.network.copies.ErrorResponse;
import com.eldarix.pelvofen.network.copies.TakeoverType;

import app.pelvofen.content.FullscreenTakeoverPopup;

import app.network.result.ApiResult;

import io.reactivex.rxjava3.core.Single;

import java.util.Optional;

import org.jetbrains.annotations.NotNull;

public interface TakeoverRepository {
	
    /**
     * An empty Optional lets the Single emit normally when there is no popup.
     */
    @NotNull Single<Optional<FullscreenTakeoverPopup>> getFullScreenTakeoverPopups();
    
    /**
     * The Void success type means a successful result carries no body value.
     */
    @NotNull Single<ApiResult<Void, ErrorResponse>> recordTakeoverImpression(@NotNull TakeoverType takeoverType);
}
