/*
 * Renders the loan amount entry page in Jetpack Compose, showing either a full-page Lottie loader
 * or a titled screen. The titled screen has a description, the entered amount, a purchasing-power
 * line, a continue button and an on-screen numeric keyboard. Data comes in from
 * LoanAmountPageV2State, and user actions leave as AmountEntryEvent values through the
 * UiEventHandler; the shown amount changes only when the handler updates state.enteredAmount after
 * a keyboard event. CheckoutScreen owns two remembered holders and passes them down:
 * AmountInputState holds the shown amount text and AmountValidationState holds the current
 * AmountError. AmountTextField recomputes the error on each composition, ContinueButton can raise
 * MIN_AMOUNT on a click, and a keyboard press clears the error before its event goes out.
 */
@file:JvmName("LoanAmountPageKt")

package app.amount.events

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import app.accessibility.R as AccessibilityR
import app.checkout.R as CheckoutR
import keyboard.KeyboardKey
import app.keyboard.NumericKeyboard
import app.loanamount.CheckoutNavBar
import app.loanamount.LoanAmountPageV2State
import app.money.toCurrencyUnit as moneyOf
import app.money.parseMoney
import theme.LocalColors
import theme.LocalSpacing
import theme.LocalTypography
import app.theme.R as ThemeR
import app.ui.button.ButtonEmphasis
import ui.copy.CopyText
import events.UiEventHandler
import icons.iconPainter
import app.lazylist.LoadingBox
import placeholder.loadingPlaceholder
import com.eldarix.ui.components.button.TextButton
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.collections.immutable.toImmutableList
import org.joda.money.MoneyUtils

/**
 * Picks the full-page loader when state.canShowFullPageLoading is true. Otherwise it passes
 * isLoadingContent to LoadingBox, which wraps the interactive CheckoutScreen.
 */
@Composable
@JvmName("AmountEntryScreen")
fun AmountEntryScreen(
    state: LoanAmountPageV2State,
    eventHandler: UiEventHandler<AmountEntryEvent>,
    navBarPadding: Dp,
) {
    if (state.canShowFullPageLoading) {
        LoadingOptions(loadingAnimationUrl = state.loadingAnimationUrl)
    } else {
        LoadingBox(state.isLoadingContent, Modifier.fillMaxSize()) {
            // When canShowCtaLoading is true, the continue button shows as loading and ignores
            // clicks. AmountEntryContent reads the same flag again to turn off the keyboard.
            CheckoutScreen(
                state = state,
                onEvent = eventHandler,
                navBarPadding = navBarPadding,
                canTriggerCtaLoading = state.canShowCtaLoading,
            )
        }
    }
}

/**
 * Lays out the page body as a weighted scrolling column with the continue button and numeric
 * keyboard below it. AmountTextField, ContinueButton and the keyboard handler share both holders,
 * so an error written by one is read by the others.
 */
