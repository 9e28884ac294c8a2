/*
 * Builds the income-entry page in Compose: a scaffold puts a navigation bar and a scrolling form
 * inside a loading box, and the form holds a bordered dollar-amount field, an error line and a
 * submit button. Two holder objects, IncomeState for the typed text and VisibilityState for the
 * error line, are created once in incomeScreen and passed down. The text field's input filter, the
 * error message and the submit action therefore all read and change the same instances. Page copy
 * and the optional skip link come from ProvideIncomePageState, and user actions leave through the
 * UiEventHandler as IncomeComposeEvent values.
 */
@file:JvmName("IncomeComposables")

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
import com.eldarix.guarantee.implementation.compose.pages.IncomeComposeStore.IncomeComposeEvent
import com.eldarix.ui.components.button.CopyButton
import app.funding.ui.ProvideIncomePageState
import app.ui.button.ButtonEmphasis
import theme.TextStyleLocal as AffirmTypography
import theme.AppTheme
import theme.LocalDimensions as AffirmDimensions
import ui.copy.AffirmCopyText
import app.navbar.NavBar
import app.navbar.NavBarSlots
import app.navbar.NavBarStyle
import app.lazylist.LoadingBox
import events.UiEventHandler
import app.resources.R

/**
 * Shows the amount as a number-keyboard field whose text comes from incomeState.incomeState.value.
 * Each edit goes to an IncomeInputFilter built from both holders instead of being written back to
 * the holder here.
 */
@Composable
internal fun provideIncomeEditText(
    modifier: Modifier = Modifier,
    incomeState: IncomeState,
    visibleState: VisibilityState
) {
    // remember keeps a single FocusRequester across recompositions, so the requester attached by
    // the modifier below is the same one the effect focuses.
    val amountFocusRequester = remember { FocusRequester() }
    // Keying remember on the two holders reuses the same IncomeInputFilter on every recomposition
    // and builds a new one only when a different holder object is passed in.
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
    // Keyed on Unit, the effect runs once when the field first enters composition, after the
    // focusRequester modifier is attached, so focus is requested on first display and not again on
    // later recompositions.
    LaunchedEffect(Unit) { amountFocusRequester.requestFocus() }
}



/**
 * Draws the error text in the theme's error colour with a small top gap; it has no condition of
 * its own, so the caller decides when it appears.
 */
@Composable
fun invalidIncomeMessage() {
    Text(
        modifier = Modifier
            .padding(top = AffirmDimensions.current.screenVerticalSmallMargin)
            .testTag("InvalidIncomeMessageTag"),
        text = stringResource(R.string.verify_income_amount_error),
        color = AppTheme.colors.textColors.colorTextUsercommError,
        style = AffirmTypography.current.appRefreshTypographies.bodyRegular
    )
}


