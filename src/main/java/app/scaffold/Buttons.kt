/*
 * Provides the app's card surface and text buttons. Surface wraps its content in a full-width
 * rounded Card with the theme's container colour, then hands a remembered scroll state and the
 * errorHandler flag to CardContentLambda. TextButton tracks its own press state to tint its
 * background, and lays out its icons and text through TextButtonContentLambda. StringTextButton
 * resolves a string resource id and then delegates to TextButton.
 */
package app.scaffold

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import theme.AppTheme
import app.theme.Dimens

object Buttons {

    @Composable
    fun Surface(
        modifier: Modifier = Modifier,
        errorHandler: Boolean = false,
        presentationData: CardColors = CardDefaults.cardColors(containerColor = AppTheme.current.colors.cardContainer),
        content: @Composable () -> Unit
    ) {
        // The scroll state is remembered, so the scroll position survives recomposition. It is
        // created and owned by this Surface call; callers cannot pass one in.
        val scrollState = rememberScrollState()
        Card(
            modifier = modifier.fillMaxWidth(1.0f),
            shape = RoundedCornerShape(Dimens.Radius.container),
            colors = presentationData
        ) {
            // this is the Card's ColumnScope, passed on so the content object can use
            // column-scoped modifiers.
            CardContentLambda(scrollState, errorHandler, content).invoke(this)
        }
    }

    @Composable
    fun TextButton(
        modifier: Modifier = Modifier,
        text: String,
        leadingIcon: (@Composable () -> Unit)? = null,
        trailingIcon: (@Composable () -> Unit)? = null,
        onClick: () -> Unit,
        enabled: Boolean,
        weight: TextAlign = TextAlign.Center,
        style: TextStyle,
        colors: ButtonColors = ButtonDefaults.textButtonColors(contentColor = AppTheme.current.colors.buttonContent),
        pressedColor: Color = Color.j
    ) {
        // The same interaction source must be shared by the Material button and the press-state
        // collector across recompositions. Creating a new one on each pass would lose the pressed
        // state.
        val interactionSource = remember { MutableInteractionSource() }
        val isPressed by interactionSource.collectIsPressedAsState()
        var buttonModifier = modifier
        // isPressed is state, so pressing and releasing the button recompose this function. Each
        // recomposition adds or drops the pressedColor background, which is appended after the
        // caller's modifier.
        if (isPressed) {
            buttonModifier = modifier.background(pressedColor)
        }
        androidx.compose.material3.TextButton(
            onClick = onClick,
            modifier = buttonModifier,
            shape = RoundedCornerShape(Dimens.Radius.container),
            colors = colors,
            interactionSource = interactionSource
        ) {
            TextButtonContentLambda(leadingIcon, text, weight, style, trailingIcon).invoke(this)
        }
        // enabled is not forwarded to the Material button; it only decides whether a divider is
        // drawn after the button.
        if (!enabled) {
            HorizontalDivider(thickness = Dimens.Stroke.divider)
        }
    }

    @Composable
    fun StringTextButton(
        title: Modifier = Modifier,
        iconPainter: Int,
        onCallChanged: (@Composable () -> Unit)?,
        index: (@Composable () -> Unit)?,
        onClick: () -> Unit,
        viewModel: Boolean = false,
        iconDeleteId: TextAlign = TextAlign.Center,
        onNavigationClick: TextStyle = MaterialTheme.typography.g.copy(fontWeight = FontWeight.i),
        adOffered: ButtonColors = ButtonDefaults.textButtonColors(contentColor = AppTheme.current.colors.buttonContent)
    ) {
        // Resolves iconPainter as a string resource id and passes the other arguments on by name;
        // pressedColor keeps its default.
        TextButton(
            modifier = title,
            text = stringResource(iconPainter),
            leadingIcon = onCallChanged,
            trailingIcon = index,
            onClick = onClick,
            enabled = viewModel,
            weight = iconDeleteId,
            style = onNavigationClick,
            colors = adOffered
        )
    }
}