@Composable
fun AmountEntryContent(
    enabled: Boolean,
    amountInputState: AmountInputState,
    state: LoanAmountPageV2State,
    amountValidationState: AmountValidationState,
    onEvent: UiEventHandler<AmountEntryEvent>,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) gives this column only the height left after the button and keyboard are
        // measured, so those stay on screen and the upper part scrolls instead.
        Column(
            modifier = Modifier
                .padding(horizontal = LocalSpacing.current.horizontalPadding)
                .verticalScroll(rememberScrollState())
                .weight(1f),
            horizontalAlignment = Alignment.Start,
        ) {
            // A click on the whole text and a click on its link both send LearnMoreButtonClicked.
            CopyText(
                modifier = Modifier
                    .padding(end = LocalSpacing.current.endPadding, top = LocalSpacing.current.verticalPadding)
                    .clickable(onClick = { onEvent.invoke(AmountEntryEvent.LearnMoreButtonClicked) }),
                linkStyle = LocalTypography.current.bodySmall.copy(
                    color = LocalColors.current.text.link,
                    textDecoration = TextDecoration.Underline,
                ),
                color = LocalColors.current.text.secondary,
                style = LocalTypography.current.bodySmall.copy(textAlign = TextAlign.Start),
                copy = state.description,
                onLinkClick = { onEvent.invoke(AmountEntryEvent.LearnMoreButtonClicked) },
            )
            // AmountTextField runs before the branch below and writes
            // amountValidationState.amountError for the entered amount. Keep this order so the
            // branch sees the error for the current amount.
            AmountTextField(
                state = state,
                amountInputState = amountInputState,
                amountValidationState = amountValidationState,
            )
            // With no error, the purchasing-power line and an optional merchant boost note show.
            // Any error replaces both with AmountMessage.
            if (amountValidationState.amountError == AmountError.NONE) {
                val currentPrequalsData = state.currentPrequalsData
                val merchantName = state.merchantName
                // With a current jaldelin, the boost message depends on preBoostAmount being
                // present; without one, it depends on the core jaldelin amount exceeding the
                // jaldelin amount.
                if (currentPrequalsData.canShowCurrentPrequals) {
                    MileZaDetails(state = state)
                    if (currentPrequalsData.boostedFromAmount != null) {
                        if (merchantName != null) {
                            // The merchant name goes in as amountToBoost, which
                            // MerchantBoostMessage fills into its string.
                            MerchantBoostMessage(onEvent = onEvent, amountToBoost = merchantName)
                        }
                    }
                } else {
                    MileZaSummary(state = state)
                    // A positive difference means the core amount is larger than the jaldelin
                    // amount, the same condition MileZaSummary uses to strike through the
                    // lower amount.
                    if (merchantName != null &&
                        MoneyUtils.subtract(state.coreJaldelinAmount, state.jaldelinAmount).isPositive
                    ) {
                        MerchantBoostMessage(onEvent = onEvent, amountToBoost = merchantName)
                    }
                }
            } else {
                // Reached only with MIN_AMOUNT, MAX_AMOUNT or DOWNPAYMENT, since NONE takes the
                // branch above.
                AmountMessage(
                    state = state,
                    amountValidationState = amountValidationState,
                    onEvent = onEvent,
                )
            }
        }
        // Sits outside the scrolling column, so it stays directly above the keyboard whatever the
        // content height.
        ContinueButton(
            enabled = enabled,
            amountInputState = amountInputState,
            state = state,
            amountValidationState = amountValidationState,
            onEvent = onEvent,
        )
        // The keyboard is turned off whenever canShowCtaLoading is true, the same flag that puts
        // the continue button into its loading state.
        val keyboardEnabled = !state.canShowCtaLoading
        // Twelve keys in this order: digits 1 to 9, an empty slot, 0 and Delete.
        NumericKeyboard(
            listOf(
                KeyboardKey.Digit("1"),
                KeyboardKey.Digit("2"),
                KeyboardKey.Digit("3"),
                KeyboardKey.Digit("4"),
                KeyboardKey.Digit("5"),
                KeyboardKey.Digit("6"),
                KeyboardKey.Digit("7"),
                KeyboardKey.Digit("8"),
                KeyboardKey.Digit("9"),
                KeyboardKey.Empty,
                KeyboardKey.Digit("0"),
                KeyboardKey.Delete,
            ).toImmutableList(),
            { key ->
                // The handler applies the key to the entered amount, which comes back through the
                // state. Clearing the error here lets a MIN_AMOUNT from a failed submit disappear as soon
                // as the user edits the amount.
                amountValidationState.amountError = AmountError.NONE
                onEvent.invoke(AmountEntryEvent.KeyboardButtonClick(key))
            },
            true,
            keyboardEnabled,
        )
    }
}

/**
 * Shows the entered amount and derives its AmountError on every composition. The text comes from
 * state.enteredAmount and is copied into amountInputState, so ContinueButton later parses the same
 * string.
 */
