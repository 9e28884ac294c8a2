package app.income.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.eldarix.guarantee.implementation.compose.pages.ProvideIncomePage.IncomeComposeEvent
import com.eldarix.ui.components.button.CopyButton
import app.funding.ui.ProvideIncomePageState
import app.ui.button.ButtonEmphasis
import affirm.theme.AffirmTypography
import theme.ThemeColors
import affirm.theme.AffirmDimensions
import ui.copy.AffirmCopyText
import app.navbar.AffirmNavBar
import app.navbar.CustomAffirmNavBar
import app.navbar.NavBarStyle
import app.lazylist.LoadingBox
import events.UiEventHandler
import app.resources.R

@Composable
internal fun provideIncomeEditText(
    modifier: Modifier = Modifier,
    incomeState: IncomeState,
    visibleState: VisibilityState
) {
    val amountFocusRequester = remember { FocusRequester() }
    BasicTextField(
        value = incomeState.incomeState.value,
        onValueChange = remember(incomeState, visibleState) { IncomeInputFilter(incomeState, visibleState) },
        modifier = modifier
            .focusRequester(amountFocusRequester)
            .fillMaxWidth()
            .testTag("ProvideIncomeEditTextTag"),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        )
    )
    // LaunchedEffect(Unit) runs once per entry into composition, not on every recomposition, so
    // focus is requested once when the field first appears. It runs after composition, by which
    // point the focusRequester modifier is attached to the field.
    LaunchedEffect(Unit) { amountFocusRequester.requestFocus() }
}



@Composable
fun invalidIncomeMessage() {
    Text(
        modifier = Modifier
            .padding(top = AffirmDimensions.screenVerticalSmallMargin)
            .testTag("InvalidIncomeMessageTag"),
        text = stringResource(R.string.verify_income_amount_error),
        color = ThemeColors.textColors.colorTextUsercommError,
        style = AffirmTypography.current.appRefreshTypographies.bodyRegular
    )
}


@Composable
fun incomeScreen(
    state: ProvideIncomePageState,
    eventHandler: UiEventHandler<IncomeComposeEvent>
) {
    // These holders are created once and shared by the input field, the error message and the
    // Confirm event. Plain remember keeps them across recompositions but not across a
    // configuration change.
    val incomeState = remember { IncomeState() }
    val visibleState = remember { VisibilityState() }
    val columnModifier = Modifier
        .padding(horizontal = AffirmDimensions.screenHorizontalMargin)
        .fillMaxSize()
    Column(
        modifier = columnModifier
    ) {
        // weight(1f) gives the scrolling content only the height left after the button, so the
        // button stays at the bottom while the text and field scroll.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
        ) {
            AffirmCopyText(
                copy = state.body,
                modifier = Modifier.padding(
                    top = AffirmDimensions.size2,
                    bottom = AffirmDimensions.screenVerticalMargin
                ),
                style = AffirmTypography.current.appRefreshTypographies.bodyRegular
            )
            incomeAmountSection(
                state = state,
                incomeState = incomeState,
                visibleState = visibleState
            )
            AffirmCopyText(
                copy = state.toolTip,
                modifier = Modifier.padding(top = AffirmDimensions.screenVerticalMargin),
                style = AffirmTypography.current.appRefreshTypographies.bodyRegular
            )
        }
        // Confirm carries the holder objects rather than a copy of their values, so the handler
        // sees the latest typed amount and can change the same visibility state the error message
        // reads.
        CopyButton(
            copy = state.buttonText,
            onClick = {
                eventHandler.handle(
                    IncomeComposeEvent.Confirm(
                        incomeState = incomeState,
                        visibilityState = visibleState
                    )
                )
            },
            modifier = Modifier
                .padding(bottom = AffirmDimensions.screenVerticalSmallMargin)
                .fillMaxWidth()
                .testTag("ConfirmIncomeButtonTag"),
            emphasis = ButtonEmphasis.PRIMARY
        )
    }
}

