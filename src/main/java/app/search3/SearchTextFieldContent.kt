/*
 * Builds a search text field inside a layout node that carries a clickable modifier, with a
 * themed, bordered background box and the text field emitted as its children. Each callback the
 * field needs (click, keyboard Done, focus change, test tag, value change) is wrapped in a small
 * handler object. That object is cached in the composer's remembered slots and rebuilt only when
 * its input reports a change. FocusChangeHandler reports focus changes to onFocusChanged and
 * mirrors them into the shared focusedState, while clearHandler can pull focus in through the
 * focusRequester modifier. Every startReplaceGroup needs its matching endReplaceGroup, and
 * startReusableNode needs endNode, in the order shown.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE")
package app.search3

import androidx.compose.ui.Alignment
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.platform.testTag
import app.callbacks4.ConsumerCallback
import app.layout.BoxLayout
import app.modifier.addIf
import app.ui4.ModifierBuilder
import border.BorderHelper
import draw.BackgroundModifier
import focus.AmountFocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.foundation.interaction.InteractionSource
import graphics.ColorValue
import graphics.InteractionSources
import androidx.compose.ui.text.input.TextFieldValue as SearchQuery
import keyboard.HomeBackAction
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardOptions
import lambdas.ComposableLambdas
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import runtime.ComposeCompositionError
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.text.TextStyle
import theme.ColorPalette
import affirm.theme.CustomDimensionsHolder
import theme.ThemeColors
import theme.AppDimensions as ThemeDimensions
import updater.ComposeUpdater

class SearchTextFieldContent(
    val modifier: Modifier,
    val onClick: (() -> Unit)?,
    val enabled: Boolean,
    val isError: Boolean,
    val shape: ModifierBuilder,
    val icon: Int?,
    val onTextChange: ((String) -> Unit)?,
    val value: SearchQuery,
    val onFocusChanged: (Boolean) -> Unit,
    val clearHandler: AmountFocusRequester,
    val query: String,
    val onQueryChange: (SearchQuery) -> Unit,
    val textStyle: TextStyle,
    val onDismiss: (() -> Unit)?,
    val interactionSource: InteractionSource,
    val focusedState: MutableState<Boolean>,
    val containerColor: Long
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // allows skipping; for example changed = 2 can skip, while changed = 0 or 3 always runs
        // the body.
        if ((changed and 3) == 2 && composer.skipping) { composer.skipToGroupEnd(); } else {
            // Each remembered handler sits in its own replace group, so its slot is found at the
            // same position on every recomposition.
            composer.startReplaceGroup(1785559511)
            val clickAction = onClick
            val clickChanged = composer.changed(clickAction)
            var clickHandler = composer.rememberedValue()
            val empty = Composer.Empty
            // On first composition rememberedValue returns Composer.Empty, so the handler is
            // created; after that it is replaced only when composer.changed reports a new onClick,
            // and recompositions reuse the same instance.
            if (clickChanged || clickHandler == empty) {
                clickHandler = ComposeSections(clickAction, 0)
                composer.updateRememberedValue(clickHandler)
            }
            composer.endReplaceGroup()
            // The cast holds only if the remembered value is a () -> Unit; anything else stored in
            // this slot would throw ClassCastException here.
            val clickableModifier = modifier.clickable(onClick = clickHandler as () -> Unit)
            // The host node places children from the top start, but both children below override
            // this with their own center alignment.
            val measurePolicy = BoxLayout.rememberMeasurePolicy(Alignment.TopStart, false)
            val compoundKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materializeModifier(clickableModifier)
            val constructor = ComposeUiNode.Constructor
            // Emit the layout node that hosts the field
            if (composer.applier == null) {
                ComposeCompositionError.invalidApplier()
            }
            // The node opened here is closed by endNode at the end of the body, so everything
            // emitted in between becomes its child; on insertion a new node is created, otherwise
            // the existing one is reused.
            composer.startReusableNode()
            if (composer.inserting) { composer.createNode(constructor); } else { composer.useNode() }
            Updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
            Updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written on first insertion or when the stored hash differs, so an
            // unchanged node skips the update.
            if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                ComposeUpdater.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
            }
            Updater.set(materializedModifier, ComposeUiNode.SetModifier, composer)
            val boxScope = BoxScopeInstance
            composer.startReplaceGroup(-514209497)
            val fieldShape = shape
            val baseModifier = Modifier
            val showBorder = enabled
            val hasError = isError
            var borderModifier: Modifier = baseModifier
            // The border appears only when enabled is true. With isError = true the color is the
            // error palette's base, and with isError = false it is the neutral surface. With
            // enabled = false, borderModifier stays the plain Modifier whatever isError is.
            if (showBorder) {
                val borderWidth = (composer.consume(CustomDimensionsHolder.local) as ThemeDimensions).borderWidth
                val borderColor: Long
                if (hasError) {
                    composer.startReplaceGroup(1239490781)
                    val errorPalette = (composer.consume(ThemeColors.local) as ColorPalette).errorPalette
                    composer.endReplaceGroup()
                    borderColor = errorPalette.base
                } else {
                    composer.startReplaceGroup(1239573303)
                    val neutralPalette = (composer.consume(ThemeColors.local) as ColorPalette).neutralPalette
                    composer.endReplaceGroup()
                    borderColor = neutralPalette.surface
                }
                borderModifier = BorderHelper.border(baseModifier, borderWidth, borderColor, fieldShape)
            }
            composer.endReplaceGroup()
            // The field fills the width, takes its height from the theme's fieldHeight, is clipped
            // to the shape, and has the border modifier chained after the clip.
            val fieldModifier = BackgroundModifier.clip(baseModifier.fillMaxWidth(1.0f).height((composer.consume(CustomDimensionsHolder.local) as ThemeDimensions).fieldHeight), fieldShape).then(borderModifier)
            composer.startReplaceGroup(-514191644)
            val colorsLocal = ThemeColors.local
            val neutralPalette = (composer.consume(colorsLocal) as ColorPalette).neutralPalette
            composer.endReplaceGroup()
            val backgroundShape = InteractionSources.Default
            val backgroundModifier = fieldModifier.background(neutralPalette.surface, backgroundShape)
            val center = Alignment.Center
            // This box carries only the background modifier and is emitted as a separate child
            // before the text field.
            BoxLayout.box(with(boxScope) { backgroundModifier.align(center) }, composer, 0)
            composer.startReplaceGroup(-514163561)
            val iconRes = icon
            // Without an icon the lambda is null and the field receives no icon content; with one,
            // onDismiss, the error flag, the interaction source and the icon id are captured into
            // the remembered lambda.
            val iconContent = if (iconRes == null) null else ComposableLambdas.rememberComposableLambda(-484686207, ComposeScreens(onDismiss, hasError, interactionSource, iconRes), composer)
            composer.endReplaceGroup()
            val keyboardOptions = KeyboardOptions(0, 3, 119)
            composer.startReplaceGroup(-514139744)
            val textChange = onTextChange
            val textChangeChanged = composer.changed(textChange)
            val currentValue = value
            // The Done handler is keyed on both onTextChange and value, so it always carries the
            // latest text; for example, typing "ab" and then pressing Done passes "ab" to
            // onTextChange.
            val doneChanged = textChangeChanged or composer.changed(currentValue)
            var doneHandler = composer.rememberedValue()
            if (doneChanged || doneHandler == empty) {
                doneHandler = DoneActionHandler(textChange, currentValue)
                composer.updateRememberedValue(doneHandler)
            }
            composer.endReplaceGroup()
            val keyboardActions = HomeBackAction(null, null, doneHandler as Function1<KeyboardActionScope, Unit>, 47)
            val defaults = TextFieldDefaults
            val textColor = (composer.consume(colorsLocal) as ColorPalette).textColor
            val transparent = ColorValue.Transparent
            // Several color slots receive Transparent, while the text color comes from the theme
            // palette.
            val fieldColors = defaults.colors(transparent, textColor, transparent, transparent, transparent, 0L, 0L, composer, 2096915)
            // The field is read-only exactly when onClick is set, leaving interaction to the
            // clickable on the host node.
            val readOnly = onClick != null
            composer.startReplaceGroup(-514124782)
            val focusCallback = onFocusChanged
            val focusCallbackChanged = composer.changed(focusCallback)
            var focusHandler = composer.rememberedValue()
            // With kind 0, FocusChangeHandler calls onFocusChanged with isFocused and writes the
            // same flag into focusedState; the handler is keyed only on onFocusChanged.
            if (focusCallbackChanged || focusHandler == empty) {
                focusHandler = FocusChangeHandler(focusCallback, focusedState, 0)
                composer.updateRememberedValue(focusHandler)
            }
            composer.endReplaceGroup()
            // The focus listener, full width, focus requester and center alignment apply to the
            // text field itself, not to the host node.
            val focusModifier = with(boxScope) { baseModifier.onFocusChanged(focusHandler as Function1<FocusState, Unit>).fillMaxWidth(1.0f).focusRequester(clearHandler).align(center) }
            // clickable always matches readOnly. The tag modifier below is added only
            // when onClick is set.
            val clickable = onClick != null
            composer.startReplaceGroup(-514116183)
            val label = query
            val labelChanged = composer.changed(label)
            var tagHandler = composer.rememberedValue()
            // The tag handler is keyed on query, so a new label string produces a new
            // TestTagModifier.
            if (labelChanged || tagHandler == empty) {
                tagHandler = TestTagModifier(label)
                composer.updateRememberedValue(tagHandler)
            }
            composer.endReplaceGroup()
            // The "searchTextField" test tag is applied in every case, after the conditional
            // modifier.
            val taggedModifier = focusModifier.addIf(clickable, tagHandler as Function1<Modifier, Modifier>).testTag("searchTextField")
            composer.startReplaceGroup(-514185703)
            val queryChange = onQueryChange
            val queryChangeChanged = composer.changed(queryChange)
            var queryHandler = composer.rememberedValue()
            // Rebuilt only when onQueryChange changes, so the field keeps one handler instance
            // across recompositions with the same callback.
            if (queryChangeChanged || queryHandler == empty) {
                queryHandler = ConsumerCallback(queryChange, 1)
                composer.updateRememberedValue(queryHandler)
            }
            composer.endReplaceGroup()
            val style = textStyle
            // The placeholder lambda captures the query string and textStyle.
            val placeholder = ComposableLambdas.rememberComposableLambda(1305359738, FullScreenContent(label, style), composer)
            // The field receives the current value, the query handler, the tagged modifier,
            // readOnly, the style, the placeholder, a lambda capturing containerColor, the
            // optional icon content, and the keyboard options and actions.
            TextFieldColors.textField(currentValue, queryHandler as Function1<SearchQuery, Unit>, taggedModifier, readOnly, style, placeholder, ComposableLambdas.rememberComposableLambda(475710745, DepositWithdrawFormPresenter(containerColor), composer), iconContent, false, null, keyboardOptions, keyboardActions, true, 0, 0, null, fieldColors, composer, 113246208, 24960, 494672)
            // Closes the node opened by startReusableNode, after both children have been emitted.
            composer.endNode()
        }
    }
}
