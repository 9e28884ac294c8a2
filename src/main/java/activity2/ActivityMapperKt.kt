/*
 * Converts a UserActivitiesState.UserActivity into a UserActivityItem for display. The amount is
 * formatted from minor units with cents kept. The creation date yields both a "MMM d" string and a
 * relative day label. Copy items are unwrapped, and the CTA status decides through
 * isAchOrDelinquent whether the item is a redirect.
 */
package activity2

import app.activity.UserActivityItem
import app.copy.mapping.relativeDayLabel
import app.copy.mapping.toActivitiesCopy
import app.money.MoneyFormatter2
import app.money.formatMinorAmount
import datetime.formatDate
import java.util.Locale

/**
 * True for the six ACH statuses and BNPL_DELINQUENT; false for every other status and for a null
 * receiver, since null falls through to else.
 */
internal fun UserActivitiesState.ActivityStatus?.isAchOrDelinquent(): Boolean {
    return when (this) {
        UserActivitiesState.ActivityStatus.ACH,
        UserActivitiesState.ActivityStatus.ACH_RETRY,
        UserActivitiesState.ActivityStatus.ACH_FAILED,
        UserActivitiesState.ActivityStatus.ACH_IN_PROCESS,
        UserActivitiesState.ActivityStatus.ACH_BNPL_PAYMENT,
        UserActivitiesState.ActivityStatus.ACH_PENDING,
        UserActivitiesState.ActivityStatus.BNPL_DELINQUENT,
        -> true
        else -> false
    }
}

internal fun UserActivitiesState.UserActivity.toUiModel(
    moneyFormatterConfiguration: MoneyFormatter2,
    locale: Locale,
): UserActivityItem {

    // Cents are kept.
    val amountText = formatMinorAmount(
        minorAmount = amount,
        moneyFormatter = moneyFormatterConfiguration,
        currencyCode = currencyCode,
        dropCents = false,
    )
    val date = createdAt.formatDate("MMM d", locale)
    val dateString = createdAt.relativeDayLabel()

    // Null when the activity has no transaction title, so the item then receives null copies.
    val copies = transactionTitle?.toActivitiesCopy()

    // Raw value of the CTA copy, or null when ctaText is null.
    val ctaTypeCopies = ctaText?.value
    val isCtaRedirect = ctaType.isAchOrDelinquent()
    return UserActivityItem(amountText,
        isAchCredit,
        date,
        dateString,
        copies,
        ctaType,
        ctaTypeCopies,
        isCtaRedirect,
        uuid,
        activityType,
        null)
}