@Composable
fun incomeAmountSection(
    state: ProvideIncomePageState,
    incomeState: IncomeState,
    visibleState: VisibilityState
) {
    val typography = AffirmTypography.current.appRefreshTypographies
    Column(
        modifier = Modifier
            .border(
                width = AffirmDimensions.inputBorderWidth,
                color = ThemeColors.borderColors.colorBorderInput,
                shape = RoundedCornerShape(AffirmDimensions.inputCornerRadius)
            )
            .padding(horizontal = AffirmDimensions.screenHorizontalMargin)
    ) {
        AffirmCopyText(
            copy = state.fieldPrompt,
            modifier = Modifier.padding(
                start = AffirmDimensions.screenHorizontalMargin,
                top = AffirmDimensions.size2
            ),
            style = typography.fieldLabel,
            color = ThemeColors.borderColors.colorBorderInput
        )
        Row(
            modifier = Modifier.padding(
                start = AffirmDimensions.screenHorizontalMargin,
                top = AffirmDimensions.inputVerticalPadding,
                bottom = AffirmDimensions.inputVerticalPadding
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The currency symbol is fixed text outside the editable field, so the field value
            // holds only the amount.
            Text(
                text = "$",
                modifier = Modifier.padding(bottom = AffirmDimensions.currencySymbolBottomPadding),
                color = ThemeColors.textColors.colorTextDefault
            )
            provideIncomeEditText(
                modifier = Modifier,
                incomeState = incomeState,
                visibleState = visibleState
            )
        }
    }
    // The error text sits below the bordered input box, outside it, and is drawn only while the
    // visibility flag is true.
    if (visibleState.visible.value) invalidIncomeMessage()
}

@Composable
fun incomeNavBar(
    state: ProvideIncomePageState,
    eventHandler: UiEventHandler<IncomeComposeEvent>
) {
    // With no action text, the bar shows only the title. Otherwise the action text is shown at the
    // end of the bar, and tapping it sends Back.
    if (state.actionButtonText == null) {
        AffirmNavBar(
            header = {
                AffirmCopyText(
                    copy = state.title,
                    modifier = Modifier
                        .padding(
                            start = AffirmDimensions.screenHorizontalMargin,
                            end = AffirmDimensions.screenHorizontalMargin
                        ),
                    style = AffirmTypography.current.appRefreshTypographies.headerTitle
                )
            },
            style = NavBarStyle.HEADER,
            backgroundColor = ThemeColors.backgroundColors.colorBgPageSecondary
        )
    } else {
        CustomAffirmNavBar(
            header = {
                AffirmCopyText(
                    copy = state.title,
                    modifier = Modifier
                        .padding(
                            start = AffirmDimensions.screenHorizontalMargin,
                            end = AffirmDimensions.screenHorizontalMargin
                        ),
                    style = AffirmTypography.current.appRefreshTypographies.headerTitle
                )
            },
            style = NavBarStyle.HEADER,
            actions = {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        AffirmCopyText(
                            copy = state.actionButtonText,
                            modifier = Modifier
                                .padding(end = AffirmDimensions.screenVerticalSmallMargin)
                                .clickable {
                                    eventHandler.handle(IncomeComposeEvent.Back)
                                },
                            style = AffirmTypography.current.appRefreshTypographies.actionLabel,
                            color = ThemeColors.textColors.colorTextAction
                        )
                    }
                }
            },
            backgroundColor = ThemeColors.backgroundColors.colorBgPageSecondary
        )
    }
}

@Composable
internal fun incomeScaffold(
    state: ProvideIncomePageState,
    eventHandler: UiEventHandler<IncomeComposeEvent>
) {
    val bgPageSecondary = ThemeColors.backgroundColors.colorBgPageSecondary
    // While isLoadingContent is true, Loading is given the same secondary page color as the
    // content, so the page background looks unchanged.
    LoadingBox(
        loading = state.isLoadingContent,
        modifier = Modifier.fillMaxSize(),
        color = bgPageSecondary,
        content = {
            Column(
                modifier = Modifier
                    .background(ThemeColors.backgroundColors.colorBgPageSecondary)
                    .fillMaxSize()
            ) {
                incomeNavBar(state, eventHandler)
                incomeScreen(state = state, eventHandler = eventHandler)
            }
        }
    )
}

fun isValidIncomeAmount(
    amount: String
): Boolean {
    // Empty input returns false before toInt runs. Any other input must be digits that fit in an
    // Int, or toInt throws NumberFormatException. The bound is inclusive: "1000000" passes and
    // "1000001" fails.
    return amount.isNotEmpty() && amount.toInt() <= 1000000
}
