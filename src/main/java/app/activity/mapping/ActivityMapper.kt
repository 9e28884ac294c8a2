package app.activity.mapping

import activity2.UserActivitiesState.ActivityStatus
import activity2.UserActivitiesState.ActivityType
import activity2.UserActivitiesState.UserActivity
import com.eldarix.pelvofen.network.activities.CardTabActivityFeedCopy
import com.eldarix.pelvofen.network.activitiesv3.ACHTransferPreview
import com.eldarix.pelvofen.network.activitiesv3.BNPLLoanPreview
import com.eldarix.pelvofen.network.activitiesv3.TransactionPreview
import java.util.Locale

/**
 * Maps each activity preview of the activities response to the activity the list shows. The amount
 * is the feed copy's where it has one; the status is the feed copy's CTA type.
 */
object ActivityMapper {
  // A card transaction counts as a refund when its CTA type is the refund one.
  fun map(preview: TransactionPreview): UserActivity {
    val copy = preview.cardTabTransactionFeedCopy
    val status = copy?.ctaType.toStatus()
    return UserActivity(
      activityType = if (status == ActivityStatus.PAY_NOW_REFUND) ActivityType.REFUND else ActivityType.CARD_TRANSACTION,
      amount = copy?.amount ?: preview.amount,
      createdAt = preview.createdAt,
      currencyCode = preview.currencyCode,
      transactionTitle = copy?.title,
      ctaType = status,
      ctaText = copy?.cta,
      uuid = preview.uuid,
    )
  }

  // Only a strictly positive transfer comes in to the user.
  fun map(preview: ACHTransferPreview): UserActivity {
    val copy = preview.cardTabTransactionFeedCopy
    return UserActivity(
      activityType = ActivityType.ACH_TRANSFER,
      amount = copy?.amount ?: preview.amount,
      isAchCredit = preview.amount > 0,
      createdAt = preview.createdAt,
      currencyCode = preview.currencyCode,
      transactionTitle = copy?.title,
      ctaType = copy?.ctaType.toStatus(),
      ctaText = copy?.cta,
      uuid = preview.uuid,
    )
  }

  fun map(preview: BNPLLoanPreview): UserActivity {
    val copy = preview.cardTabTransactionFeedCopy
    return UserActivity(
      activityType = ActivityType.BNPL_LOAN,
      amount = copy.amount ?: 0,
      createdAt = preview.createdAt,
      currencyCode = preview.currencyCode,
      transactionTitle = copy.title,
      ctaType = copy.ctaType.toStatus(),
      ctaText = copy.cta,
      uuid = preview.uuid,
    )
  }

  private fun CardTabActivityFeedCopy.CtaType?.toStatus(): ActivityStatus? =
    this?.let { ActivityStatus.valueOf(it.name.uppercase(Locale.ROOT)) }
}
