/*
 * Composes the search field's body: an outer clickable Box node that holds a bordered, clipped
 * background box with a Material TextField on top of it. Every input comes from the instance's
 * fields. Callbacks and helper objects are remembered in separate replace groups, each keyed on
 * the inputs it captures, so they survive recomposition and are rebuilt only when those inputs
 * change. The outer node is created or reused directly through the composer and gets its measure
 * policy, locals, composite key and modifier. The two children are then emitted, and the node is
 * closed with endNode.
 */
package app.search4

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import app.compose.CompositeKeys
import theme.LocalColors as LocalThemeColors
import theme.LocalDimensions as LocalThemeDimensions

/**
 * Needs a non-null modifier and query; both are dereferenced with !! during composition and throw
 * NullPointerException when null.
 */
class SearchFieldContent(
    @JvmField val modifier: Modifier?,
    @JvmField val enabled: Boolean,
    @JvmField val selected: Boolean,
    @JvmField val borderColor: Color?,
    @JvmField val border: RoundedCornerShape,
    @JvmField val tickerLabel: Int?,
    @JvmField val onQueryChanged: ((String) -> Unit)?,
    @JvmField val query: TextFieldValue?,
    @JvmField val onFocusChanged: ((Boolean) -> Unit)?,
    @JvmField val focusRequester: FocusRequester,
    @JvmField val hint: String,
    @JvmField val tickerAction: ((TextFieldValue) -> Unit)?,
    @JvmField val fieldTextStyle: TextStyle,
    @JvmField val onTickerClick: (() -> Unit)?,
    @JvmField val onFieldClick: FocusManager,
    @JvmField val focusState: MutableState<Boolean>,
    @JvmField val createFilledModeTrigger: Int?,
    @JvmField val alertCheckbox: (() -> Unit)?,
    @JvmField val visualizationScale: Color
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        val flags = p2
        // Skips the whole body when the flags and the composer allow it, leaving the outer node
        // and its children as they were last emitted.
        if ((flags and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
             composer.startReplaceGroup(-372201176)
             // Keyed on a constant null, so after the first composition the click handler stays
             // the one already stored in the slot.
             val nullKeyChanged = composer.changed(null)
             var lambdaHolder = composer.rememberedValue()
             val empty = Composer.Empty
             run {
                 if (nullKeyChanged || lambdaHolder === empty) {
                     lambdaHolder = EmptyLambda()
                     composer.updateRememberedValue(lambdaHolder)
                 }
             }
             val outerClickComposable = lambdaHolder as () -> Unit
             composer.endReplaceGroup()

            // The outer box is made clickable with that remembered handler, so taps on the box
            // reach it even outside the text field itself.
            val start = this@SearchFieldContent.modifier!!.clickable(onClick = outerClickComposable)
             
             val rowBlockHandler = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
             
             val any = composer.compoundKeyHash
             val array = composer.currentCompositionLocalMap
             // Resolves composed modifier elements against this composer before the result is
             // stored on the node.
             val combinedModifier = composer.materializeModifier(start)
             val layoutApplier = ComposeUiNode.Constructor

             // The node can only be built with a real applier; otherwise invalidApplier reports
             // the failure.
             if (composer.applier !is Applier<*>) {
                 invalidApplier()
             }
             composer.startReusableNode()
             // Creates the layout node on first insertion and reuses the existing node on
             // recomposition.
             if (composer.inserting) {
                 composer.createNode(layoutApplier)
             } else {
                 composer.useNode()
             }

             Updater(composer).set(rowBlockHandler, ComposeUiNode.SetMeasurePolicy)
             Updater(composer).set(array, ComposeUiNode.SetResolvedCompositionLocals)
             
             val dropdownPopup = ComposeUiNode.SetCompositeKeyHash
             run {
                 // The composite key hash is recorded only when inserting or when it differs from
                 // the remembered one, so stable recompositions skip the write.
                 if (composer.inserting || composer.rememberedValue() != any) {
                     CompositeKeys.recordCompositeKey(any, composer, any, dropdownPopup)
                 }
             }
             Updater(composer).set(combinedModifier, ComposeUiNode.SetModifier)
             
             val columnScopeHandler = BoxScopeInstance
             
             composer.startReplaceGroup(-248133872)
             val localDimensions = this@SearchFieldContent.border
             val stateful = Modifier
             var borderedModifier: Modifier = stateful
             val operation2 = this@SearchFieldContent.enabled
             val restartHandler = this@SearchFieldContent.selected
             
             run {
                 // The border exists only when enabled is true. Its width is the theme's
                 // borderRadius8 dimension and its shape is the field's rounded shape. For
                 // example, enabled=true, selected=false and borderColor=null give an
                 // overlay-coloured stroke, while enabled=false leaves borderedModifier as the
                 // bare Modifier.
                 if (operation2) {
                     val value2 = composer.consume(LocalThemeDimensions).borderRadius8

                     val strokeColor: Color

                     // Each colour branch sits in its own replace group, so flipping selected
                     // swaps groups instead of reusing the other branch's slots.
                     if (restartHandler) {
                         composer.startReplaceGroup(897899820)
                     val colors3 = composer.consume(LocalThemeColors).contentColors
                         composer.endReplaceGroup()
                         strokeColor = colors3.interactiveDefault
                     } else {
                    composer.startReplaceGroup(897983086)
                         val customColors = this@SearchFieldContent.borderColor
                         // A null borderColor falls back to the theme's overlay background colour.
                         if (customColors == null) {
                         strokeColor = composer.consume(LocalThemeColors).backgroundColors.overlay
                         } else {
                             strokeColor = customColors
                         }
                         composer.endReplaceGroup()
                     }

            val type = stateful.border(value2, strokeColor, localDimensions)
                    borderedModifier = type
                 }
            }
             composer.endReplaceGroup()
             
             // The background box fills the width and takes its height from the theme's
             // screenHorizontalMargin dimension. It is clipped to the rounded shape before the
             // optional border and the background apply.
             val invoke = stateful.fillMaxWidth(1.0f).height(composer.consume(LocalThemeDimensions).screenHorizontalMargin).clip(localDimensions)
             val length = invoke.then(borderedModifier)
             composer.startReplaceGroup(-248115275)
             val local = LocalThemeColors
             val background2 = composer.consume(local).backgroundColors
             composer.endReplaceGroup()
             
             val rowComposable = length.background(background2.overlay, RectangleShape)
             
             val lambda = Alignment.Center
             // Emitted before the TextField, so within the outer Box it is drawn underneath as the
             // field's visible frame.
             Box(with(columnScopeHandler) { rowComposable.align(lambda) }, composer, 0)
             composer.startReplaceGroup(-248083704)
             val parent3 = this@SearchFieldContent.tickerLabel
             // Ticker content exists only when tickerLabel is non-null; otherwise TextField
             // receives null for that slot.
             val close3 = if (parent3 == null) {
                 null
             } else {
                 val click = this@SearchFieldContent.onTickerClick
                 // rememberComposableLambda keeps one composable wrapper under this key and
                 // updates its captured ShopClickLambda on recomposition.
                 rememberComposableLambda(-1106762573, ShopClickLambda(click, restartHandler, this@SearchFieldContent.onFieldClick, parent3), composer)
             }
             composer.endReplaceGroup()
             
             // The keyboard shows a search action, which is handled by the onSearch callback built
             // below.
             val parent2 = KeyboardOptions(imeAction = ImeAction.Search)
             
             composer.startReplaceGroup(-248059887)
             val startHandler2 = this@SearchFieldContent.onQueryChanged
             val query2 = composer.changed(startHandler2)
             val startHandler3 = this@SearchFieldContent.query
             // Rebuilt when either onQueryChanged or query changes; or keeps both changed() calls
             // running every time.
             val value3 = query2 or composer.changed(startHandler3)
             var function3 = composer.rememberedValue()
             run {
                 if (value3 || function3 === empty) {
                     function3 = SearchFieldContentLambda(startHandler2, startHandler3)
                     composer.updateRememberedValue(function3)
                 }
             }
             val composable = function3 as KeyboardActionScope.() -> Unit
             composer.endReplaceGroup()
             
             val composable2 = KeyboardActions(onSearch = composable)
             val colors4 = composer.consume(local).heroNumber
             val borderStroke3 = Color.Transparent
             // Builds the field colours from transparent values plus the theme's heroNumber
             // colour.
             val contentColor = TextFieldDefaults.colors(borderStroke3, colors4, borderStroke3, borderStroke3, borderStroke3, 0L, 0L, composer, 2096915)
             composer.startReplaceGroup(-248044925)
             val troughDefaults3 = this@SearchFieldContent.onFocusChanged
             val rememberedValue2 = composer.changed(troughDefaults3)
             var modifierValue2 = composer.rememberedValue()
             run {
                 // Only onFocusChanged is a key and focusState is captured at creation. That holds
                 // because SearchTextField passes a state it remembers without keys, so the same
                 // instance arrives on every recomposition.
                 if (rememberedValue2 || modifierValue2 === empty) {
                     modifierValue2 = FocusAndEmailStateHandler(0, troughDefaults3, this@SearchFieldContent.focusState)
                     composer.updateRememberedValue(modifierValue2)
                 }
             }
             val modifier2 = modifierValue2 as (FocusState) -> Unit
             composer.endReplaceGroup()
             
             // Focus events reach the remembered handler, and the shared focusRequester is
             // attached here so SearchTextField's effect can move focus into this field.
             val focusFlavor = stateful.onFocusEvent(modifier2).fillMaxWidth(1.0f).focusRequester(this@SearchFieldContent.focusRequester)
             val textAccessibility2 = with(columnScopeHandler) { focusFlavor.align(lambda) }
             composer.startReplaceGroup(-248036326)
             val hintText = this@SearchFieldContent.hint
             val hintChanged = composer.changed(hintText)
             var semanticsBlock = composer.rememberedValue()
             run {
                 if (hintChanged || semanticsBlock === empty) {
                     semanticsBlock = HintSemantics(hintText)
                     composer.updateRememberedValue(semanticsBlock)
                 }
             }
             val semanticsProperties = semanticsBlock as SemanticsPropertyReceiver.() -> Unit
             composer.endReplaceGroup()
             // The hint is passed to HintSemantics, which is remembered per hint value. The
             // searchTextField tag lets UI tests locate the field by that string.
             val fieldModifier = textAccessibility2.semantics(false, semanticsProperties).testTag("searchTextField")
             composer.startReplaceGroup(-248109334)
             val startHandler5 = this@SearchFieldContent.tickerAction
             val spinnerBackgroundColor = composer.changed(startHandler5)
             var baseVersion = composer.rememberedValue()
             run {
                 if (spinnerBackgroundColor || baseVersion === empty) {
                     // Value changes from the field go through this forwarder, which is rebuilt
                     // only when tickerAction changes.
                     baseVersion = ValueChangeForwarder(startHandler5, 0)
                     composer.updateRememberedValue(baseVersion)
                 }
             }
             val cuisineCounts = baseVersion as (TextFieldValue) -> Unit
             composer.endReplaceGroup()

            val textColor = this@SearchFieldContent
             val variantName = this@SearchFieldContent.fieldTextStyle
             val outerVersion = this@SearchFieldContent.query
            // The hint placeholder reuses the same text style as the field's own text.
            val any3 = HintPlaceholder(hintText, variantName)
             val close_2 = rememberComposableLambda(-43963687, any3, composer)
            val date3 = textColor.visualizationScale
             val trailingIconId = textColor.createFilledModeTrigger
             val trailingClick = textColor.alertCheckbox

             // Emitted as the last child of the outer Box, so it is drawn above the background
             // box.
             TextField(
                 outerVersion!!, cuisineCounts, fieldModifier,
                 true, variantName, close_2,
                 rememberComposableLambda(-954843430, TrailingIconContent(trailingIconId, trailingClick, date3), composer), close3,
                 false, null,
                 parent2, composable2, true, 0, 0, null, contentColor, composer,
                 113246208,
                 24960,
                 494672
             )
             // Closes the node opened by startReusableNode; the background box and the TextField
             // both belong to it.
             composer.endNode()
        }
    }
}
