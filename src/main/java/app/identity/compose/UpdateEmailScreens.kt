/*
 * Builds the update-email screen: a loading wrapper around a nav bar with a back button, and a
 * scrollable form with one email field backed by a FormState, with a confirm button below it.
 * Typing writes into FormState.query and sets its valid flag to false. The confirm click runs
 * EmailValidationAction2 against the same FormState and event handler. FormState.valid being true
 * means the field is in error, since it drives isError and the error caption. JvmName fixes the
 * generated Java class name for these top-level functions.
 */
@file:JvmName("UpdateEmailScreens")

package app.identity.compose

import com.eldarix.identity.shared.pages.compose.UpdateEmailPresenter.UpdateEmailEvent
import com.eldarix.ui.components.button.TextButton
import app.identity.UpdateEmailPageState
import events.UiEventHandler
import app.lazylist.LoadingBox
import affirm.theme.LocalCustomDimensions
import theme.LocalColors
import theme.getColors
import affirm.theme.getDeprecatedTypography
import theme.getDimensions
import affirm.theme.getTypography
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.navbar.NavBarStyle
import app.navbar.NavBarSlots
import app.identity.flow.StringResources as Sr

/**
 * Renders the email input for the given form state, reading text from b.query and the error state
 * from b.valid, so the caller owns that state and shares it with the confirm button.
 */
@Composable
fun EmailField(
  b: FormState,
  eventHandler: UiEventHandler<UpdateEmailEvent>,
) {
  // remember with the constructor reference creates one FocusRequester and reuses it on
  // recomposition, so the focusRequester modifier and the focus effect below share the same
  // requester.
  val focusRequester = remember(::FocusRequester)

  // Resolved once because the same string serves as both the field's content description and its
  // label text.
  val content = stringResource(Sr.update_email_address_input_label)

  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(top = getDimensions().spacingMedium),
  ) {
    // Read from the shared form state, which EmailTextUpdateHandler writes on every change.
    val emailText = b.query.value

    // Uses an email keyboard with a Done action; containers stay transparent in every state, while
    // text, outline and label colors come from the theme.
    TextField(
      value = emailText,
      keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
      modifier = Modifier
        .fillMaxWidth()
        .focusRequester(focusRequester)
        .semantics(mergeDescendants = false) { contentDescription = content }
        .testTag("UpdateEmailField"),
      colors = TextFieldDefaults.colors(
        focusedTextColor = getColors().textPrimary,
        unfocusedTextColor = getColors().textPrimary,
        disabledTextColor = getColors().outline,
        disabledIndicatorColor = getColors().outline,
        disabledPlaceholderColor = getColors().outline,
        focusedContainerColor = Color.Transparent,
        unfocusedContainerColor = Color.Transparent,
        disabledContainerColor = Color.Transparent,
        errorContainerColor = Color.Transparent,
        disabledLabelColor = getColors().error,
        errorLabelColor = getColors().error
      ),
      isError = b.valid.value,
      onValueChange = remember(b) { EmailTextUpdateHandler(b) },
      label = { HomeSection(b = b, labelName = content) },
    )

    // Handle logging error
    if (b.valid.value) {
      // Sent once each time the error appears, not on every recomposition while valid is true.
      LaunchedEffect(Unit) { eventHandler.handle(UpdateEmailEvent.InvalidEmailErrorShown) }
      // The error caption shows only while valid is true, and it goes away on the next edit
      // because EmailTextUpdateHandler sets valid back to false.
      Text(
        text = stringResource(Sr.update_email_address_email_error),
        modifier = Modifier
          .fillMaxWidth()
          .padding(top = getDimensions().spacingSmall),
        color = getColors().error,
        style = getDeprecatedTypography().caption
      )
    }

    // Focus the email field once when it first appears
    LaunchedEffect(Unit, remember { EmailFieldEffect(focusRequester) })
  }
}

/**
 * Lays out the subtitle and the email field above the confirm button, all within the screen's
 * horizontal margins.
 */
@Composable
fun UpdateEmailContent(
  eventHandler: UiEventHandler<UpdateEmailEvent>,
) {
  // The start and end margins apply to the form and to the button alike.
  Column(
    modifier = Modifier.padding(
      start = LocalCustomDimensions.current.screenHorizontalMargin,
      end = LocalCustomDimensions.current.screenHorizontalMargin
    ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // One FormState is kept for as long as this content stays in composition, shared by the email
    // field and the confirm action; it is recreated if the content leaves and re-enters
    // composition.
    val formState = remember(::FormState)
    // weight(1f) gives the scroll area the remaining height, so the button stays at the bottom
    // instead of scrolling with the form.
    Column(
      Modifier
        .verticalScroll(rememberScrollState())
        .weight(1f)
        .padding(top = LocalCustomDimensions.current.size20),
    ) {
      Text(
        text = stringResource(Sr.update_email_address_sub_title),
        modifier = Modifier.padding(top = LocalCustomDimensions.current.spacingLarge),
        style = getTypography().body
      )
      // Passes the same formState that the confirm action later checks, so both see the same typed
      // text and error flag.
      EmailField(b = formState, eventHandler = eventHandler)
    }
    // The insets are applied after the bottom margin, keeping the button above the navigation bar
    // and keyboard. The click checks formState.query when pressed: an address is sent, else the field
    // shows its error.
    TextButton(
      text = stringResource(Sr.update_email_address_confirm_btn),
      modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = LocalCustomDimensions.current.size20)
        .windowInsetsPadding(WindowInsets.navigationBars)
        .imePadding()
        .testTag("UpdateEmailDoneButton"),
      onClick = remember(eventHandler) { EmailValidationAction2(formState, eventHandler) }.let { { it.invoke(); Unit } }
    )
  }
}

/**
 * Only isLoading is read from the page state, and it is passed to LoadingBox, which wraps the
 * whole screen at full size.
 */
@Composable
fun UpdateEmailScreen(
  state: UpdateEmailPageState,
  eventHandler: UiEventHandler<UpdateEmailEvent>,
) {
  LoadingBox(state.isLoading, Modifier.fillMaxSize()) {
    Column(modifier = Modifier.background(LocalColors.current.background)) {
      // The back button goes in the leading slot and NavBarHolder.customNavBar in the center slot,
      // with the header style.
      NavBarSlots(
        leadingContent = { NavBarContent(eventHandler) },
        centerContent = NavBarHolder.customNavBar,
        style = NavBarStyle.HEADER
      )

      // The back button and the form both send their events to the same eventHandler.
      UpdateEmailContent(eventHandler = eventHandler)
    }
  }
}
