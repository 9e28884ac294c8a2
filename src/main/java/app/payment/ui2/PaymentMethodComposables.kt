/*
 * Renders the payment method selection screen and turns each user action into a PaymentMethodEvent
 * sent through the shared UiEventHandler. PaymentMethodScreen wraps everything in a loading box
 * and stacks the header section over the body. It also creates one VisibilityState and hands that
 * same instance to both paths. The header path (PaymentMethodSection, then AutoPaySwitch) writes
 * the autopay choice into it. The body path (PaymentMethodBody) reads it when the continue button
 * is pressed. PaymentSelector and PaymentTooltip are drawn inside the body's scrolling area.
 */
@file:JvmName("PaymentMethodComposables")

package app.payment.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.ui.components.button.TextButton as PrimaryButton
import app.copy.render.CopySpanFactory
import ui.copy.AffirmCopyText
import events.UiEventHandler
import header.PageHeader
import app.lazylist.LoadingBox
import app.payment.selection.SelectPaymentMethodPresenter.PaymentMethodEvent
import app.paymentpage.state.InstrumentsState
import app.paymentpage.state.PaymentMethodPageState
import theme.AppTheme as AffirmTheme
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography
import app.capture.ContextUtils

/**
 * Declared on RowScope so Modifier.weight is available and it can only be placed inside a Row, as
 * PaymentMethodSection does. On first composition it reports the current autopay value. After that
 * it keeps the shared VisibilityState and the emitted events in step on every toggle.
 */
@Composable
fun RowScope.AutoPaySwitch(autopaySwitchVisibilityState: VisibilityState, eventHandler: UiEventHandler<PaymentMethodEvent>) {
    // Reports the switch state once, when the switch enters the composition.
    LaunchedEffect(Unit) {
        // Keyed on Unit, so recomposition does not relaunch it. The value sent is whatever the
        // shared state holds at that moment; later changes reach the handler only through
        // OnAutoPayCheckChange.
        eventHandler.emit(PaymentMethodEvent.OnAutoPayShown(autopaySwitchVisibilityState.visible.value))
    }
    // The weighted spacer takes all leftover width in the row, pushing the switch to the trailing
    // edge after the subtitle.
    Spacer(Modifier.weight(1f).fillMaxWidth())

    // A screen reader announces the switch by this string rather than its checked state alone; the
    // test tag lets UI tests find it.
    val accessibility = stringResource(strings.R.string.accessibility_auto_pay_switch)
    val switchModifier = Modifier
        .semantics { contentDescription = accessibility }
        .testTag("AutoPaySwitchTag")

    // onCheckedChange stores the new value before emitting. That way the continue button, which
    // reads the same state object, sees the latest choice.
    Switch(
        checked = autopaySwitchVisibilityState.visible.value,
        onCheckedChange = {
            autopaySwitchVisibilityState.visible.value = it
            eventHandler.emit(PaymentMethodEvent.OnAutoPayCheckChange(it))
        },
        modifier = switchModifier,
    )
}

/**
 * Lays out a padded column with two parts. The inner scrolling column is weighted to take the
 * remaining height. The disclosures and the continue button therefore stay fixed below it while
 * only the body text and selector scroll.
 */
@Composable
fun PaymentMethodBody(paymentMethodPageState: PaymentMethodPageState, autopaySwitchVisibilityState: VisibilityState, eventHandler: UiEventHandler<PaymentMethodEvent>, affirmCopyToAnnotatedStringMapper: CopySpanFactory) {
    val dimensions = LocalDimensions.current
    val bodyPadding = Modifier.padding(
        start = dimensions.screenHorizontalMargin,
        end = dimensions.screenHorizontalMargin,
    )

    Column(modifier = bodyPadding) {
        val paymentMethodPage = paymentMethodPageState.pageData

        // weight(1f) belongs to the outer Column's scope and is what keeps the bottom items on
        // screen. Removing it would let the scrolling content push them off.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
                .padding(top = dimensions.screenVerticalXSmallMargin),
        ) {
            AffirmCopyText(
                paymentMethodPage.body,
                style = LocalTypography.current.bodyRegular,
            )
            // The tooltip is shown only when the selector is shown and the page data supplies
            // tooltip copy.
            if (paymentMethodPageState.showPaymentSelector) {
                PaymentSelector(
                    state = paymentMethodPageState,
                    affirmCopyToAnnotatedStringMapper = affirmCopyToAnnotatedStringMapper,
                    eventHandler = eventHandler,
                )
                paymentMethodPage.tooltip?.let { PaymentTooltip(it) }
            }
        }
        if (paymentMethodPageState.showDisclosures) {
            // Link taps inside the disclosure copy are forwarded as DisclosureLinkClicked with the
            // tapped link's value.
            AffirmCopyText(
                paymentMethodPage.disclosure,
                modifier = Modifier
                    .padding(bottom = dimensions.screenVerticalMediumMargin)
                    .testTag("PaymentDisclosuresTag"),
                onLinkClick = { eventHandler.emit(PaymentMethodEvent.DisclosureLinkClicked(it)) },
                style = LocalTypography.current.bodyRegular,
            )
        }
        val continueButtonModifier = Modifier
            .fillMaxWidth()
            .padding(bottom = dimensions.screenVerticalMediumMargin)
            .testTag("PaymentMethodContinueButtonTag")
        // Only the text of the built result is passed to the button.
        val continueButtonText = affirmCopyToAnnotatedStringMapper.buildStyled(paymentMethodPage.confirmationButtonText)
        PrimaryButton(
            text = continueButtonText.text,
            onClick = { eventHandler.emit(PaymentMethodEvent.ProcessScreenshot(autopaySwitchVisibilityState.visible.value)) },
            modifier = continueButtonModifier,
        )
    }
}