@Composable
fun incomeScreen(
    state: ProvideIncomePageState,
    eventHandler: UiEventHandler<IncomeComposeEvent>
) {
    // Because these holders are remembered here, they survive recomposition of the page and are
    // shared by the field, the error line and the button; leaving and re-entering composition
    // starts with fresh ones.
    val incomeState = remember { IncomeState() }
    val visibleState = remember { VisibilityState() }
    val columnModifier = Modifier
        .padding(horizontal = AffirmDimensions.current.screenHorizontalMargin)
        .fillMaxSize()
    Column(
        modifier = columnModifier
    ) {
        // weight(1f) gives this scrolling column all the height left over after the button. Long
        // body or tooltip text then scrolls while the button stays at the bottom of the outer
        // column.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
        ) {
            AffirmCopyText(
                copy = state.body,
                modifier = Modifier.padding(
                    top = AffirmDimensions.current.size2,
                    bottom = AffirmDimensions.current.screenVerticalMargin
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
                modifier = Modifier.padding(top = AffirmDimensions.current.screenVerticalMargin),
                style = AffirmTypography.current.appRefreshTypographies.bodyRegular
            )
        }
        // The submit action reads the holder objects when clicked, so it sees the latest typed
        // amount and can change the same visibility state the error message reads.
        CopyButton(
            copy = state.buttonText,
            onClick = SubmitAction(incomeState, visibleState, eventHandler, state),
            modifier = Modifier
                .padding(bottom = AffirmDimensions.current.screenVerticalSmallMargin)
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
    // The typography set is read once here and reused for the prompt style.
    val typography = AffirmTypography.current.appRefreshTypographies
    Column(
        modifier = Modifier
            .border(
                width = AffirmDimensions.current.borderWidth,
                color = AppTheme.colors.borderColors.colorBorderOnpagePrimary,
                shape = RoundedCornerShape(AffirmDimensions.current.cornerRadius)
            )
            .padding(horizontal = AffirmDimensions.current.screenHorizontalMargin)
    ) {
        AffirmCopyText(
            copy = state.fieldPrompt,
            modifier = Modifier.padding(
                start = AffirmDimensions.current.screenHorizontalMargin,
                top = AffirmDimensions.current.size2
            ),
            style = typography.footnoteRegular,
            color = AppTheme.colors.borderColors.colorBorderOnpagePrimary
        )
        Row(
            modifier = Modifier.padding(
                start = AffirmDimensions.current.screenHorizontalMargin,
                top = AffirmDimensions.current.verticalPadding,
                bottom = AffirmDimensions.current.verticalPadding
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The dollar sign is a separate fixed Text beside the field, so the edited value holds
            // only the typed number.
            Text(
                text = "$",
                modifier = Modifier.padding(bottom = AffirmDimensions.current.size05),
                color = AppTheme.colors.textColors.colorTextDefault
            )
            provideIncomeEditText(
                modifier = Modifier,
                incomeState = incomeState,
                visibleState = visibleState
            )
        }
    }
    // Placed after the bordered column rather than inside it, the message appears below the box,
    // and only while visibleState.visible.value is true.
    if (visibleState.visible.value) invalidIncomeMessage()
}

@Composable
fun incomeNavBar(
    state: ProvideIncomePageState,
    eventHandler: UiEventHandler<IncomeComposeEvent>
) {
    // A null actionButtonText selects the plain header bar with only a title. Any non-null text
    // switches to the slot bar, which adds a trailing link showing that text.
    if (state.actionButtonText == null) {
        NavBar(
            titleContent = {
                AffirmCopyText(
                    copy = state.title,
                    modifier = Modifier
                        .padding(
                            start = AffirmDimensions.current.screenHorizontalMargin,
                            end = AffirmDimensions.current.screenHorizontalMargin
                        ),
                    style = AffirmTypography.current.appRefreshTypographies.title3
                )
            },
            style = NavBarStyle.HEADER,
            color = AppTheme.colors.backgroundColors.colorBgPageSecondary
        )
    } else {
        NavBarSlots(
            centerContent = {
                AffirmCopyText(
                    copy = state.title,
                    modifier = Modifier
                        .padding(
                            start = AffirmDimensions.current.screenHorizontalMargin,
                            end = AffirmDimensions.current.screenHorizontalMargin
                        ),
                    style = AffirmTypography.current.appRefreshTypographies.title3
                )
            },
            style = NavBarStyle.HEADER,
            trailingContent = {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    // The Box aligns this row to the centre-end of the trailing slot, so the link
                    // sits against the bar's right edge.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        AffirmCopyText(
                            copy = state.actionButtonText,
                            modifier = Modifier
                                .padding(end = AffirmDimensions.current.screenVerticalSmallMargin)
                                .clickable {
                                    // Tapping the link only sends SkipClicked through the handler;
                                    // this function changes no page state itself.
                                    eventHandler.handle(IncomeComposeEvent.SkipClicked)
                                },
                            style = AffirmTypography.current.appRefreshTypographies.buttonMedium,
                            color = AppTheme.colors.textColors.colorTextLink
                        )
                    }
                }
            },
            color = AppTheme.colors.backgroundColors.colorBgPageSecondary
        )
    }
}

@Composable
internal fun incomeScaffold(
    state: ProvideIncomePageState,
    eventHandler: UiEventHandler<IncomeComposeEvent>
) {
    val bgPageSecondary = AppTheme.colors.backgroundColors.colorBgPageSecondary
    // LoadingBox gets the isLoadingContent flag and the page's secondary background colour; the
    // nav bar and form are composed in its content lambda.
    LoadingBox(
        loading = state.isLoadingContent,
        modifier = Modifier.fillMaxSize(),
        color = bgPageSecondary,
        content = {
            Column(
                modifier = Modifier
                    .background(AppTheme.colors.backgroundColors.colorBgPageSecondary)
                    .fillMaxSize()
            ) {
                // The nav bar is composed before the form, so it sits above it in the column.
                incomeNavBar(state, eventHandler)
                incomeScreen(state = state, eventHandler = eventHandler)
            }
        }
    )
}

/**
 * Returns true only for non-empty text whose integer value is at most 1000000. For example,
 * "1000000" passes, while "1000001" and "" fail. The isNotEmpty check comes first, so &&
 * short-circuits and toInt is never called on empty text.
 */
fun isValidIncomeAmount(
    amount: String
): Boolean {
    return amount.isNotEmpty() && amount.toInt() <= 1000000
}
