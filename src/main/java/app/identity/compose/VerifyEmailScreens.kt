/*
 * Draws the verify-email-link page in Compose and turns taps into VerifyEmailLinkEvent values for
 * the given handler. showEmailLinkPage supplies the loading wrapper, background, scrolling column
 * and back nav bar, then passes the page state to showVerifyEmailContent, which stacks the icon,
 * texts and link rows. Link taps are resolved by looking up string annotations at the tapped
 * character offset, so an event fires only when the tap lands inside a tagged span. Apart from
 * scroll position nothing is remembered here; every value comes from the state and the theme
 * locals.
 */
@file:JvmName("VerifyEmailScreens")

package app.identity.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import events.UiEventHandler
import app.identity.VerifyEmailLinkPageState
import app.identity.flow.StringResources
import app.lazylist.LoadingBox
import app.navbar.NavBar
import app.resources8.StringIds
import com.eldarix.navigation.ui.widget.NavBarProperties.NavBarIcon
import app.resources4.FontResources
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import app.resources8.buildClickableText
import theme.LocalColors as LocalAppColors
import theme.LocalDimensions as LocalAppDimensions
import theme.TextStyleLocal as LocalAppTypography
import com.eldarix.identity.shared.pages.compose.VerifyEmailLinkPresenter.VerifyEmailLinkEvent

/**
 * Adds the having-trouble line. A tap sends SkipStepClicked only when an annotation tagged
 * "continue_next_step" spans the tapped offset, and that same tag string is the one passed to
 * buildClickableText.
 */
@Composable
fun showTroubleLink(
    uiEventHandler: UiEventHandler<VerifyEmailLinkEvent>
) {
    val annotatedStringContinueInSafari = buildClickableText(
        StringResources.verify_email_having_trouble,
        "continue_next_step",
        StringResources.verify_email_having_trouble_link,
    )
    ClickableText(
        text = annotatedStringContinueInSafari,
        modifier = Modifier.testTag("SkipEmailStepFied")
            .padding(top = LocalAppDimensions.current.screenVerticalLargeMargin),
        style = LocalAppTypography.current.bodyRegular,
        onClick = { offset ->
            annotatedStringContinueInSafari.getStringAnnotations(
                "continue_next_step",
                offset,
                offset
            )
                .firstOrNull()?.run {
                    // The annotation's contents are not used; finding any match at the offset is
                    // enough.
                    uiEventHandler.handleUiEvent(VerifyEmailLinkEvent.SkipStepClicked)
                }
        }
    )
}

/**
 * Builds one sentence with two tappable spans, edit and resend, joined by plain text. A tap on
 * either span maps to EditEmailClicked or ResendEmailClicked.
 */
@Composable
fun showEditOrResendEmail(
    uiEventHandler: UiEventHandler<VerifyEmailLinkEvent>
) {
    val annotatedStringEditOrResend = buildAnnotatedString {
        pushStringAnnotation("edit_email", "")
        // Both links share this underlined indigo style, while text outside the spans keeps the
        // style given to ClickableText.
        withStyle(
            SpanStyle(
                color = LocalAppColors.current.indigo50,
                fontFamily = FontFamily(Font(FontResources.calibre_regular)),
                textDecoration = TextDecoration.Underline,
            )
        ) {
            append(stringResource(StringResources.edit_email_link))
        }
        // pop closes the edit_email annotation so it covers only the edit link. For example, with
        // a 10-character edit link it spans offsets 0 to 9, and the space and "or" text after it
        // are not tappable.
        pop()
        append(" ")
        append(stringResource(StringResources.resend_email_link_or))
        append(" ")
        // This annotation is left open and runs to the end of the text
        pushStringAnnotation("resend_email", "")
        withStyle(
            SpanStyle(
                color = LocalAppColors.current.indigo50,
                fontFamily = FontFamily(Font(FontResources.calibre_regular)),
                textDecoration = TextDecoration.Underline,
            )
        ) {
            append(stringResource(StringResources.resend_email_link))
        }
    }

    ClickableText(
        text = annotatedStringEditOrResend,
        modifier = Modifier.testTag("EditOrResendEmailTag")
            .padding(top = LocalAppDimensions.current.screenVerticalSmallMargin),
        style = LocalAppTypography.current.bodyRegular,
        onClick = { offset ->
            annotatedStringEditOrResend.getStringAnnotations(
                "edit_email",
                offset,
                offset
            )
                .firstOrNull()?.run {
                    uiEventHandler.handleUiEvent(VerifyEmailLinkEvent.EditEmailClicked)
                }
            annotatedStringEditOrResend.getStringAnnotations(
                "resend_email",
                offset,
                offset
            )
                .firstOrNull()?.run {
                    uiEventHandler.handleUiEvent(VerifyEmailLinkEvent.ResendEmailClicked)
                }
        }
    )
}

