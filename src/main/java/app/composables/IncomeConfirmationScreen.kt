/*
 * Renders a screen that asks the user to confirm a single income amount. Everything shown comes
 * from a ConfirmIncomePageState, and taps are sent as ConfirmIncomeEvent values through a
 * UiEventHandler. renderScreen wraps the page in a LoadingBox keyed on isLoadingContent and adds a
 * nav bar whose back arrow sends BackButtonClicked. It then calls renderBody, which stacks a
 * scrolling area (subtitle, the income row from renderContent and a divider) above a confirm
 * button that sends ConfirmButtonClicked. The only state kept here is the scroll position.
 */
@file:JvmName("IncomeConfirmationScreen")

package app.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.eldarix.guarantee.implementation.compose.pages.ConfirmIncomeComposePresenter.ConfirmIncomeEvent
import com.eldarix.guarantee.implementation.compose.pages.ConfirmIncomePageState
import com.eldarix.navigation.ui.widget.NavBarProperties
import com.eldarix.ui.components.button.TextButton
import app.navbar.NavBar
import app.navbar.NavBarStyle
import events.UiEventHandler
import app.ui.button.ButtonEmphasis
import androidx.compose.ui.res.painterResource
import app.lazylist.LoadingBox
import theme.LocalColors
import affirm.theme.LocalCustomDimensions
import theme.LocalTypography
import app.guarantee.R as GuaranteeR
import affirm.icons.R as IconsR
import app.navigation.R as NavigationR

/**
 * Lays out one row with a label and income frequency on the left and the income amount on the
 * right, spaced from the subtitle above by contentVerticalSpacing.
 */
@Composable
fun renderContent(state: ConfirmIncomePageState) {
    val dimensions = LocalCustomDimensions.current
    val typography = LocalTypography.current
    val themeColors = LocalColors.current

    Row(
        modifier = Modifier.padding(top = dimensions.contentVerticalSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column {
            Text(
                text = stringResource(GuaranteeR.string.single_income),
                style = typography.bodySemibold,
            )
            // The frequency resource id comes from the state's page copy, and Kotlin's uppercase()
            // converts the text without regard to the device locale.
            Text(
                text = stringResource(id = state.pageCopy.incomeFrequencyRes).uppercase(),
                color = themeColors.gray40,
                style = typography.footnoteSemiBold,
            )
        }
        // Because this spacer has weight 1f, it takes all leftover row width and pushes the amount
        // to the right edge, however short the labels are.
        Spacer(
            modifier = Modifier.weight(weight = 1f),
        )
        // The income string is shown exactly as the state provides it, with no formatting applied
        // here.
        Text(
            text = state.income,
            style = typography.displayNumber,
        )
    }
}

@Composable
fun renderBody(
    state: ConfirmIncomePageState,
    eventHandler: UiEventHandler<ConfirmIncomeEvent>,
) {
    val dimensions = LocalCustomDimensions.current
    val typography = LocalTypography.current
    val themeColors = LocalColors.current
    Column(
        modifier = Modifier
            .padding(horizontal = dimensions.screenHorizontalMargin)
            .fillMaxSize(),
    ) {
        // Weight 1f gives this column the height left after the button is measured, so the button
        // stays at the bottom while long content scrolls. Since padding comes after verticalScroll
        // in the chain, the top margin is part of the scrolled content.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(weight = 1f)
                .padding(top = dimensions.screenVerticalMargin),
        ) {
            Text(
                text = stringResource(state.pageCopy.subTitleResId),
                color = themeColors.gray60,
                style = typography.bodyRegular,
            )
            renderContent(state)
            Divider(
                modifier = Modifier.padding(top = dimensions.screenVerticalSmallMargin),
                color = themeColors.gray30,
            )
        }
        // The confirm action only emits an event; any handling of the confirmation happens in the
        // event handler.
        TextButton(
            text = stringResource(GuaranteeR.string.yes_correct),
            onClick = { eventHandler.onEvent(ConfirmIncomeEvent.ConfirmButtonClicked) },
            modifier = Modifier
                .padding(bottom = dimensions.screenVerticalSmallMargin)
                .fillMaxWidth()
                .testTag("ConfirmIncomeButtonTag"),
            emphasis = ButtonEmphasis.PRIMARY,
        )
    }
}

@Composable
fun renderScreen(
    state: ConfirmIncomePageState,
    eventHandler: UiEventHandler<ConfirmIncomeEvent>,
) {
    val themeColors = LocalColors.current
    // The page content is passed as LoadingBox's trailing lambda together with the
    // isLoadingContent flag and a red30 color.
    LoadingBox(
        loading = state.isLoadingContent,
        modifier = Modifier
            .fillMaxSize(),
        color = themeColors.red30,
    ) {
        Column(
            modifier = Modifier
                .background(
                    color = themeColors.background,
                    shape = RectangleShape,
                )
                .fillMaxSize(),
        ) {
            // The back arrow only emits BackButtonClicked, and the title is read from the state's
            // page copy.
            NavBar(
                navigationIcon = NavBarProperties.NavBarIcon(
                    painter = painterResource(IconsR.drawable.icon_arrow_left),
                    contentDescription = stringResource(id = NavigationR.string.accessibility_back_navigation_action),
                    onClick = { eventHandler.onEvent(ConfirmIncomeEvent.BackButtonClicked) },
                ),
                titleContent = { Text(stringResource(state.pageCopy.titleResId), style = LocalTypography.current.headlineSemibold) },
                style = NavBarStyle.HEADER,
            )
            // The body is placed below the nav bar inside the same full-size column.
            renderBody(state, eventHandler)
        }
    }
}
