/*
 * Draws the email-verification page in Compose. A back-arrow nav bar comes first, then a progress
 * bar while loading. Below them, a padded column holds the title, the tappable description, a
 * success banner, an error banner and, after an email update, a button back to the edit page.
 * Every visible part and every choice is read from VerifyEmailPageState. The page's only output is
 * Event values passed to the handler, so the caller owns all state changes and recomposes with a
 * new state.
 */
@file:JvmName("VerifyEmailPageContent")

package com.eldarix.auth.implementation.login

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.eldarix.auth.implementation.login.EmailLinkVerifyPresenter.Event
import com.eldarix.ui.components.button.TextButton
import melbevan.StringResources
import app.auth.flow.VerifyEmailPageState
import app.ui.button.ButtonEmphasis
import app.ui.dialog.ButtonVariant
import app.ui.dialog.MessageContent
import app.ui.dialog.TextContent
import app.navbar.NavBar
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import com.eldarix.navigation.ui.widget.NavBarProperties.NavBarIcon
import theme.LocalDimensions as LocalAffirmDimensions
import theme.TextStyleLocal as LocalAffirmTypography
import events.UiEventHandler

/**
 * The link tags that the verify page's description carries, with the event a tap on each sends.
 */
private val descriptionLinks = mapOf(
    "resend_email" to Event.Resend,
    "edit_email" to Event.UpdateEmailAddress,
    "skip_email" to Event.VerifyLater,
    "tap_to_resend" to Event.UpdateEmailResend,
)

/**
 * Stateless: it draws uiState and sends every user action to uiEventHandler as an Event. The
 * description's tagged links (see descriptionLinks) are the resend, edit and skip actions.
 */
@Composable
fun VerifyEmailPage(
    uiState: VerifyEmailPageState,
    uiEventHandler: UiEventHandler<Event>,
) {
    // True only for a non-null, non-empty updatedEmail. Null or empty keeps
    // auth_verify_email_title and hides the go-back button; any other value switches to
    // auth_verify_email_title_new_email and shows the button.
    val emailUpdated = !uiState.updatedEmail.isNullOrEmpty()
    // The nav bar and progress bar sit in this outer column, outside the padded inner one, so they
    // span the full screen width.
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The back arrow sends Event.GoBack, and its accessibility label comes from a separate
        // resources module's R class.
        NavBar(
            navigationIcon = NavBarIcon(
                painterResource(DrawableResources.icon_arrow_left),
                stringResource(app.resources8.R.string.accessibility_back_navigation_action),
                onClick = { uiEventHandler(Event.GoBack) },
            ),
        )
        // As a Column child, the bar takes space only while loading, and it pushes the content
        // below it down while shown.
        if (uiState.loading) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        }
        // screenHorizontalMargin serves both as the padding on every side and as the gap between
        // the title, description, banners and button.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(LocalAffirmDimensions.current.screenHorizontalMargin),
            verticalArrangement = Arrangement.spacedBy(LocalAffirmDimensions.current.screenHorizontalMargin),
        ) {
            Text(
                text = stringResource(
                    if (emailUpdated) StringResources.auth_verify_email_title_new_email
                    else StringResources.auth_verify_email_title
                ),
                style = LocalAffirmTypography.current.headlineSemibold,
            )
            // A tap sends the event of every link tag that covers the tapped offset.
            ClickableText(
                text = uiState.description,
                style = LocalAffirmTypography.current.bodyRegular,
                onClick = { offset ->
                    descriptionLinks.forEach { (tag, event) ->
                        if (uiState.description.getStringAnnotations(tag, offset, offset).isNotEmpty()) {
                            // Tags are checked one by one in descriptionLinks' insertion order. A
                            // tap on text under two tags sends both events, in that order, and a
                            // tap outside every tag sends none.
                            uiEventHandler(event)
                        }
                    }
                },
            )
            // The success banner shows while notificationText is non-empty and animates out when
            // it becomes empty. It is independent of the error banner below, so both can show at
            // once.
            AnimatedVisibility(uiState.notificationText.isNotEmpty()) {
                MessageContent(
                    modifier = Modifier.fillMaxWidth(),
                    content = TextContent.Plain(uiState.notificationText),
                    variant = ButtonVariant.POSITIVE,
                )
            }
            // The same rule applies to notificationErrorText, drawn with the NEGATIVE variant.
            AnimatedVisibility(uiState.notificationErrorText.isNotEmpty()) {
                MessageContent(
                    modifier = Modifier.fillMaxWidth(),
                    content = TextContent.Plain(uiState.notificationErrorText),
                    variant = ButtonVariant.NEGATIVE,
                )
            }
            // After an email update the page offers the way back to the edit page.
            if (emailUpdated) {
                // Sends BackToEditEmail, an event distinct from the nav bar's GoBack, so the
                // handler can tell the two back actions apart.
                TextButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(StringResources.auth_verify_email_go_back),
                    onClick = { uiEventHandler(Event.BackToEditEmail) },
                    emphasis = ButtonEmphasis.TERTIARY,
                )
            }
        }
    }
}
