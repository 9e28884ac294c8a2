/*
 * Renders one step of a multi-step form: the input's title, optional hint and a scrolling input
 * field, above a row holding Back, a progress bar and a Next or Submit button. renderSection owns
 * the validation error for the current section. It passes that error down to renderSectionInputs
 * for display and lets renderFooter replace it. Next or Submit runs the section's own validation
 * and calls moveSection only when it returns no error, while Back always navigates. Each newly
 * shown input moves focus to its title, and the input area is kept scrolled to its end as layout
 * or content changes.
 */
package app.forminput

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.drawable2.R
import app.scaffold.ActionButton
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import icons.BrandingHost
import app.theme.Dimensions
import android.view.ViewTreeObserver
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import app.textinput.Input as InputField
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Uses Submit colours and text when this section ends the form and Next otherwise, so one button
 * both advances and submits.
 */
@Composable
private fun renderFooter(
    submit: Boolean,
    section: InputSection.SingleInputSection,
    moveSection: (FormNavigationAction) -> Unit,
    onValidationChange: (Input.ValidationError?) -> Unit
) {
    val colorStyle = BrandingHost.getBranding().colors
    val confirmationButtonBackgroundColor = if (submit) colorStyle.submitBackground else colorStyle.nextBackground
    val confirmationButtonContentColor = if (submit) colorStyle.submitContent else colorStyle.nextContent

    val confirmationButtonTextId = if (submit) R.string.smi_form_message_footer_submit else R.string.smi_form_message_footer_next
    // Every click revalidates and publishes the result, null included, so a corrected input clears
    // the earlier error before navigation.
    ActionButton(
        text = stringResource(confirmationButtonTextId),
        onClick = {
            val error = section.validate()
            onValidationChange(error)
            if (error == null) moveSection(if (submit) FormNavigationAction.Submit else FormNavigationAction.Next)
        },
        containerColor = confirmationButtonBackgroundColor,
        contentColor = confirmationButtonContentColor,
    )
}

/**
 * spacingSize is passed to the progress bar as its progress fraction; moveSection receives Back,
 * Next or Submit.
 */
@Composable
internal fun renderSection(
    modifier: Modifier,
    spacingSize: Float,
    moveSection: (FormNavigationAction) -> Unit,
    section: InputSection.SingleInputSection
) {
    // Keyed on section, so moving to another section starts with no error shown instead of
    // carrying over the last one.
    val validation = remember(section) { mutableStateOf<Input.ValidationError?>(null) }
    // A null submitForm counts as false, so the button shows Next.
    val submit = section.submitForm ?: false

    val sectionSpacing = Dimensions.Spacing.medium
    val colorStyle = BrandingHost.getBranding().colors
    Column(modifier = modifier
        .fillMaxSize()
        .padding(sectionSpacing)
        .background(color = colorStyle.sectionBackground, shape = RectangleShape),
        verticalArrangement = Arrangement.spacedBy(sectionSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The weighted row takes all height left after the button row, which keeps the buttons at
        // the bottom.
        Row(
            modifier = Modifier.fillMaxWidth().weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            renderSectionInputs(section, validation.value)
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(sectionSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ActionButton(
                text = stringResource(R.string.smi_form_message_footer_back),
                onClick = { moveSection(FormNavigationAction.Back) },
                containerColor = colorStyle.backBackground,
                contentColor = colorStyle.backContent,
            )
            // Weight 1 lets the bar take the width left between the Back button and the footer
            // button.
            LinearProgressIndicator(
                progress = { spacingSize },
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                color = colorStyle.progressColor,
                trackColor = colorStyle.progressTrack,
                gapSize = 0.dp
            )
            // The footer writes the shared state, which recomposes the inputs with the new error.
            renderFooter(submit, section, moveSection, onValidationChange = { validation.value = it })
        }
    }
}

/**
 * Shows the label, marked as required when needed, the optional hint and the input field inside a
 * scroll container, and handles focus and scrolling for the section.
 */
@Composable
private fun renderSectionInputs(
    section: InputSection.SingleInputSection,
    validationError: Input.ValidationError?,
) {
    val scrollState = rememberScrollState()
    // scrollTo suspends, so both the layout listener and the input callback launch it in this
    // composition-bound scope.
    val coroutineScope = rememberCoroutineScope()
    val viewTreeObserver = LocalView.current.viewTreeObserver
    // Keeps the input scrolled to its end when the layout changes
    DisposableEffect(viewTreeObserver) {
        // The listener is added when the effect enters composition, re-added if the view's
        // observer changes and removed in onDispose, so none outlives this composable.
        val listener =
            ViewTreeObserver.OnGlobalLayoutListener {
                // Checking canScrollForward first skips launching a coroutine on layouts where the
                // content is already at its end.
                if (scrollState.canScrollForward) {
                    coroutineScope.launch {
                        scrollState.scrollTo(scrollState.maxValue)
                    }
                }
            }
        viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose { viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }
    // Remembered so the same requester stays attached to the title across recompositions.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    section?.let {
        val input = section.input
        val hintText = input.hintText
        // A required input shows its title through the required-label format string, and this text
        // also feeds the accessibility label below.
        val optionalInputLabel =
            if (input.isRequired) {
                stringResource(R.string.smi_form_message_required, input.label.title)
            } else {
                input.label.title
            }

        // Clears any previous focus, then moves the focus to the title once the new section is shown
        LaunchedEffect(section.input.id) {
            focusManager.clearFocus(true)

            delay(100)

            // The effect is keyed on the input id, so it runs once per shown input, and typing in
            // the field does not pull focus back to the title.
            focusRequester.requestFocus()
        }

        Column(
            modifier =
                Modifier
                    .fillMaxWidth(1f),
            verticalArrangement = Arrangement.spacedBy(Dimensions.Form.itemSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The title carries the screen's accessibility description and takes the initial focus
            val accessibilityLabel = stringResource(R.string.smi_form_message_screen_accessibility, optionalInputLabel)
            Text(
                text = optionalInputLabel,
                modifier =
                    Modifier
                        .semantics { contentDescription = accessibilityLabel }
                        .focusRequester(focusRequester)
                        .focusable()
                        .fillMaxWidth(1f)
                        .padding(Dimensions.Form.contentPadding),
                style = MaterialTheme.typography.subtitle1,
                color = BrandingHost.getBranding().theme.inputText,
                textAlign = TextAlign.Center,
            )

            // The hint row is left out entirely when the input has no hint text.
            hintText?.let {
                Text(
                    text = it,
                    modifier = Modifier.fillMaxWidth(1f).padding(Dimensions.Form.contentPadding),
                    style = MaterialTheme.typography.subtitle2,
                    color = BrandingHost.getBranding().theme.helpText,
                    textAlign = TextAlign.Start,
                )
            }

            // Parent scrolling
            val inputContainerModifier =
                Modifier
                    .fillMaxSize()
                    .background(
                        color = BrandingHost.getBranding().theme.inputBackground,
                        shape = RectangleShape,
                    )
                    .verticalScroll(scrollState)

            // The container fills the rest of the column, and a long input scrolls within it
            // instead of pushing the buttons away.
            Box(
                modifier = inputContainerModifier,
                contentAlignment = Alignment.TopStart,
            ) {
                // The error shown comes from the last button press and stays until the next
                // validation.
                InputField(
                    input = input,
                    error = validationError,
                    onInputChanged = {
                        // Keeps the end of the input in view while it grows
                        if (scrollState.canScrollForward) {
                            coroutineScope.launch {
                                scrollState.scrollTo(scrollState.maxValue)
                            }
                        }
                    },
                )
            }
        }
    }
}
