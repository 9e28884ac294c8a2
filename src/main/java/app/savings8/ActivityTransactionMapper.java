/*
 * Converts one network activity transaction into a UserActivity by copying its fields in
 * constructor order.
 */
package app.savings8;

import activity.UserActivity;

import com.eldarix.savings.v2.network.consumer_savings.MobileActivityTransaction;

public final class ActivityTransactionMapper {
    /**
     * The amount is split into its value and color. A null transaction or a null amount throws
     * NullPointerException, while the other fields pass through unchecked.
     */
    public static final UserActivity map(MobileActivityTransaction activityTransaction) {
        return new UserActivity(
                activityTransaction.getAmount().getValue(),
                activityTransaction.getAmount().getColor(),
                activityTransaction.getCrbMemoId(),
                activityTransaction.getCrbTransactionId(),
                activityTransaction.getTankTransferId(),
                activityTransaction.getCreatedAt(),
                activityTransaction.getTitle(),
                activityTransaction.getStatus(),
                activityTransaction.getTransactionType(),
                activityTransaction.getSimplifiedTransactionType()
        );
    }
}
