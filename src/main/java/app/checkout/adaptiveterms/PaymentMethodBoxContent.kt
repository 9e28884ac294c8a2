/*
 * Renders the payment method section in one of two forms: a summary of the first instrument with a
 * change button, or a full list. The caller-owned expandedState decides which form appears. While
 * it is false the summary shows; tapping the change button sets it true, and the animated credit
 * list then slides in. If the first item is not an InstrumentItem, both of these are skipped and
 * PaymentMethodList receives credit and ach flags taken from paymentTypes. The summary also
 * reports PaymentMethodShown through onAction when it appears.
 */
package app.checkout.adaptiveterms

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.eldarix.ui.components.button.TextButton
import kotlinx.collections.immutable.ImmutableList
import events.UiEventHandler
import affirm.theme.LocalCustomDimensions
import app.ui.button.ButtonSize
import app.ui.button.ButtonEmphasis as ButtonType

/**
 * Returns the Column directly as an expression body. instruments must hold at least one element,
 * because first() throws on an empty list.
 */
@Composable
fun PaymentMethodBoxContent(
        instruments: ImmutableList<InstrumentListItem>,
        config: FeatureConfig,
        autopay: Boolean,
        paymentTypes: List<String>,
        onAction: UiEventHandler<ReviewAndPaymentEvent>,
        expandedState: MutableState<Boolean>,
        stateHolder: StringResolver,
        analytics: LocaleTranslator,
) =
        Column(
                modifier =
                        Modifier.padding(
                                        horizontal =
                                                LocalCustomDimensions.current
                                                        .screenHorizontalMargin,
                                        vertical =
                                                LocalCustomDimensions.current
                                                        .screenVerticalMargin
                                )
                                .fillMaxWidth(),
        ) {

                val hasInstrumentItem = instruments.first() is InstrumentListItem.InstrumentItem
                // The summary shows only while collapsed and only when the first item is an
                // InstrumentItem. For example, expandedState false with an InstrumentItem first
                // gives true; after the change tap sets expandedState, it becomes false.
                val showExpandedPaymentMethod = !expandedState.value && hasInstrumentItem

                if (showExpandedPaymentMethod) {
                        Column(
                                modifier = Modifier.fillMaxWidth(),
                                verticalArrangement = Arrangement.Center
                        ) {
                                // The cast matches the hasInstrumentItem check on the same first
                                // element of the immutable list, so it does not throw here.
                                val instrument =
                                        instruments.first() as InstrumentListItem.InstrumentItem
                                SelectedPaymentMethod(instrument, stateHolder, analytics)
                                // Sent once when the summary enters composition, and again only
                                // if the instrument or autopay changes.
                                LaunchedEffect(instrument.instrument, autopay) {
                                        onAction.onEvent(
                                                ReviewAndPaymentEvent.PaymentMethodShown(
                                                        instrument.instrument,
                                                        autopay,
                                                        true
                                                )
                                        )
                                }
                                // The click sends its event before flipping expandedState. The
                                // flip recomposes this function, which removes the summary and
                                // makes the AnimatedVisibility below visible. The test tag depends
                                // on autopay, so tests can find the button in either mode.
                                TextButton(
                                        text = stringResource(R.string.checkout_change_payment_method_text),
                                        onClick = {
                                                onAction.onEvent(ReviewAndPaymentEvent.ChangePaymentMethodClicked)
                                                expandedState.value = true
                                        },
                                        modifier =
                                                Modifier.testTag(
                                                        if (autopay) "ChangeAutopay" else "ChangePayment"
                                                ),
                                        size = ButtonSize.MEDIUM,
                                        type = ButtonType.TERTIARY
                                )
                        }
                }

                // This branch depends only on the first item's type, not on expandedState. A first
                // item that is not an InstrumentItem therefore always leads to PaymentMethodList.
                if (hasInstrumentItem) {
                        val visible = expandedState.value
                        // Nothing in this function sets expandedState back to false, so once
                        // opened the list stays visible. The enter slide starts one full height
                        // above its resting place and moves down over 100 ms at constant speed.
                        // For example, a 300px-tall list starts at -300.
                        AnimatedVisibility(
                                visible = visible,
                                enter =
                                        slideInVertically(
                                                animationSpec =
                                                        tween(
                                                                durationMillis = 100,
                                                                easing = LinearEasing
                                                        ),
                                                initialOffsetY = { fullHeight -> -fullHeight }
                                        )
                        ) {
                                // CreditAnimatedContent is an extension on
                                // AnimatedVisibilityScope, so it can only be called inside this
                                // content lambda.
                                CreditAnimatedContent(
                                        instruments,
                                        autopay,
                                        paymentTypes,
                                        onAction,
                                        stateHolder,
                                        analytics
                                )
                        }
                } else {
                        // Each flag is true only when its exact lowercase key is present. For
                        // example, ["ach"] gives filterCredit false and filterBankAccount true.
                        val filterCredit = paymentTypes.contains("credit")
                        val filterBankAccount = paymentTypes.contains("ach")
                        PaymentMethodList(
                                config,
                                autopay,
                                filterCredit,
                                filterBankAccount,
                                instruments,
                                onAction
                        )
                }
        }
