/*
 * Shows an alert dialog for one of the four reward error kinds. Exhaustive when expressions over
 * ErrorType2 pick the primary button label, the title, the message and the icon. A second,
 * tertiary close button is added only for an already-redeemed award when a callback for it is
 * given. Strings are resolved with stringResource, so the function must run inside composition.
 */
package app.rewards

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.capture.toAnnotatedString
import compose.content.AlertButtonProperty
import compose.content.AlertDialog
import app.resources4.DrawableResources
import app.resources8.StringIds
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import app.gardaro.StringRes
import kotlinx.collections.immutable.toImmutableList

@Composable
fun showErrorDialog(
    errorType: ErrorType2,
    onDismissRequest: () -> Unit,
    onPrimaryButtonClick: () -> Unit,
    onTertiaryButtonClick: (() -> Unit)?
) {
    // There is no else branch, so a new ErrorType2 value fails to compile here and in the title,
    // description and icon blocks until each gets a case.
    val primaryText = when (errorType) {
        ErrorType2.NETWORK_ERROR, ErrorType2.PROMOTION_UNAVAILABLE -> StringIds.got_it
        ErrorType2.ACTIVATION_FAILED -> StringIds.close
        ErrorType2.AWARD_ALREADY_REDEEMED -> StringRes.shop_now
    }
    // The list is mutable so the optional second button can be appended. Buttons keep list order,
    // so the primary button always comes first.
    val buttonPropertyList = mutableListOf(
        AlertButtonProperty(
            label = stringResource(primaryText),
            size = ButtonSize.MEDIUM,
            emphasis = ButtonEmphasis.PRIMARY,
            onClick = onPrimaryButtonClick
        )
    )
    // Both checks are needed. If the type is ACTIVATION_FAILED and a callback is given, the
    // callback is ignored and only the "close" primary button shows. If the type is
    // AWARD_ALREADY_REDEEMED and the callback is null, only the primary button shows.
    if (errorType == ErrorType2.AWARD_ALREADY_REDEEMED && onTertiaryButtonClick != null) {
        buttonPropertyList.add(
            AlertButtonProperty(
                label = stringResource(StringIds.close),
                size = ButtonSize.MEDIUM,
                emphasis = ButtonEmphasis.TERTIARY,
                onClick = onTertiaryButtonClick
            )
        )
    }
    val title = when (errorType) {
        ErrorType2.NETWORK_ERROR -> StringRes.error_network_title
        ErrorType2.PROMOTION_UNAVAILABLE -> StringRes.error_promotion_unavailable_title
        ErrorType2.ACTIVATION_FAILED -> StringRes.error_something_wrong_title
        ErrorType2.AWARD_ALREADY_REDEEMED -> StringRes.error_already_redeemed_title
    }.let { stringResource(it).toAnnotatedString() }
    val description = when (errorType) {
        ErrorType2.NETWORK_ERROR -> StringRes.error_network_message
        ErrorType2.PROMOTION_UNAVAILABLE -> StringRes.error_promotion_unavailable_message
        ErrorType2.ACTIVATION_FAILED -> StringRes.error_something_wrong_message
        ErrorType2.AWARD_ALREADY_REDEEMED -> StringRes.error_already_redeemed_message
    }.let { stringResource(it).toAnnotatedString() }
    val icon = when (errorType) {
        ErrorType2.NETWORK_ERROR -> DrawableResources.icon_wrench
        ErrorType2.PROMOTION_UNAVAILABLE -> DrawableResources.icon_clock
        ErrorType2.ACTIVATION_FAILED -> DrawableResources.icon_sad
        ErrorType2.AWARD_ALREADY_REDEEMED -> DrawableResources.icon_calendar_checkmark
    }
    // Button clicks run only their own callbacks. onDismissRequest is passed separately, so it is
    // not called by either button here.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        text = description,
        icon = icon,
        title = title,
        buttons = buttonPropertyList.toImmutableList()
    )
}
