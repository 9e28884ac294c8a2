/*
 * Lays out the swipe-and-decide education screen from a ResultStateHolder and routes every link
 * and button tap into the events handler as a SwipeAndDecideEvent. The back arrow is the one
 * exception: it calls onBack directly. The holder's message, when present, is put into the third
 * paragraph. The holder's state must be a SwipeAndDecideEduState, which decides whether the
 * eligible-purchases sheet is composed after the scrolling column.
 */
package com.eldarix.pelvofen.implementation.edu.ui

import affirm.theme.LocalCustomDimensions
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.capture.TemplateArg
import app.capture.TemplateFormatter
import app.compose.cards.SplitEligibilityBottomSheet
import app.compose.cards.SplitEligibilityState
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.pelvofen.implementation.edu.ui.SwipeAndDecidePresenter.SwipeAndDecideEvent
import com.eldarix.ui.components.button.PrimaryButton
import events.UiEventHandler
import onboarding.ui.ResultStateHolder
import onboarding.ui.SwipeAndDecideEduState
import pelvofen.R as PelvoFenR
import theme.LocalColors
import theme.LocalTypography
import topbar.NavigationTopBar
import ui.copy.AffirmCopyText

/**
 * The swipe-and-decide education screen: a back button, an illustration, the title, three body
 * paragraphs whose links open eligible purchases (first) and the spend limit (third), and a "Got
 * it" button. The eligible-purchases sheet shows once the presenter has loaded it. [topPadding] is
 * in pixels and sits above the back button.
 */
@Composable
fun renderTitledContent(
    viewModel: ResultStateHolder,
    events: UiEventHandler<SwipeAndDecideEvent>,
    topPadding: Int,
    onBack: () -> Unit,
) {
    // The theme's custom dimensions supply the horizontal margin and the size4 and size5 spacings
    // used below.
    val dimensions = LocalCustomDimensions.current
    val typography = LocalTypography.current
    val scrollState = rememberScrollState()
    // topPadding arrives in pixels and is converted with the current density; for example, 72 px
    // at density 3.0 becomes 24 dp.
    val topPaddingDp = with(LocalDensity.current) { topPadding.toDp() }

    // The background is applied before the scroll and the padding, so it fills the full width. The
    // horizontal margin sits inside the scrolling content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalColors.current.background)
            .verticalScroll(scrollState)
            .padding(horizontal = dimensions.screenHorizontalLargeMargin)
    ) {
        // Back is handled through onBack and not through events, so the presenter sees no event
        // for it.
        NavigationTopBar(onNavigationClick = onBack, modifier = Modifier.padding(top = topPaddingDp))
        // This image is decorative: with no content description, accessibility services skip it.
        Image(
            painter = painterResource(PelvoFenR.drawable.illustration_pay_now_indigo),
            contentDescription = null,
            modifier = Modifier.padding(top = dimensions.size4, bottom = dimensions.size4),
        )
        // The title is plain text, so no link handling is attached.
        AffirmCopyText(
            AffirmCopy.AffirmPlainText(stringResource(PelvoFenR.string.swipe_and_decide_edu_title)),
            style = typography.title3SemiBold,
        )
        // AffirmMark text can carry links. Whichever link is tapped in this paragraph, the same
        // EligiblePurchasesLinkClicked event is sent.
        AffirmCopyText(
            AffirmCopy.AffirmMark(stringResource(PelvoFenR.string.swipe_and_decide_edu_body_1)),
            modifier = Modifier.padding(top = dimensions.size4),
            style = typography.bodyRegular,
            onLinkClick = { events.handle(SwipeAndDecideEvent.EligiblePurchasesLinkClicked) },
        )
        // The second paragraph is plain text, with no links and no click handling.
        AffirmCopyText(
            AffirmCopy.AffirmPlainText(stringResource(PelvoFenR.string.swipe_and_decide_edu_body_2)),
            modifier = Modifier.padding(top = dimensions.size4),
            style = typography.bodyRegular,
        )
        // The bank account's name goes into the third paragraph; without one the default wording
        // is shown.
        val bankAccountText = viewModel.message
            ?.let {
                // The message fills the account_name placeholder of the body_3 template. The
                // result is turned into a String because AffirmMark takes text.
                TemplateFormatter.format(
                    stringResource(PelvoFenR.string.swipe_and_decide_edu_body_3),
                    TemplateArg("account_name", it),
                ).toString()
            }
            ?: stringResource(PelvoFenR.string.swipe_and_decide_edu_body_3_default)
        // Any link in the third paragraph sends SpendLimitLinkClicked, whether or not the account
        // name was filled in.
        AffirmCopyText(
            AffirmCopy.AffirmMark(bankAccountText),
            modifier = Modifier.padding(top = dimensions.size4),
            style = typography.bodyRegular,
            onLinkClick = { events.handle(SwipeAndDecideEvent.SpendLimitLinkClicked) },
        )
        // The button only sends ExitClicked; leaving the screen is up to the handler.
        PrimaryButton(
            text = stringResource(PelvoFenR.string.got_it),
            onClick = { events.handle(SwipeAndDecideEvent.ExitClicked) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimensions.size5),
        )
    }

    // This is a precondition: if the holder's state is any other type, the cast throws a
    // ClassCastException during composition.
    val uiState = viewModel.state.value as SwipeAndDecideEduState
    val eligibility = uiState.stateModel
    // Until eligibility is Loaded, no sheet is composed at all; after that, showDialog decides
    // whether it is visible.
    if (eligibility is SplitEligibilityState.Loaded) {
        // Dismissing the sheet sends EligiblePurchaseDialogDismissed. The last callback is empty,
        // so that action does nothing on this screen.
        SplitEligibilityBottomSheet(
            uiState.showDialog,
            eligibility,
            { events.handle(SwipeAndDecideEvent.EligiblePurchaseDialogDismissed) },
            { },
        )
    }
}