/**
 * Entry point for the screen. The loading overlay is on while instruments are loading or page
 * content is loading. The header and body are composed inside it and share one VisibilityState.
 */
@Composable
fun PaymentMethodScreen(state: PaymentMethodPageState, eventHandler: UiEventHandler<PaymentMethodEvent>, affirmCopyToAnnotatedStringMapper: CopySpanFactory) {
    LoadingBox(
        loading = state.instrumentsState == InstrumentsState.InstrumentsLoading.INSTANCE ||
            state.isLoadingContent,
        modifier = Modifier.fillMaxSize(),
    ) {
        Column(modifier = Modifier.background(LocalColors.current.background)) {
            // Remembered so the same VisibilityState survives recomposition. Passing this one
            // instance to both header and body is what links the switch to the continue button.
            val autopaySwitchVisibilityState = remember { VisibilityState() }

            PageHeader(
                showAction = true,
                content = { PaymentMethodSection(state, eventHandler, autopaySwitchVisibilityState) },
                onBackClick = { eventHandler.emit(PaymentMethodEvent.BackButtonClicked) },
                onHelpClick = { state.contextualFAQScreen?.let { eventHandler.emit(PaymentMethodEvent.HelpButtonClicked(it)) } },
                onActionClick = { eventHandler.emit(PaymentMethodEvent.CancelButtonClicked) },
            )

            PaymentMethodBody(
                paymentMethodPageState = state,
                autopaySwitchVisibilityState = autopaySwitchVisibilityState,
                eventHandler = eventHandler,
                affirmCopyToAnnotatedStringMapper = affirmCopyToAnnotatedStringMapper,
            )
        }
    }
}

// With no method chosen yet the selector adds one, otherwise it picks among the saved ones.
private fun paymentSelectorEvent(state: PaymentMethodPageState): PaymentMethodEvent =
    if (state.selectedPaymentMethodInfo == null) {
        // Both branches carry the page's returnPath; only the event type differs.
        PaymentMethodEvent.AddPaymentMethodClicked(state.pageData.returnPath)
    } else {
        PaymentMethodEvent.SelectPaymentMethodClicked(state.pageData.returnPath)
    }

/**
 * Draws the tappable selector row: icon, title, optional selected-method line and a trailing
 * chevron. Below it are a divider and an optional error message. Both the whole row and the title
 * text emit the event chosen by paymentSelectorEvent, so either tap behaves the same.
 */
