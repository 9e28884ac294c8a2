/*
 * Draws the edit-email screen as one column: a nav bar, an optional progress bar, then a padded
 * inner column with heading, description, email field, inline error, notification banner and two
 * buttons. What it shows comes only from the passed AuthEditEmailPageState. Every user action
 * becomes an EditEmailEvent sent to uiEventHandler, which EventConsumer handles. The composable
 * holds one piece of local state, the typed email text, and reports each edit as it happens so the
 * presenter side has the latest value when Submit arrives.
 */
package com.eldarix.auth.implementation.login

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.eldarix.auth.implementation.login.EditEmailPagePresenter.EditEmailEvent
import com.eldarix.ui.components.button.TextButton
import melbevan.StringResources
import app.auth.flow.AuthEditEmailPageState
import app.ui.button.ButtonEmphasis
import app.ui.dialog.ButtonVariant
import app.ui.dialog.MessageContent
import app.ui.dialog.TextContent
import app.navbar.NavBar
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import com.eldarix.navigation.ui.widget.NavBarProperties.NavBarIcon
import textfield.LabeledTextField
import theme.LocalDimensions as LocalAffirmDimensions
import theme.TextStyleLocal as LocalAffirmTypography
import events.UiEventHandler

@Composable
fun EditEmailPage(
    uiState: AuthEditEmailPageState,
    uiEventHandler: UiEventHandler<EditEmailEvent>,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The back arrow sends the same GoBack event as the tertiary button at the bottom, so both
        // paths record the same analytics and navigation.
        NavBar(
            navigationIcon = NavBarIcon(
                painterResource(DrawableResources.icon_arrow_left),
                stringResource(app.resources8.R.string.accessibility_back_navigation_action),
                onClick = { uiEventHandler(EditEmailEvent.GoBack) },
            ),
        )
        // The bar is inserted above the form only while loading is true, so the content below
        // moves down by its height while a request runs.
        if (uiState.loading) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(LocalAffirmDimensions.current.screenHorizontalMargin),
            verticalArrangement = Arrangement.spacedBy(LocalAffirmDimensions.current.screenHorizontalMargin),
        ) {
            Text(
                text = stringResource(StringResources.auth_verify_email_update),
                style = LocalAffirmTypography.current.headlineSemibold,
            )
            Text(
                text = stringResource(StringResources.auth_verify_email_update_description),
                style = LocalAffirmTypography.current.bodyRegular,
            )
            // The field's text lives in this remembered state rather than in uiState, so the shown
            // value survives recomposition but starts empty again if this composable leaves and
            // re-enters composition.
            val emailInput = remember { mutableStateOf("") }
            LabeledTextField(
                text = emailInput.value,
                label = stringResource(StringResources.auth_verify_email_update_label),
                onValueChange = {
                    emailInput.value = it
                    uiEventHandler(EditEmailEvent.OnEmailInputChanged(it))
                },
                modifier = Modifier.fillMaxWidth(),
                isError = uiState.errorInputValue,
            )
            // errorInputValue both turns the field red and reveals this message; EventConsumer
            // sets a field of that name when Submit fails its format check.
            AnimatedVisibility(uiState.errorInputValue) {
                Text(
                    text = stringResource(StringResources.auth_verify_email_update_input_error),
                    style = LocalAffirmTypography.current.bodyRegular,
                )
            }
            // The banner shows whenever the message text is non-empty; ClearError resets it to an
            // empty string, which hides it.
            AnimatedVisibility(uiState.errorNotificationText.isNotEmpty()) {
                MessageContent(
                    modifier = Modifier.fillMaxWidth(),
                    content = TextContent.Plain(uiState.errorNotificationText),
                    variant = ButtonVariant.NEGATIVE,
                )
            }
            TextButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(StringResources.auth_verify_email_update_submit),
                onClick = { uiEventHandler(EditEmailEvent.Submit) },
                emphasis = ButtonEmphasis.PRIMARY,
            )
            TextButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(StringResources.auth_verify_email_update_go_back),
                onClick = { uiEventHandler(EditEmailEvent.GoBack) },
                emphasis = ButtonEmphasis.TERTIARY,
            )
        }
    }
}