@Composable
fun AmountTextField(
    state: LoanAmountPageV2State,
    amountInputState: AmountInputState,
    amountValidationState: AmountValidationState,
) {
    Row(
        modifier = Modifier.padding(top = LocalSpacing.current.amountTopPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val amountInput by amountInputState.amountText

        // MIN_AMOUNT and MAX_AMOUNT turn the amount red, while DOWNPAYMENT and NONE keep the
        // primary color. The color is read before this composition's check below writes a new
        // error.
        val amountColor = when (amountValidationState.amountError) {
            AmountError.MIN_AMOUNT -> LocalColors.current.text.error
            AmountError.MAX_AMOUNT -> LocalColors.current.text.error
            else -> LocalColors.current.text.primary
        }

        // Remembered so the same FocusRequester is attached to the Text and targeted by the
        // one-time focus request below.
        val focusRequester = remember { FocusRequester() }

        // Plain digits of the entered amount, at most five of them
        val r = state.enteredAmount.formatted.trimStart('$').replace(",", "").take(5)
        val amount = state.enteredAmount.formatted
        // This is written during composition. The Text reads amountInput from this same state and
        // ContinueButton parses it on click, so both see the formatted string with its symbol and
        // separators.
        amountInputState.amountText.value = amount

        // Example: a formatted "$12,345" becomes "12345" and parses to 12345 in
        // state.currencyUnit. Empty text falls back to "0", which is zero, so it can never yield
        // MAX_AMOUNT or DOWNPAYMENT.
        val m = r.ifEmpty { "0" }.parseMoney(state.currencyUnit)
        // The amount is checked against maxLoanAmount first, so MAX_AMOUNT wins over the
        // down-payment case.
        val errorState = if (!m.isZero && m.isGreaterThan(state.maxLoanAmount)) {
            AmountError.MAX_AMOUNT
        } else {
            val m2 = r.ifEmpty { "0" }.parseMoney(state.currencyUnit)
            // A present core jaldelin amount is the ceiling before a down payment is needed;
            // otherwise the plain jaldelin amount is used.
            val maxAmount = state.coreJaldelinAmount ?: state.jaldelinAmount
            // Example with maxLoanAmount 10000 and coreJaldelinAmount 3000: 4000 gives
            // DOWNPAYMENT, 12000 already gave MAX_AMOUNT above, and 2500 falls through to the next
            // check.
            if (!m2.isZero && m2.isGreaterThan(maxAmount) && m2.isLessThanOrEqual(state.maxLoanAmount)) {
                AmountError.DOWNPAYMENT
            } else {
                // MIN_AMOUNT is not derived here; it comes from a continue click. It is kept until
                // a keyboard press resets the error to NONE.
                if (amountValidationState.amountError == AmountError.MIN_AMOUNT) {
                    AmountError.MIN_AMOUNT
                } else {
                    AmountError.NONE
                }
            }
        }
        // Overwrites any earlier value, so MAX_AMOUNT or DOWNPAYMENT goes away once the amount no
        // longer meets its condition.
        amountValidationState.amountError = errorState

        Text(
            text = amountInput,
            modifier = Modifier
                .width(IntrinsicSize.Min)
                .focusRequester(focusRequester),
            style = LocalTypography.current.numericInput.copy(color = amountColor),
        )
        // Keyed on Unit, so focus is requested once when the field enters composition, not after
        // each amount change.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
}

/**
 * On a click, sends ContinueButtonClicked with the parsed amount, or sets MIN_AMOUNT instead when
 * the amount is below the minimum. Its enabled parameter drives the button's loading flag, and
 * while it is true clicks do nothing.
 */
@Composable
fun ContinueButton(
    enabled: Boolean,
    amountInputState: AmountInputState,
    state: LoanAmountPageV2State,
    amountValidationState: AmountValidationState,
    onEvent: UiEventHandler<AmountEntryEvent>,
) {
    // Navigation-bar and soft-keyboard insets keep the button clear of both.
    Row(
        modifier = Modifier
            .padding(
                start = LocalSpacing.current.horizontalPadding,
                end = LocalSpacing.current.horizontalPadding,
                bottom = LocalSpacing.current.bottomPadding,
            )
            .fillMaxWidth()
            .windowInsetsPadding(WindowInsets.navigationBars)
            .imePadding(),
    ) {
        TextButton(
            text = stringResource(CheckoutR.string.adaptive_checkout_loan_amount_page_continue_to_plans),
            onClick = {
                if (!enabled) {
                    // Parses the full shown text, not the five-character value AmountTextField
                    // validates. Example: "$1,200" becomes "1200", and empty text becomes "0".
                    val parsedMoney = amountInputState.amountText.value.trimStart('$').replace(",", "").ifEmpty { "0" }
                        .parseMoney(state.currencyUnit)
                    // Example with minLoanAmount 50: an entered 20 sets MIN_AMOUNT and sends
                    // nothing. The next composition keeps that error, and AmountMessage names the
                    // minimum.
                    if (parsedMoney.isLessThan(state.minLoanAmount)) {
                        amountValidationState.amountError = AmountError.MIN_AMOUNT
                    } else if (amountValidationState.amountError == AmountError.NONE ||
                        amountValidationState.amountError == AmountError.DOWNPAYMENT
                    ) {
                        // DOWNPAYMENT still submits, while MAX_AMOUNT sends nothing.
                        onEvent.invoke(AmountEntryEvent.ContinueButtonClicked(amount = parsedMoney))
                    }
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .testTag("LoanAmountContinueButtonTag"),
            emphasis = ButtonEmphasis.PRIMARY,
            loading = enabled,
        )
    }
}

/**
 * Shows currentPrequalsData.amount as the purchasing-power line. When boostedFromAmount is
 * present, the amount is in semibold and the earlier amount is struck through.
 */
@Composable
fun MileZaDetails(
    state: LoanAmountPageV2State,
) {
    val currentPrequalsData = state.currentPrequalsData
    // While currentPrequalsData.isLoading is true, the row shrinks to 60% width and gets the
    // loading placeholder. The minimum height keeps that placeholder visible even with no text
    // inside.
    Row(
        modifier = Modifier
            .padding(top = LocalSpacing.current.sectionSpacing)
            .defaultMinSize(minHeight = LocalSpacing.current.rowMinHeight)
            .fillMaxWidth(if (currentPrequalsData.isLoading) 0.6f else 1f)
            .then(if (currentPrequalsData.isLoading) Modifier.loadingPlaceholder() else Modifier),
    ) {
        val amount = currentPrequalsData.amount
        // A null amount leaves the row empty, so only the placeholder, or nothing, shows.
        if (amount != null) {
            // The raw amount is turned into money in state.currencyUnit before formatting, the
            // same way the pre-boost amount is handled below.
            val formattedAmount = state.moneyFormatter.format(moneyOf(state.currencyUnit, amount), true)
            val preBoostAmount = currentPrequalsData.boostedFromAmount
            if (preBoostAmount != null) {
                // Boosted amount in bold, the amount before the boost struck through
                Text(
                    text = buildAnnotatedString {
                        append(stringResource(CheckoutR.string.adaptive_checkout_loan_amount_page_purchasing_power_bold))
                        append(" ")
                        withStyle(
                            SpanStyle(
                                color = LocalColors.current.text.primary,
                                fontFamily = FontFamily(Font(ThemeR.font.calibre_semibold)),
                            ),
                        ) {
                            append(formattedAmount)
                        }
                        append(" ")
                        withStyle(
                            SpanStyle(
                                color = LocalColors.current.text.secondary,
                                fontFamily = FontFamily(Font(ThemeR.font.calibre_regular)),
                                textDecoration = TextDecoration.LineThrough,
                            ),
                        ) {
                            append(state.moneyFormatter.format(moneyOf(state.currencyUnit, preBoostAmount), true))
                        }
                    },
                    textAlign = TextAlign.Start,
                    style = LocalTypography.current.body,
                )
            } else {
                // Without a pre-boost amount, the formatted amount is placed into a single string
                // resource in the secondary color.
                Text(
                    text = stringResource(
                        CheckoutR.string.adaptive_checkout_loan_amount_page_purchasing_power,
                        formattedAmount,
                    ),
                    color = LocalColors.current.text.secondary,
                    textAlign = TextAlign.Start,
                    style = LocalTypography.current.body,
                )
            }
        }
    }
}

/**
 * The full-page loader announces a loading message to accessibility services once. It then plays
 * the Lottie animation from loadingAnimationUrl in an endless loop, cropped to the full width.
 */
@Composable
fun LoadingOptions(
    loadingAnimationUrl: String,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        val view = LocalView.current
        val loadingMessage = stringResource(AccessibilityR.string.accessibility_loading_your_options)
        // Keyed on Unit, so the announcement is made once when the loader appears, not on each
        // recomposition.
        LaunchedEffect(Unit) {
            view.announceForAccessibility(loadingMessage)
        }

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
        ) {
            // The composition is fetched from the URL and stays null until it loads, so the
            // animation area starts out empty.
            val composition by rememberLottieComposition(LottieCompositionSpec.Url(loadingAnimationUrl))
            LottieAnimation(
                composition = composition,
                modifier = Modifier.fillMaxWidth(),
                iterations = LottieConstants.IterateForever,
                contentScale = ContentScale.Crop,
            )
        }
    }
}

/**
 * Shows the message for the current error and records an impression for it. AmountEntryContent
 * calls this only with an error other than NONE, so the NONE cases give an empty message and no
 * event.
 */
@Composable
private fun AmountMessage(
    state: LoanAmountPageV2State,
    amountValidationState: AmountValidationState,
    onEvent: UiEventHandler<AmountEntryEvent>,
) {
    // Sent once each time the shown error changes, not on every recomposition.
    LaunchedEffect(amountValidationState.amountError) {
        when (amountValidationState.amountError) {
            AmountError.MIN_AMOUNT ->
                onEvent.invoke(AmountEntryEvent.TrackImpression(event = "amount_entered_lower_than_eligible_impressed"))

            AmountError.MAX_AMOUNT ->
                onEvent.invoke(AmountEntryEvent.TrackImpression(event = "amount_entered_higher_than_eligible_impressed"))

            AmountError.DOWNPAYMENT ->
                onEvent.invoke(AmountEntryEvent.TrackImpression(event = "down_payment_required_impressed"))

            AmountError.NONE -> { }
        }
    }

    // The MIN_AMOUNT message includes the formatted minLoanAmount; the other two messages take no
    // arguments.
    val message = when (amountValidationState.amountError) {
        AmountError.MIN_AMOUNT -> stringResource(
            CheckoutR.string.adaptive_checkout_loan_amount_page_min_amount_message,
            state.moneyFormatter.format(state.minLoanAmount, true),
        )
        AmountError.MAX_AMOUNT -> stringResource(CheckoutR.string.adaptive_checkout_loan_amount_page_max_amount_message)
        AmountError.DOWNPAYMENT -> stringResource(CheckoutR.string.adaptive_checkout_loan_amount_page_downpayment_message)
        AmountError.NONE -> ""
    }

    // DOWNPAYMENT is not colored as an error, which matches the amount color chosen in
    // AmountTextField.
    val messageColor = when (amountValidationState.amountError) {
        AmountError.MIN_AMOUNT -> LocalColors.current.text.error
        AmountError.MAX_AMOUNT -> LocalColors.current.text.error
        AmountError.DOWNPAYMENT -> LocalColors.current.text.secondary
        AmountError.NONE -> LocalColors.current.text.secondary
    }

    Row(
        modifier = Modifier.padding(top = LocalSpacing.current.sectionSpacing),
    ) {
        Text(
            text = message,
            color = messageColor,
            style = LocalTypography.current.body,
        )
    }
}

/**
 * Shows the merchant boost note with an icon and records a merchant_boost_impressed impression.
 * amountToBoost is the argument filled into the string, and both callers in AmountEntryContent
 * pass the merchant name.
 */
@Composable
fun MerchantBoostMessage(
    onEvent: UiEventHandler<AmountEntryEvent>,
    amountToBoost: String,
) {
    onEvent.invoke(AmountEntryEvent.TrackImpression(event = "merchant_boost_impressed"))
    Box(
        modifier = Modifier.padding(top = LocalSpacing.current.sectionSpacing),
    ) {
        Row(
            modifier = Modifier
                .padding(vertical = LocalSpacing.current.verticalPadding)
                .defaultMinSize(minHeight = LocalSpacing.current.rowMinHeight),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = iconPainter(ThemeR.drawable.icon_jaldelin_increase),
                contentDescription = "",
                modifier = Modifier.padding(end = LocalSpacing.current.iconSpacing),
            )
            Text(
                text = stringResource(
                    CheckoutR.string.adaptive_checkout_loan_amount_page_merchant_jaldelin_message,
                    amountToBoost,
                ),
                style = LocalTypography.current.body,
                color = LocalColors.current.text.secondary,
            )
        }
    }
}

/**
 * Shows the purchasing-power line from the page-level amounts when the current prequals data
 * cannot be shown.
 */
@Composable
fun MileZaSummary(
    state: LoanAmountPageV2State,
) {
    Row(
        modifier = Modifier.padding(top = LocalSpacing.current.sectionSpacing),
    ) {
        val merchantName = state.merchantName
        val coreJaldelinAmount = state.coreJaldelinAmount
        val jaldelinAmount = state.jaldelinAmount
        // Example: coreJaldelinAmount 3000 and jaldelinAmount 2500 differ by 500, so 3000 shows in
        // semibold with 2500 struck through. With no merchant name, or a core amount not above the
        // jaldelin amount, the plain line shows 2500. MoneyUtils.subtract treats a null operand as
        // zero, so a missing core amount gives a negative difference for a positive jaldelin
        // amount.
        if (merchantName != null && MoneyUtils.subtract(coreJaldelinAmount, jaldelinAmount).isPositive) {
            // Boosted amount in bold, the regular jaldelin amount struck through
            Text(
                text = buildAnnotatedString {
                    append(stringResource(CheckoutR.string.adaptive_checkout_loan_amount_page_purchasing_power_bold))
                    append(" ")
                    withStyle(
                        SpanStyle(
                            color = LocalColors.current.text.primary,
                            fontFamily = FontFamily(Font(ThemeR.font.calibre_semibold)),
                        ),
                    ) {
                        append(state.moneyFormatter.format(coreJaldelinAmount, true))
                    }
                    append(" ")
                    withStyle(
                        SpanStyle(
                            color = LocalColors.current.text.secondary,
                            fontFamily = FontFamily(Font(ThemeR.font.calibre_regular)),
                            textDecoration = TextDecoration.LineThrough,
                        ),
                    ) {
                        append(state.moneyFormatter.format(jaldelinAmount, true))
                    }
                },
                textAlign = TextAlign.Start,
                style = LocalTypography.current.body,
            )
        } else {
            // The plain line formats jaldelinAmount even when coreJaldelinAmount is present but
            // not larger.
            Text(
                text = stringResource(
                    CheckoutR.string.adaptive_checkout_loan_amount_page_purchasing_power,
                    state.moneyFormatter.format(jaldelinAmount, true),
                ),
                color = LocalColors.current.text.secondary,
                textAlign = TextAlign.Start,
                style = LocalTypography.current.body,
            )
        }
    }
}

/**
 * Builds the titled screen: a nav bar whose title is marked as an accessibility heading, followed
 * by AmountEntryContent. It creates the input and validation holders that the body's composables
 * share.
 */
@Composable
@JvmName("CheckoutScreen")
fun CheckoutScreen(
    state: LoanAmountPageV2State,
    onEvent: UiEventHandler<AmountEntryEvent>,
    navBarPadding: Dp,
    canTriggerCtaLoading: Boolean,
) {
    Column(modifier = Modifier.background(LocalColors.current.background)) {
        // remember has no key, so this holder is built from the first state and kept across
        // recompositions. AmountTextField refreshes its text from state.enteredAmount on each
        // composition.
        val amountInputState = remember { AmountInputState(state) }
        // Kept across recompositions so that an error set by a continue click is still there in
        // the next composition.
        val amountValidationState = remember { AmountValidationState() }

        // The back action does nothing here; only the close action sends BackButtonClicked.
        CheckoutNavBar(
            title = {
                Text(
                    text = state.title,
                    modifier = Modifier
                        .padding(
                            start = LocalSpacing.current.horizontalPadding,
                            end = LocalSpacing.current.horizontalPadding,
                        )
                        .semantics { heading() }
                        .fillMaxWidth(),
                    style = LocalTypography.current.title,
                    color = LocalColors.current.text.primary,
                    textAlign = TextAlign.Start,
                )
            },
            onBackClick = {},
            onCloseClick = { onEvent.invoke(AmountEntryEvent.BackButtonClicked) },
            topPadding = navBarPadding,
            showDivider = true,
        )
        AmountEntryContent(
            enabled = canTriggerCtaLoading,
            amountInputState = amountInputState,
            state = state,
            amountValidationState = amountValidationState,
            onEvent = onEvent,
        )
    }
}