@Composable
fun PaymentSelector(state: PaymentMethodPageState, affirmCopyToAnnotatedStringMapper: CopySpanFactory, eventHandler: UiEventHandler<PaymentMethodEvent>) {
    Column(modifier = Modifier.fillMaxWidth()) {
        val selectorModifier = Modifier
            .fillMaxWidth()
            .padding(top = AffirmTheme.dimensions.screenVerticalSmallMargin)
            .clickable { eventHandler.emit(paymentSelectorEvent(state)) }
            .testTag("PaymentSelectorTag")

        Row(modifier = selectorModifier, verticalAlignment = Alignment.CenterVertically) {
            // Uses the same null check as paymentSelectorEvent, so the label and the event always
            // agree. For example, with no selection the row shows addPaymentMethodTitle and emits
            // AddPaymentMethodClicked.
            val button = if (state.selectedPaymentMethodInfo == null) {
                state.pageData.addPaymentMethodTitle
            } else {
                state.pageData.existingPaymentMethodTitle
            }

            val icon = state.paymentSelectorIcon

            val context = LocalContext.current
            // The icon resource id is obtained from state.paymentSelectorIcon through
            // ContextUtils.getThemeResourceId with the current context. The icon's content
            // description reuses the title's text, so assistive tools read the same label.
            Icon(
                painter = painterResource(ContextUtils.getThemeResourceId(icon, context)),
                contentDescription = affirmCopyToAnnotatedStringMapper.buildStyled(button).text,
            )

            Column(
                modifier = Modifier.padding(
                    start = 20.dp,
                    top = AffirmTheme.dimensions.screenVerticalMediumMargin,
                    bottom = AffirmTheme.dimensions.screenVerticalMediumMargin,
                ),
            ) {
                val buttonTextColor = AffirmTheme.colors.text.primary
                AffirmCopyText(
                    button,
                    onClick = { eventHandler.emit(paymentSelectorEvent(state)) },
                    style = AffirmTheme.typography.bodyBold,
                    color = buttonTextColor,
                )

                // A second line with the selected method's number appears only when a method is
                // selected.
                state.selectedPaymentMethodInfo?.let {
                    Text(
                        text = it.selectedPaymentMethodNumber,
                        modifier = Modifier.padding(top = AffirmTheme.dimensions.screenVerticalXSmallMargin),
                        color = AffirmTheme.colors.text.primary,
                        style = AffirmTheme.typography.bodyRegular,
                    )
                }
            }

            // The spacer fills the row's leftover width, pushing the chevron to the trailing edge.
            Spacer(Modifier.weight(1f).fillMaxWidth())
            // The chevron is decorative, so it has no content description.
            Icon(
                painter = painterResource(design.R.drawable.icon_disclosure_right),
                contentDescription = null,
            )
        }

        // One flag drives both the divider colour and the message below, so the red divider and
        // the error text always appear together.
        val dividerColor = if (state.showSelectPaymentMethodError) AffirmTheme.colors.error else AffirmTheme.colors.divider
        Divider(color = dividerColor)

        if (state.showSelectPaymentMethodError) {
            AffirmCopyText(
                state.pageData.noPaymentSelectedErrorText,
                modifier = Modifier
                    .padding(top = AffirmTheme.dimensions.screenVerticalXSmallMargin)
                    .testTag("PaymentMethodErrorTag"),
                style = AffirmTheme.typography.bodyRegular,
                color = AffirmTheme.colors.error,
            )
        }
    }
}

/**
 * Fills the page header. It shows an optional supertitle, then a row with the optional subtitle
 * and, when the page data allows it, the autopay switch. Because the switch is added only under
 * canShowAutopaySwitch, OnAutoPayShown is emitted only on pages that allow autopay.
 */
@Composable
fun PaymentMethodSection(state: PaymentMethodPageState, eventHandler: UiEventHandler<PaymentMethodEvent>, autopaySwitchVisibilityState: VisibilityState) {
    val pageData = state.pageData
    val dimensions = LocalDimensions.current
    Column(
        modifier = Modifier.padding(
            start = dimensions.screenHorizontalMargin,
            end = dimensions.screenHorizontalMargin,
        ),
    ) {
        pageData.title?.let {
            AffirmCopyText(
                it,
                modifier = Modifier.testTag("PaymentMethodSuperTitleTag"),
                style = LocalTypography.current.title3Regular,
                color = LocalColors.current.text.primary,
            )
        }
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            pageData.subtitle?.let {
                AffirmCopyText(
                    it,
                    style = LocalTypography.current.title2Bold,
                    color = LocalColors.current.text.primary,
                )
            }

            // AutoPaySwitch needs RowScope, which this Row provides.
            if (pageData.canShowAutopaySwitch) {
                AutoPaySwitch(autopaySwitchVisibilityState, eventHandler)
            }
        }
    }
}

/**
 * Shows the tooltip copy in small inverse-coloured text on a rounded, tinted box set a small gap
 * below the selector.
 */
@Composable
fun PaymentTooltip(tooltipCopy: AffirmCopy) {
    val dimensions = LocalDimensions.current
    // Padding comes before background, so the top gap stays outside the tinted area. The Int
    // passed to RoundedCornerShape is a percentage of the box size, not a dp value.
    val tooltipModifier = Modifier
        .padding(top = dimensions.screenVerticalSmallMargin)
        .background(LocalColors.current.tooltipBackground, RoundedCornerShape(6))
        .testTag("TooltipTag")

    Box(modifier = tooltipModifier) {
        Column(modifier = Modifier.padding(dimensions.screenHorizontalMargin)) {
            AffirmCopyText(
                tooltipCopy,
                style = LocalTypography.current.footnoteRegular,
                color = LocalColors.current.text.colorTextDefaultInverse,
            )
        }
    }
}
