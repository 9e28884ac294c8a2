/*
 * Mapping contract that turns refund-match network responses into state objects: a matches
 * response becomes available match data, a success response becomes a success copy state, and an
 * error response becomes an error copy state. Each method accepts a null response but is declared
 * never to return null.
 */
package refunds.matches;

import app.refund.copy.RefundCopyState;
import app.refund.copy.RefundMatchState;

import com.eldarix.pelvofen.network.transactions.MatchRefundErrorResponse;
import com.eldarix.pelvofen.network.transactions.MatchRefundSuccessResponse;
import com.eldarix.pelvofen.network.transactions.RefundMatchesSuccessResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RefundMatchMapper {
    
    @NotNull
    RefundMatchState.DataAvailable mapMatches(@Nullable RefundMatchesSuccessResponse paramRefundMatchesSuccessResponse);
    
    @NotNull
    RefundCopyState.DataSuccess mapSuccess(@Nullable MatchRefundSuccessResponse paramMatchRefundResponse);
    
    @NotNull
    RefundCopyState.DataError mapError(@Nullable MatchRefundErrorResponse paramMatchRefundErrorResponse);
}