/**
 * Lays out the page body inside the extra-large horizontal margins. The order of the children here
 * is their vertical order on screen.
 */
@Composable
fun showVerifyEmailContent(
    verifyEmailLinkPageState: VerifyEmailLinkPageState,
    uiEventHandler: UiEventHandler<VerifyEmailLinkEvent>
) {
    Column(
        modifier = Modifier
            .padding(
                start = LocalAppDimensions.current.screenHorizontalXLargeMargin,
                top = LocalAppDimensions.current.screenVerticalLargeMargin,
                end = LocalAppDimensions.current.screenHorizontalXLargeMargin
            )
    ) {
        // A null contentDescription marks the icon as decorative for accessibility services.
        Icon(
            painterResource(DrawableResources.icon_mail),
            contentDescription = null,
            modifier = Modifier.size(LocalAppDimensions.current.iconLarge)
                .height(LocalAppDimensions.current.iconLarge),
            tint = LocalAppColors.current.indigo60,
        )
        Text(
            text = stringResource(StringResources.verify_email_title),
            modifier = Modifier
                .padding(top = LocalAppDimensions.current.screenVerticalSmallMargin),
            style = LocalAppTypography.current.title2SemiBold,
        )
        // email!! throws if the state has no address, so this must only compose once the state
        // carries one. The address fills the formatted message.
        Text(
            text = stringResource(
                StringResources.verify_email_msg_formatted,
                verifyEmailLinkPageState.email!!
            ),
            modifier = Modifier
                .padding(top = LocalAppDimensions.current.screenVerticalSmallMargin),
            style = LocalAppTypography.current.bodyRegular
        )
        Text(
            text = stringResource(StringResources.verify_email_help),
            modifier = Modifier
                .padding(top = LocalAppDimensions.current.screenVerticalSmallMargin),
            style = LocalAppTypography.current.bodyRegular
        )
        showEditOrResendEmail(
            uiEventHandler = uiEventHandler
        )
        // The trouble link is added only when the state sets showSkipStepCopy.
        if (verifyEmailLinkPageState.showSkipStepCopy) {
            showTroubleLink(uiEventHandler)
        }
    }
}

@Composable
fun showEmailLinkPage(
    state: VerifyEmailLinkPageState,
    eventHandler: UiEventHandler<VerifyEmailLinkEvent>
) {
    LoadingBox(state.isLoading, Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.background(LocalAppColors.current.background)
        ) {
            // weight(1f) gives this column the height left in the outer column, and verticalScroll
            // lets the content scroll within it. The nav bar sits inside this column, so it
            // scrolls away with the content.
            Column(
                modifier = Modifier.weight(1f)
                    .verticalScroll(rememberScrollState())
                    .testTag("CheckoutPfEmailLinkPage")
            ) {
                // The back arrow sends BackButtonClicked, and its label comes from the shared
                // back-navigation accessibility string.
                NavBar(
                    navigationIcon = NavBarIcon(
                        painterResource(DrawableResources.icon_arrow_left),
                        contentDescription = stringResource(StringIds.accessibility_back_navigation_action),
                        onClick = {
                            eventHandler.handleUiEvent(VerifyEmailLinkEvent.BackButtonClicked)
                        }
                    )
                )
                showVerifyEmailContent(
                    verifyEmailLinkPageState = state,
                    uiEventHandler = eventHandler
                )
            }
        }
    }
}
