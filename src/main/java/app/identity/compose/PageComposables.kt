/*
 * Compose UI for a page that collects a numeric entry and reports user actions as PageEvents.
 * PageWithLoading puts a navigation bar and ActionSection inside a LoadingBox that is given
 * state.isLoading. ActionSection remembers one EmailFormState and passes it to ContentSection,
 * whose text field writes into it. The continue button later reads that same form state and sends
 * its query with ContinueButtonClicked, while the back and close icons send their own events. All
 * page text comes from state.copy, turned into styled strings by the CopySpanFactory.
 */
@file:JvmName("PageComposables")

package app.identity.compose

import androidx.compose.foundation.background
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
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.eldarix.identity.shared.pages.compose.SSN4Presenter.PageEvent
import com.eldarix.ui.components.button.PrimaryButton
import app.copy.render.CopySpanFactory
import ui.copy.AffirmCopyText as CopyText
import events.UiEventHandler as EventHandler
import app.navbar.NavBar
import com.eldarix.navigation.ui.widget.NavBarProperties.NavBarIcon
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import java.util.Locale
import app.lazylist.LoadingBox
import app.identity.SSN4PageState
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography
import theme.getColors as themeColors
import theme.getDimensions as themeDimensions
import affirm.theme.getDeprecatedTypography as themeTypography

@Composable
fun ContentSection(
    state: SSN4PageState,
    affirmCopyToAnnotatedStringMapper: CopySpanFactory,
    formState: EmailFormState,
) {
    // Remembered so the same requester survives recomposition; it is attached to the field below
    // and used by the LaunchedEffect at the end.
    val amountFocusRequester = remember { FocusRequester() }
    val modifier = Modifier.padding(top = themeDimensions().screenVerticalSmallMargin)
    Column(modifier = modifier) {
        val annotated = affirmCopyToAnnotatedStringMapper.buildStyled(state.copy.inputLabel)
        // Locale.ROOT keeps the uppercasing independent of the device locale; the one result
        // serves as both the visible label and the content description.
        val upper = annotated.text.uppercase(Locale.ROOT)
        // This is the text held in the form state shared with ActionSection, which is what the
        // continue button later sends.
        val value = formState.query.value
        // Only digits, at most four, are taken (DigitOnlyInputHandler); others leave the field as it was.
        OutlinedTextField(
            value = value,
            onValueChange = DigitOnlyInputHandler(formState),
            modifier = Modifier
                .focusRequester(amountFocusRequester)
                .semantics { contentDescription = upper },
            label = { Text(upper) },
            isError = formState.valid.value,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done, keyboardType = KeyboardType.Number),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                backgroundColor = themeColors().background,
                cursorColor = themeColors().indigo50,
                focusedBorderColor = themeColors().indigo50,
                unfocusedBorderColor = themeColors().indigo50,
                errorBorderColor = themeColors().error,
                errorLabelColor = themeColors().error,
            ),
        )
        // Uses the same flag as isError above, so the error caption and the field's error colours
        // appear and disappear together.
        if (formState.valid.value) {
            CopyText(
                state.copy.noSsn4EnteredError,
                modifier = Modifier.fillMaxWidth().padding(top = themeDimensions().screenVerticalXSmallMargin),
                style = themeTypography().caption,
                color = themeColors().error,
            )
        }
        // Focus the input once the section enters the composition.
        LaunchedEffect(Unit) {
            amountFocusRequester.requestFocus()
        }
    }
}

@Composable
fun ActionSection(
    state: SSN4PageState,
    eventHandler: EventHandler<PageEvent>,
    affirmCopyToAnnotatedStringMapper: CopySpanFactory,
) {
    // Both horizontal margins come from the theme dimensions, so the content and the button share
    // the same side insets.
    val modifier = Modifier.padding(
        start = LocalDimensions.current.screenHorizontalMargin,
        end = LocalDimensions.current.screenHorizontalMargin,
    )
    Column(modifier = modifier) {
        // Held here rather than in ContentSection so the button's onClick reads the same instance
        // that the text field writes to.
        val amountTextState = remember { EmailFormState() }
        // weight(1f) gives this scrolling column all the height left after the button, which keeps
        // the button at the bottom while the title and field scroll if they don't fit.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
                .padding(top = LocalDimensions.current.screenVerticalLargeMargin)
        ) {
            CopyText(
                state.copy.title,
                modifier = Modifier.padding(top = LocalDimensions.current.screenVerticalMediumMargin),
                style = LocalTypography.current.headline,
            )
            ContentSection(
                state,
                affirmCopyToAnnotatedStringMapper,
                amountTextState)
        }
        // Only the plain text of the styled copy is passed to the button, so any span styling is
        // dropped.
        val label = affirmCopyToAnnotatedStringMapper.buildStyled(state.copy.continueButtonText)
        // onClick reads the query at click time, and the navigation-bar and IME paddings keep the
        // button above the system bar and the keyboard.
        PrimaryButton(
            text = label.text,
            onClick = { eventHandler.onEvent(PageEvent.ContinueButtonClicked(amountTextState.query.value)) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = LocalDimensions.current.screenVerticalLargeMargin)
                .windowInsetsPadding(WindowInsets.navigationBars)
                .imePadding(),
        )
    }
}

@Composable
fun PageWithLoading(
    state: SSN4PageState,
    eventHandler: EventHandler<PageEvent>,
    affirmCopyToAnnotatedStringMapper: CopySpanFactory,
) {
    // The whole page, including the nav bar, is the LoadingBox content, with state.isLoading
    // passed as its loading flag.
    LoadingBox(
        loading = state.isLoading, modifier = Modifier.fillMaxSize()
    ) {
        // A rectangular fill in the theme background colour sits behind both the nav bar and the
        // action section.
        Column(modifier = Modifier.background(LocalColors.current.background, RectangleShape)) {
            // Each icon sends a distinct event: back sends BackButtonClicked and close sends
            // CancelButtonClicked. Their descriptions come from string resources.
            NavBar(
                navigationIcon = NavBarIcon(
                    rememberVectorPainter(Icons.Filled.ArrowBack),
                    stringResource(strings.R.string.accessibility_back_navigation_action),
                    onClick = { eventHandler.onEvent(PageEvent.BackButtonClicked) },
                ),
                titleContent = { CopyText(state.copy.subtitle) },
                trailingIcon = NavBarIcon(
                    rememberVectorPainter(Icons.Filled.Close),
                    stringResource(strings.R.string.accessibility_close_navigation_action),
                    onClick = { eventHandler.onEvent(PageEvent.CancelButtonClicked) },
                ),
            )
            // Placed after the nav bar in this column, so the action section takes the space below
            // it.
            ActionSection(state, eventHandler, affirmCopyToAnnotatedStringMapper)
        }
    }
}
