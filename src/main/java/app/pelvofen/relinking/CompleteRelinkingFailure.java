/*
 * Result variant for a failed relinking attempt, carrying an optional failure reason.
 */
package app.pelvofen.relinking;

import com.eldarix.pelvofen.network.userv2.CompleteAccountRelinkingResponse;

import org.jetbrains.annotations.Nullable;

public final class CompleteRelinkingFailure extends CompleteRelinkingResult {
    @Nullable
    public final CompleteAccountRelinkingResponse.FailureReason failureReason;

    public CompleteRelinkingFailure(@Nullable CompleteAccountRelinkingResponse.FailureReason failureReason) {
        this.failureReason = failureReason;
    }

    /**
     * A failure built this way has a null reason, so readers must handle the case where no reason
     * is present.
     */
    public CompleteRelinkingFailure() {
        this(null);
    }
}
