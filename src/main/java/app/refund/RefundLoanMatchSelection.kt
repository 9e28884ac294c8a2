/*
 * Draws a single-choice list of refund targets with Jetpack Compose, where each entry is either a
 * loan match or a transfer option. showRefundLoanMatches creates one MutableState<String> that
 * holds the selected id and passes it down through showRefundLoanMatch, which picks a renderer by
 * the item's subtype. Both renderers end in showRadioButton, which marks a button selected only
 * when the shared value equals the id it was given. Loan matches use their transactionId as that
 * id, and the transfer option uses a fixed literal.
 */
package app.refund

import events.UiEventHandler
import theme.typography as deprecatedTypography
import theme.dimensions
import app.di.providers6.RefundsPresenter
import app.radiobutton.RadioButton
import app.resources8.StringIds
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import datetime.formatDate
import java.util.Locale
import refund.RefundMatchItem
import ui.copy.AffirmCopyText
import kotlinx.collections.immutable.ImmutableList

/**
 * Draws the transfer option as a radio button with a text column beside it, where header and
 * description are each drawn only when non-null.
 */
@Composable
fun showTransactionOption(
    transactionOption: RefundMatchItem.TransferOption,
    uiEventHandler: UiEventHandler<RefundsPresenter.RefundsEvent>,
    radioButtonObserver: MutableState<String>,
) {
    Column {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Column(
                modifier = Modifier
                    .padding(
                        vertical = dimensions.screenVerticalSmallMargin
                    )
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The transfer option is selected through an empty id
                    showRadioButton(radioButtonObserver, "", uiEventHandler)

                    Column {
                        transactionOption.header?.let { AffirmCopyText(it, style = deprecatedTypography.bodySemibold) }

                        transactionOption.description?.let {
                            AffirmCopyText(
                                it,
                                style = deprecatedTypography.subheadRegular
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Selection comes only from equality with the shared value: with value "T1", text "T1" is selected
 * and "T2" is not, and two entries passing the same text show as selected together.
 */
@Composable
fun showRadioButton(
    radioButtonObserver: MutableState<String>,
    text: String,
    uiEventHandler: UiEventHandler<RefundsPresenter.RefundsEvent>
) {
    val isSelected = radioButtonObserver.value == text
    // Keyed on all three arguments, so the same StateUpdateAction instance is reused across
    // recompositions and a new one is built only when the state, id or handler changes.
    val action = remember(radioButtonObserver, text, uiEventHandler) {
        StateUpdateAction(radioButtonObserver, text, uiEventHandler)
    }
    RadioButton(
        selected = isSelected,
        onClick = action,
    )
}

/**
 * Lays out one loan match as two columns pushed apart by SpaceBetween: radio button, merchant and
 * date on the left, and amount and APR aligned to the end on the right.
 */
@Composable
fun showLoanMatchDetails(
    refundLoanMatch: RefundMatchItem.RefundLoanMatch,
    locale: Locale,
    context: Context,
    uiEventHandler: UiEventHandler<RefundsPresenter.RefundsEvent>,
    radioButtonObserver: MutableState<String>
) {
    Column {
        // A match whose transactionId is null draws nothing at all, since it has no id that could
        // select it.
        refundLoanMatch.transactionId?.let { transactionId ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Column(
                    modifier = Modifier
                        .padding(
                            vertical = dimensions.screenVerticalSmallMargin
                        )
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        showRadioButton(
                            radioButtonObserver,
                            transactionId,
                            uiEventHandler
                        )

                        Column {
                            refundLoanMatch.merchantName?.let {
                                AffirmCopyText(
                                    it,
                                    style = deprecatedTypography.bodySemibold
                                )
                            }
                            // This spacer is drawn even when merchantName or purchaseDate is null,
                            // so the gap between the two lines stays the same.
                            Spacer(Modifier.height(dimensions.screenVerticalXXSmallMargin))
                            refundLoanMatch.purchaseDate?.let {
                                // The date pattern is read from a string resource and applied with
                                // the given locale, so the shown date format follows both.
                                val pattern = context.getString(StringIds.month_day_date)
                                AffirmCopyText(
                                    AffirmCopy.AffirmPlainText(it.formatDate(pattern, locale)),
                                    style = deprecatedTypography.subheadRegular
                                )
                            }
                        }
                    }
                }

                Column(
                    modifier = Modifier
                        .padding(
                            vertical = dimensions.screenVerticalSmallMargin
                        ),
                    horizontalAlignment = Alignment.End
                ) {
                    // amount is wrapped as plain text here, while apr below is passed straight
                    // through as copy.
                    refundLoanMatch.amount?.let {
                        AffirmCopyText(
                            AffirmCopy.AffirmPlainText(it),
                            style = deprecatedTypography.bodySemibold
                        )
                    }
                    // Like the left column, this spacer stays even when amount or apr is null.
                    Spacer(Modifier.height(dimensions.screenVerticalXXSmallMargin))
                    refundLoanMatch.apr?.let {
                        AffirmCopyText(
                            it,
                            style = deprecatedTypography.footnoteRegular
                        )
                    }
                }
            }
        }
        }
}

/**
 * Owns the selection state for the whole list and draws the entries in list order inside one
 * padded, full-width column.
 */
@Composable
fun showRefundLoanMatches(
    refundLoanMatch: ImmutableList<RefundMatchItem>,
    locale: Locale,
    context: Context,
    uiEventHandler: UiEventHandler<RefundsPresenter.RefundsEvent>
) {
    Column(
        modifier = Modifier
            .padding(horizontal = dimensions.screenHorizontalMargin)
            .fillMaxWidth()
    ) {
        // Shared by every row, so choosing one entry deselects the others. It starts equal to the
        // literal id the transfer option uses, so that option shows as selected until another is
        // chosen. Because it uses remember, the choice is lost when this composable leaves
        // composition.
        val radioButtonObserver = remember { mutableStateOf("") }

        // An empty list gives an empty column with no radio buttons.
        refundLoanMatch.forEach { item ->
            showRefundLoanMatch(radioButtonObserver, item, locale, context, uiEventHandler)
        }
    }
}

@Composable
fun showRefundLoanMatch(
    radioButtonObserver: MutableState<String>,
    refundLoanMatch: RefundMatchItem,
    locale: Locale,
    context: Context,
    uiEventHandler: UiEventHandler<RefundsPresenter.RefundsEvent>,
) {
    // Dispatches on the item's subtype. The same state object goes to either renderer, so loan
    // matches and the transfer option compete for one selection.
    when (refundLoanMatch) {
        is RefundMatchItem.RefundLoanMatch -> {
            showLoanMatchDetails(
                refundLoanMatch,
                locale,
                context,
                uiEventHandler,
                radioButtonObserver
            )
        }

        is RefundMatchItem.TransferOption -> {
            showTransactionOption(
                refundLoanMatch,
                uiEventHandler,
                radioButtonObserver
            )
        }
    }
}
