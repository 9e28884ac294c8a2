/*
 * Builds the income-refresh screen in Compose: a close bar, title, description and a digits-only
 * amount field sit in a scrolling area, with an update button pinned beneath it.
 * renderIncomeRefresh remembers one InputState and hands it to renderIncomeInput, which writes
 * each accepted keystroke into it. The button reads the same state to decide whether it is enabled
 * and which number to report. The field shows the stored digits through a locale-aware visual
 * transformation, so the display is formatted while the stored text stays plain digits.
 */
@file:JvmName("IncomeRefreshScreen")

package app.income.refresh2

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.ui.button.ButtonEmphasis as ButtonType
import com.eldarix.navigation.ui.widget.NavBarProperties
import com.eldarix.ui.components.button.TextButton
import app.capture.NumericFormatter as AmountVisualTransformation
import icons.iconPainter
import java.util.Locale
import app.lazylist.LoadingBox
import app.navbar.NavBar
import theme.LocalColors
import theme.LocalDimensions
import theme.getColors
import theme.getDimensions
import affirm.theme.getTypography
import designsystem.R as DesignR
import income.R as IncomeR
import navigation.R as NavigationR

/**
 * Reports the entered amount to onCtaClick as an Int and closing to onCloseClick; topPadding is
 * applied as dp.
 */
@Composable
fun renderIncomeRefresh(
    isLoading: Boolean,
    locale: Locale,
    topPadding: Float,
    onCtaClick: (Int) -> Unit,
    onCloseClick: () -> Unit,
) {
    // remember keeps this state across recompositions only, so a new InputState is created
    // whenever this composable leaves and re-enters composition.
    val state = remember { InputState() }
    // This can be null when no software keyboard controller is available, hence the safe call in
    // onClick.
    val keyboardController = LocalSoftwareKeyboardController.current
    LoadingBox(isLoading) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(getColors().background)
                    .padding(
                        top = topPadding.dp,
                    ),
        ) {
            // weight(1f) gives this scrolling column all the height left after the button, so the
            // button stays at the bottom while long content scrolls above it.
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(getColors().background)
                        .verticalScroll(rememberScrollState())
                        .weight(1f),
            ) {
                renderDismiss(
                    onDismiss = onCloseClick,
                )
                renderTitle()
                renderDescription()
                renderIncomeInput(
                    locale = locale,
                    modifier = Modifier.padding(bottom = getDimensions().sectionSpacing),
                    state = state,
                )
            }
            // The button is enabled once the text has any non-blank character, which here means at
            // least one digit. On click, "1200" is passed on as 1200 and "0042" as 42, while text
            // that toIntOrNull cannot parse sends nothing.
            TextButton(
                text = stringResource(IncomeR.string.income_refresh_page_update_cta),
                emphasis = ButtonType.PRIMARY,
                enabled = state.text.value.isNotBlank(),
                onClick =
                    {
                        // Hide the keyboard before submitting the entered amount
                        keyboardController?.hide()
                        state.text.value.toIntOrNull()?.let(onCtaClick)
                    },
                modifier =
                    Modifier
                        .padding(
                            horizontal = getDimensions().contentPadding,
                            vertical = getDimensions().verticalSpacing,
                        )
                        .fillMaxWidth(),
            )
        }
    }
}

/**
 * The caller must pass in the state so that its submit button sees what was typed here.
 */
@Composable
fun renderIncomeInput(
    locale: Locale,
    modifier: Modifier,
    state: InputState,
) {
    // It is remembered so the same requester stays attached to the field across recompositions,
    // letting the one-time effect below focus it.
    val focusRequester = remember { FocusRequester() }
    // The visual transformation changes only what is displayed for the locale; state.text keeps
    // the raw digits that onValueChange accepted.
    OutlinedTextField(
        value = state.text.value,
        onValueChange =
            { textField ->
                // Accept at most 19 characters, digits only
                if (textField.length <= 19 && TextUtils.isDigitsOnly(textField)) {
                    // The empty string passes isDigitsOnly, so clearing the field is stored. A
                    // paste such as "12a" is dropped whole and the previous text stays.
                    state.text.value = textField
                }
            },
        modifier =
            modifier
                .padding(
                    start = LocalDimensions.current.contentPadding,
                    end = LocalDimensions.current.contentPadding,
                    bottom = LocalDimensions.current.contentPadding,
                )
                .fillMaxWidth()
                .focusRequester(focusRequester),
        label =
            {
                Text(text = stringResource(IncomeR.string.income_refresh_page_enter_income))
            },
        keyboardOptions =
            KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done,
            ),
        visualTransformation =
            AmountVisualTransformation(
                locale,
            ),
        shape = RoundedCornerShape(LocalDimensions.current.cornerRadius),
        colors =
            TextFieldDefaults.outlinedTextFieldColors(
                backgroundColor = LocalColors.current.background,
                cursorColor = LocalColors.current.contentAccent,
                focusedBorderColor = LocalColors.current.contentAccent,
                unfocusedBorderColor = LocalColors.current.contentAccent,
            ),
    )
    // Keyed on Unit, so focus is requested once, when the field first enters composition, and not
    // on later recompositions.
    LaunchedEffect(
        key1 = Unit,
        block = {
            focusRequester.requestFocus()
        },
    )
}

/**
 * A top bar whose close icon calls onDismiss and carries an accessibility label for the close
 * action.
 */
@Composable
private fun renderDismiss(
    onDismiss: () -> Unit,
) {
    NavBar(
        navigationIcon =
            NavBarProperties.NavBarIcon(
                iconPainter(DesignR.drawable.icon_close),
                stringResource(NavigationR.string.accessibility_close_navigation_action),
                onDismiss,
            ),
        color = getColors().background,
    )
}

/**
 * The screen heading, padded to line up with the field and the button.
 */
@Composable
private fun renderTitle() {
    Text(
        text = stringResource(IncomeR.string.income_refresh_page_header),
        style = getTypography().title,
        modifier =
            Modifier
                .padding(
                    horizontal = getDimensions().contentPadding,
                    vertical = getDimensions().verticalSpacing,
                ),
        color = getColors().text.primary,
    )
}

/**
 * Shows the same string as the field label as body text, with textSpacing before the field below.
 */
@Composable
private fun renderDescription() {
    Text(
        text = stringResource(IncomeR.string.income_refresh_page_enter_income),
        style = getTypography().body,
        modifier =
            Modifier
                .padding(
                    start = getDimensions().contentPadding,
                    end = getDimensions().contentPadding,
                    bottom = getDimensions().textSpacing,
                ),
        color = getColors().text.primary,
    )
}
