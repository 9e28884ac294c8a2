package refunds.matches;

import app.refund.copy.RefundCopyState;
import app.refund.copy.RefundMatchState;

import com.eldarix.pelvofen.network.transactions.MatchRefundErrorResponse;
import com.eldarix.pelvofen.network.transactions.MatchRefundSuccessResponse;
import com.eldarix.pelvofen.network.transactions.RefundMatchesSuccessResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Maps refund-match network responses to copy states. All three inputs may be null.
 */
public interface RefundMatchMapper {
    
    /**
     * Only this mapping may return null. The success and error mappings are declared non-null.
     */
    @Nullable
    RefundMatchState.MatchAvailable mapMatches(@Nullable RefundMatchesSuccessResponse paramRefundMatchesSuccessResponse);
    
    @NotNull
    RefundCopyState.CopySuccess mapSuccess(@Nullable MatchRefundSuccessResponse paramMatchRefundResponse);
    
    @NotNull
    RefundCopyState.CopyDataError mapError(@Nullable MatchRefundErrorResponse paramMatchRefundErrorResponse);
}
