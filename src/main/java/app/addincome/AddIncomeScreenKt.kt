/*
 * Builds the add-income screen: a close button in a nav bar, then a loading box that shows the
 * form only once the page state is Loaded. AddIncomeContent remembers one TextInputState and
 * passes it to both AmountField and AddIncomeButton, so the button reads whatever the field last
 * accepted. The field stores only raw digits, letting DigitsOnlyAmountListener filter edits while
 * NumericFormatter only changes how they are displayed for the locale. The button is enabled only
 * for a positive Int amount, and it reports its result, like the close action, as a
 * NavigationEffect through the shared handler.
 */
@file:JvmName("AddIncomeScreenKt")

package app.addincome

import app.income.addincome.AddIncomePageState
import app.income.addincome.LoadState
import app.income.addincome.NavigationEffect
import app.pelvofen.envelope2.StringResIds as AddIncomeStrings
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import com.eldarix.navigation.ui.widget.NavBarProperties.NavBarIcon
import com.eldarix.ui.components.button.TextButton
import app.capture.NumericFormatter
import icons.iconPainter
import app.resources4.DrawableResources as IconResIds
import java.util.Locale
import app.lazylist.LoadingBox
import app.navbar.NavBar
import app.resources8.StringIds as NavigationStrings
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography
import events.UiEventHandler

@Composable
internal fun AddIncomeScreen(
    uiState: AddIncomePageState,
    uiEventHandler: UiEventHandler<NavigationEffect>,
    locale: Locale
) {
    Column(
        modifier =
        Modifier
            .background(
                color = LocalColors.current.background,
                shape = RectangleShape
            )
            .fillMaxSize()
    ) {
        // Placed outside LoadingBox so the close action is available in both the Loading and
        // Loaded states.
        CloseNavIcon(uiEventHandler)
        LoadingBox(
            loading = uiState.pageState is LoadState.Loading
        ) {
            // The Loading branch renders nothing inside the box; only Loaded builds the form, and
            // the loading flag above is derived from the same state.
            when (uiState.pageState) {
                is LoadState.Loading -> {
                    // Nothing
                }
                is LoadState.Loaded -> AddIncomeContent(locale, uiEventHandler)
            }
        }
    }
}

@Composable
internal fun AddIncomeTitle() {
    Text(
        text = stringResource(AddIncomeStrings.add_income_screen_title),
        style = LocalTypography.current.headlineMedium
    )
}

@Composable
internal fun AddIncomeDescription() {
    Text(
        text = stringResource(AddIncomeStrings.add_income_screen_description),
        style = LocalTypography.current.bodyRegular
    )
}

@Composable
internal fun AddIncomeSubtitle() {
    Text(
        text = stringResource(AddIncomeStrings.add_income_screen_subtitle),
        style = LocalTypography.current.bodyRegular
    )
}

@Composable
fun CloseNavIcon(uiEventHandler: UiEventHandler<NavigationEffect>) {
    val painter = iconPainter(IconResIds.icon_close)
    val accessibilityLabel = stringResource(NavigationStrings.accessibility_close_navigation_action)
    // Keyed on the handler so recompositions reuse one lambda until a different handler is passed
    // in.
    val onClick: () -> Unit = remember(uiEventHandler) {
        {
            uiEventHandler.invoke(NavigationEffect.NavigateBack.instance)
        }
    }
    NavBar(
        NavBarIcon(
            painter,
            accessibilityLabel,
            onClick
        )
    )
}

@Composable
internal fun PieChartIcon() {
    Image(
        painter = iconPainter(IconResIds.sa_icon_pie_chart),
        contentDescription = stringResource(AddIncomeStrings.accessibility_add_income),
        modifier = Modifier.size(LocalDimensions.current.heroIconSize)
    )
}

@Composable
fun AddIncomeContent(locale: Locale, uiEventHandler: UiEventHandler<NavigationEffect>) {
    // Remembered here rather than in each child so the field and the button share one instance for
    // as long as this content stays in composition.
    val state = remember { TextInputState() }
    Column(
        modifier =
        Modifier
            .verticalScroll(rememberScrollState())
            .padding(
                start = LocalDimensions.current.horizontalPadding,
                end = LocalDimensions.current.horizontalPadding,
                bottom = LocalDimensions.current.sectionSpacing
            )
    ) {
        Spacer(Modifier.padding(top = LocalDimensions.current.contentTopSpacing))
        PieChartIcon()
        Spacer(Modifier.padding(top = LocalDimensions.current.itemSpacing))
        AddIncomeTitle()
        Spacer(Modifier.padding(top = LocalDimensions.current.itemSpacing))
        AddIncomeDescription()
        Spacer(Modifier.padding(top = LocalDimensions.current.sectionSpacing))
        AddIncomeSubtitle()
        AmountField(locale, state = state)
        Spacer(Modifier.padding(top = LocalDimensions.current.itemSpacing))
        AddIncomeButton(uiEventHandler, state = state)
    }
}

@Composable
internal fun AmountField(
    locale: Locale,
    state: TextInputState
) {
    val typography = LocalTypography.current.numericInput
    val requester = remember { FocusRequester() }
    // value holds unformatted digits; the visual transformation supplies separators for display
    // only, so state.text never contains them.
    TextField(
        value = state.text,
        onValueChange = remember { DigitsOnlyAmountListener(state) },
        modifier = Modifier.focusRequester(requester),
        textStyle = typography,
        visualTransformation = NumericFormatter(locale),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        colors = TextFieldDefaults.textFieldColors(
            backgroundColor = Color.Transparent,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent
        ),
    )
    // The Unit key runs this once when the field enters composition, so the keyboard opens on
    // arrival but a recomposition does not steal focus back.
    LaunchedEffect(Unit) {
        requester.requestFocus()
    }
}

@Composable
fun ColumnScope.AddIncomeButton(uiEventHandler: UiEventHandler<NavigationEffect>, state: TextInputState) {
    // An empty string or anything outside Int range parses to null and disables the button; "0"
    // parses but fails the check, and "250" enables it.
    val isEnabled = state.text.toIntOrNull()?.let { it > 0 } ?: false
    val onClick: () -> Unit = remember(uiEventHandler) {
        {
            // Parses the text again at click time through the captured state, so the submitted
            // amount is the one shown when tapped, not the one from when the lambda was
            // remembered.
            state.text.toIntOrNull()?.let { uiEventHandler.invoke(NavigationEffect.SubmitIncome(it)) }
        }
    }
    // Centered and stretched to the column width; the disabled state follows isEnabled, which is
    // recomputed on each recomposition.
    TextButton(
        text = stringResource(AddIncomeStrings.add_income_screen_cta),
        onClick = onClick,
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .fillMaxWidth(),
        size = ButtonSize.LARGE,
        emphasis = ButtonEmphasis.PRIMARY,
        enabled = isEnabled
    )
}
