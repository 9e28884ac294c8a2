package app.savings.ui2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import addcard.ui.PageActionRunner
import app.checkout.ui.SwitchableLambda
import app.composenode.ComposeNodeUpdater
import app.amount.events.NoWhenBranchThrower
import events.UiEventHandler
import app.resources4.ResourceIds
import app.capture.OptimizedUrl
import androidx.compose.ui.res.painterResource
import navigation3.AccessibilityStrings
import app.resources.savings.StringIds
import app.resources.strings.StringResources
import mapping.IconNameMapper
import app.savings.state.CopiesState
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography
import theme.ThemeColors
import theme.AppDimensions as ThemeDimensions
import affirm.theme.DeprecatedTypography as ThemeTypography
import theme.colors as themeColors
import theme.dimensions as themeDimensions
import affirm.theme.getDeprecatedTypography as themeTypography
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import app.ui.button.ButtonTone
import app.upsell.MoneyUpsellCopies
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.savings.v2.implementation.accounts.ui.LinkYourAccountPresenter
import com.eldarix.ui.components.button.TextButton
import ui.copy.CopyText

/**
 * Full-width accent button padded by the theme's horizontal and vertical padding. A click sends
 * through the handler given here.
 */
fun CtaButton(changed: Int, uiEventHandler: UiEventHandler<*>, ctaMessage: String, `$composer`: Composer?) {
    val `$composer` = `$composer`!!.startRestartGroup(-1899759319)
    // ctaMessage is compared by equality; the handler is compared by instance.
    val `$dirty` = (if (`$composer`.changed(ctaMessage)) 4 else 2) or changed or
        (if (`$composer`.changedInstance(uiEventHandler)) 32 else 16)
    // Skips only when both arguments are reported unchanged (2 for ctaMessage, 16 for the handler)
    // and bit 0 is clear. For example, a new message gives 4 or 16 = 20, and 20 and 19 = 16, which
    // is not 18, so the button recomposes.
    if ((`$dirty` and 19) == 18 && `$composer`.skipping) {
        `$composer`.skipToGroupEnd()
    } else {
        val modifier = Modifier.fillMaxWidth(1.0f).padding(
            (`$composer`.consume(LocalDimensions) as ThemeDimensions).horizontalPadding,
            (`$composer`.consume(LocalDimensions) as ThemeDimensions).verticalPadding,
            (`$composer`.consume(LocalDimensions) as ThemeDimensions).horizontalPadding,
            (`$composer`.consume(LocalDimensions) as ThemeDimensions).verticalPadding
        )
        val size = ButtonSize.MEDIUM
        val tone = ButtonTone.ACCENT
        val emphasis = ButtonEmphasis.PRIMARY
        `$composer`.startReplaceGroup(-1875853598)
        // The click callback is recreated only when the handler instance changes.
        val invalid = (`$dirty` and 112) == 32 || `$composer`.changedInstance(uiEventHandler)
        var value: Any? = `$composer`.rememberedValue()
        if (invalid || value === Composer.Empty) {
            value = EventLambda(uiEventHandler, 0)
            `$composer`.updateRememberedValue(value)
        }
        val onClick = value as () -> Unit
        `$composer`.endReplaceGroup()
        TextButton(
            ctaMessage,
            onClick,
            modifier,
            size,
            emphasis,
            tone,
            null,
            false,
            false,
            `$composer`,
            (`$dirty` and 14) or 224256,
            960
        )
    }
    // endRestartGroup returns null when this group has no restart scope. Otherwise the scope is
    // given a lambda built from the original arguments, including the caller's changed bits rather
    // than $dirty.
    val endRestartGroup = `$composer`.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(LabelLambda(changed, uiEventHandler, ctaMessage))
    }
}

/**
 * Upsell page laid out as an outer column holding a scrolling column (image with close icon,
 * title, subtitle, change amounts, footnotes) and then the CTA button pinned below it.
 */
fun Content(
    copies: MoneyUpsellCopies,
    uiEventHandler: UiEventHandler<LinkYourAccountPresenter.UiEvent>,
    `$composer`: Composer?,
    `$changed`: Int
) {
    val `$composer` = `$composer`!!.startRestartGroup(2064821188)
    val `$dirty` = (if (`$composer`.changedInstance(copies)) 4 else 2) or `$changed` or
        (if (`$composer`.changedInstance(uiEventHandler)) 32 else 16)
    // This is the same skip rule as in CtaButton, negated: the body runs unless copies and the
    // handler are both unchanged (2 or 16, bit 0 clear) and the composer is skipping.
    if ((`$dirty` and 19) != 18 || !`$composer`.skipping) {
        val fillModifier = Modifier.fillMaxSize()
        val modifier = fillModifier.background(themeColors(`$composer`).background, RectangleShape)
        val verticalArrangement = Arrangement.Top
        val columnMeasurePolicy = columnMeasurePolicy(verticalArrangement, Alignment.Start, `$composer`, 0)
        val compositeKeyHash = `$composer`.compoundKeyHash
        val compositionLocal = `$composer`.currentCompositionLocalMap
        val materialized = `$composer`.materialize(modifier)
        // A layout node is created on first insertion and reused afterwards. Every
        // startReusableNode here must be matched by exactly one endNode, or later siblings attach
        // to the wrong parent.
        `$composer`.startReusableNode()
        if (`$composer`.inserting) {
            `$composer`.createNode(ComposeUiNode.Constructor)
        } else {
            `$composer`.useNode()
        }
        // Each Updater.set writes to the node only on insertion or when the value differs from the
        // remembered one.
        Updater.set(columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy, `$composer`)
        Updater.set(compositionLocal, ComposeUiNode.SetResolvedCompositionLocals, `$composer`)
        // The composite key hash is only pushed to the node when it is new or has changed.
        if (`$composer`.inserting || `$composer`.rememberedValue() != compositeKeyHash) {
            ComposeNodeUpdater.setCompositeKeyHash(
                compositeKeyHash,
                `$composer`,
                compositeKeyHash,
                ComposeUiNode.SetCompositeKeyHash
            )
        }
        Updater.set(materialized, ComposeUiNode.SetModifier, `$composer`)
        // weight with fill = false lets the scroll column take at most the space left after the
        // CTA, without stretching to fill it. Short content therefore leaves the button right
        // under it rather than at the bottom edge.
        val scrollModifier = with(ColumnScopeInstance) { fillModifier.weight(1.0f, false) }
            .verticalScroll(rememberScrollState(0, 1, `$composer`))
        val measurePolicy = columnMeasurePolicy(verticalArrangement, Alignment.Start, `$composer`, 0)
        val compositeKeyHash2 = `$composer`.compoundKeyHash
        val compositionLocal2 = `$composer`.currentCompositionLocalMap
        val materialized2 = `$composer`.materialize(scrollModifier)
        `$composer`.startReusableNode()
        if (`$composer`.inserting) {
            `$composer`.createNode(ComposeUiNode.Constructor)
        } else {
            `$composer`.useNode()
        }
        Updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy, `$composer`)
        Updater.set(compositionLocal2, ComposeUiNode.SetResolvedCompositionLocals, `$composer`)
        if (`$composer`.inserting || `$composer`.rememberedValue() != compositeKeyHash2) {
            ComposeNodeUpdater.setCompositeKeyHash(
                compositeKeyHash2,
                `$composer`,
                compositeKeyHash2,
                ComposeUiNode.SetCompositeKeyHash
            )
        }
        Updater.set(materialized2, ComposeUiNode.SetModifier, `$composer`)
        val newBuilder = ImageRequest.Builder(`$composer`.consume(LocalContext) as Context)
        OptimizedUrl.setData(newBuilder, copies.imageUrl, null, `$composer`, 0, 2)
        val boxMeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val compositeKeyHash3 = `$composer`.compoundKeyHash
        val compositionLocal3 = `$composer`.currentCompositionLocalMap
        val materialized3 = `$composer`.materialize(Modifier)
        `$composer`.startReusableNode()
        if (`$composer`.inserting) {
            `$composer`.createNode(ComposeUiNode.Constructor)
        } else {
            `$composer`.useNode()
        }
        Updater.set(boxMeasurePolicy, ComposeUiNode.SetMeasurePolicy, `$composer`)
        Updater.set(compositionLocal3, ComposeUiNode.SetResolvedCompositionLocals, `$composer`)
        if (`$composer`.inserting || `$composer`.rememberedValue() != compositeKeyHash3) {
            ComposeNodeUpdater.setCompositeKeyHash(
                compositeKeyHash3,
                `$composer`,
                compositeKeyHash3,
                ComposeUiNode.SetCompositeKeyHash
            )
        }
        // The image and the close icon share a Box aligned TopStart. The icon is emitted second,
        // so it is drawn over the top-left corner of the image.
        Updater.set(materialized3, ComposeUiNode.SetModifier, `$composer`)
        val imageModifier = Modifier.fillMaxWidth(1.0f)
        val contentScale = ContentScale.Crop
        newBuilder.b()
        // copies.title serves both as the image's content description and as the visible title
        // below.
        AsyncImage(
            newBuilder.a(),
            copies.title,
            imageModifier,
            contentScale,
            0.0f,
            null,
            `$composer`,
            1573248,
            4024
        )
        val modifier2 = Modifier.padding(
            horizontal = themeDimensions(`$composer`).horizontalPadding,
            vertical = themeDimensions(`$composer`).headerSpacing
        )
        // The close callback is remembered and rebuilt only when the handler is flagged as
        // different (32) or its instance changed.
        `$composer`.startReplaceGroup(-1726454736)
        val changedFlag = `$dirty` and 112
        val invalid = changedFlag == 32 || `$composer`.changedInstance(uiEventHandler)
        var value: Any? = `$composer`.rememberedValue()
        if (invalid || value === Composer.Empty) {
            value = PageActionRunner(uiEventHandler, 1)
            `$composer`.updateRememberedValue(value)
        }
        val onClose = value as () -> Unit
        `$composer`.endReplaceGroup()
        // clickable comes after padding, so the tap area covers only the icon itself and not the
        // padding around it.
        val modifier3 = modifier2.clickable(onClick = onClose)
        val iconTint = themeColors(`$composer`).iconTint
        val string = StringResources.string(`$composer`, AccessibilityStrings.accessibility_close_navigation_action)
        Icon(
            painterResource(ResourceIds.icon_close),
            string,
            modifier3,
            iconTint,
            `$composer`,
            0,
            0
        )
        // This closes the image Box. The next two endNode calls close the scroll column and then
        // the outer column, in that order.
        `$composer`.endNode()
        val modifier4 = Modifier.padding(
            start = themeDimensions(`$composer`).horizontalPadding,
            top = themeDimensions(`$composer`).headerSpacing,
            end = themeDimensions(`$composer`).horizontalPadding
        )
        val style = themeTypography(`$composer`).title
        Text(copies.title, modifier4, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, `$composer`, 0, 0, 65532)
        val modifier5 = Modifier.padding(
            start = themeDimensions(`$composer`).horizontalPadding,
            top = themeDimensions(`$composer`).headerSpacing,
            end = themeDimensions(`$composer`).horizontalPadding
        )
        val style2 = themeTypography(`$composer`).body
        val secondaryText = themeColors(`$composer`).secondaryText
        Text(copies.subtitle, modifier5, secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style2, `$composer`, 0, 0, 65528)
        // Only the bits for copies (mask 14) are kept, plus 8, so a changed handler alone does not
        // make these sections recompose.
        val sectionChanged = `$dirty` and 14 or 8
        ChangeAmounts(copies, `$composer`, sectionChanged)
        Footnotes(copies, `$composer`, sectionChanged)
        Spacer(c0.s_2.a(Modifier, 1.0f), `$composer`)
        `$composer`.endNode()
        // This is called after the scroll column's endNode, so the button sits in the outer column
        // below the scrolling area and never scrolls with it. Only the handler's bits (mask 112)
        // are forwarded, plus 64; the message's bits stay zero, so CtaButton compares ctaMessage
        // itself.
        CtaButton(64 or changedFlag, uiEventHandler, copies.ctaMessage, `$composer`)
        `$composer`.endNode()
    } else {
        `$composer`.skipToGroupEnd()
    }
    val endRestartGroup = `$composer`.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(ToggleLambda(copies, uiEventHandler, `$changed`))
    }
}

/**
 * One row per item: an optional mapped icon, then a column with the title and a secondary-colored
 * description.
 */
fun ChangeAmounts(copies: MoneyUpsellCopies, `$composer`: Composer?, changed: Int) {
    val `$composer` = `$composer`!!.startRestartGroup(-82853029)
    val `$dirty` = (if (`$composer`.changedInstance(copies)) 4 else 2) or changed
    // With a single parameter the mask is 3. For example, unchanged copies with changed = 8 from
    // Content gives 2 or 8 = 10, and 10 and 3 = 2, so the body is skipped while the composer is
    // skipping.
    if ((`$dirty` and 3) != 2 || !`$composer`.skipping) {
        val modifier = Modifier.fillMaxWidth(1.0f)
        val verticalArrangement = Arrangement.Top
        val columnMeasurePolicy = columnMeasurePolicy(verticalArrangement, Alignment.Start, `$composer`, 0)
        val compositeKeyHash = `$composer`.compoundKeyHash
        val compositionLocal = `$composer`.currentCompositionLocalMap
        val materialized = `$composer`.materialize(modifier)
        `$composer`.startReusableNode()
        if (`$composer`.inserting) {
            `$composer`.createNode(ComposeUiNode.Constructor)
        } else {
            `$composer`.useNode()
        }
        Updater.set(columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy, `$composer`)
        Updater.set(compositionLocal, ComposeUiNode.SetResolvedCompositionLocals, `$composer`)
        if (`$composer`.inserting || `$composer`.rememberedValue() != compositeKeyHash) {
            ComposeNodeUpdater.setCompositeKeyHash(
                compositeKeyHash,
                `$composer`,
                compositeKeyHash,
                ComposeUiNode.SetCompositeKeyHash
            )
        }
        Updater.set(materialized, ComposeUiNode.SetModifier, `$composer`)
        // Items are not keyed, so their groups match by position. Reordering items recomposes rows
        // in place, and an empty list leaves an empty column.
        `$composer`.startReplaceGroup(1014366419)
        copies.items.map { item ->
            val modifier2 = Modifier.padding(
                top = themeDimensions(`$composer`).itemSpacing,
                end = themeDimensions(`$composer`).horizontalPadding
            )
            val rowMeasurePolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, `$composer`, 0)
            val compositeKeyHash2 = `$composer`.compoundKeyHash
            val compositionLocal2 = `$composer`.currentCompositionLocalMap
            val materialized2 = `$composer`.materialize(modifier2)
            `$composer`.startReusableNode()
            if (`$composer`.inserting) {
                `$composer`.createNode(ComposeUiNode.Constructor)
            } else {
                `$composer`.useNode()
            }
            Updater.set(rowMeasurePolicy, ComposeUiNode.SetMeasurePolicy, `$composer`)
            Updater.set(compositionLocal2, ComposeUiNode.SetResolvedCompositionLocals, `$composer`)
            if (`$composer`.inserting || `$composer`.rememberedValue() != compositeKeyHash2) {
                ComposeNodeUpdater.setCompositeKeyHash(
                    compositeKeyHash2,
                    `$composer`,
                    compositeKeyHash2,
                    ComposeUiNode.SetCompositeKeyHash
                )
            }
            Updater.set(materialized2, ComposeUiNode.SetModifier, `$composer`)
            val drawableRes = IconNameMapper.toDrawableRes(item.iconName)
            // The replace group keeps the slots for the rest of the row aligned whether or not the
            // icon is emitted.
            `$composer`.startReplaceGroup(508695353)
            // The icon is only shown for items whose icon name maps to a drawable.
            if (drawableRes != null) {
                val intValue = drawableRes.toInt()
                val modifier3 = Modifier.padding(start = themeDimensions(`$composer`).horizontalPadding)
                val painter = painterResource(intValue)
                val accentIconTint = themeColors(`$composer`).accentIconTint
                Icon(
                    painter,
                    StringResources.string(`$composer`, StringIds.savings_accessibility_change_amount),
                    modifier3,
                    accentIconTint,
                    `$composer`,
                    0,
                    0
                )
            }
            `$composer`.endReplaceGroup()
            val modifier4 = Modifier.padding(
                start = themeDimensions(`$composer`).horizontalPadding,
                top = themeDimensions(`$composer`).itemTextSpacing
            )
            val measurePolicy = columnMeasurePolicy(
                Arrangement.Top,
                Alignment.Start,
                `$composer`,
                0
            )
            val compositeKeyHash3 = `$composer`.compoundKeyHash
            val compositionLocal3 = `$composer`.currentCompositionLocalMap
            val materialized3 = `$composer`.materialize(modifier4)
            `$composer`.startReusableNode()
            if (`$composer`.inserting) {
                `$composer`.createNode(ComposeUiNode.Constructor)
            } else {
                `$composer`.useNode()
            }
            Updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy, `$composer`)
            Updater.set(compositionLocal3, ComposeUiNode.SetResolvedCompositionLocals, `$composer`)
            if (`$composer`.inserting || `$composer`.rememberedValue() != compositeKeyHash3) {
                ComposeNodeUpdater.setCompositeKeyHash(
                    compositeKeyHash3,
                    `$composer`,
                    compositeKeyHash3,
                    ComposeUiNode.SetCompositeKeyHash
                )
            }
            Updater.set(materialized3, ComposeUiNode.SetModifier, `$composer`)
            val style = themeTypography(`$composer`).itemTitle
            Text(
                item.title,
                null,
                0L,
                0L,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                style,
                `$composer`,
                0,
                0,
                65534
            )
            val modifier5 = Modifier.padding(top = themeDimensions(`$composer`).descriptionSpacing)
            val style2 = themeTypography(`$composer`).body
            val secondaryText = themeColors(`$composer`).secondaryText
            Text(item.description, modifier5, secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style2, `$composer`, 0, 0, 65528)
            // The first endNode closes the title/description column; the second closes the item
            // row.
            `$composer`.endNode()
            `$composer`.endNode()
        }
        `$composer`.endReplaceGroup()
        `$composer`.endNode()
    } else {
        `$composer`.skipToGroupEnd()
    }
    val endRestartGroup = `$composer`.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(ViewModelLambda(copies, changed))
    }
}

/**
 * Renders each footnote copy in the footnote style and secondary text color, padded on both sides.
 */
fun Footnotes(copies: MoneyUpsellCopies, `$composer`: Composer?, changed: Int) {
    val `$composer` = `$composer`!!.startRestartGroup(-1213896840)
    val `$dirty` = (if (`$composer`.changedInstance(copies)) 4 else 2) or changed
    if ((`$dirty` and 3) != 2 || !`$composer`.skipping) {
        val modifier = Modifier.fillMaxWidth(1.0f)
        val columnMeasurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, `$composer`, 0)
        val compositeKeyHash = `$composer`.compoundKeyHash
        val compositionLocal = `$composer`.currentCompositionLocalMap
        val materialized = `$composer`.materialize(modifier)
        `$composer`.startReusableNode()
        if (`$composer`.inserting) {
            `$composer`.createNode(ComposeUiNode.Constructor)
        } else {
            `$composer`.useNode()
        }
        Updater.set(columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy, `$composer`)
        Updater.set(compositionLocal, ComposeUiNode.SetResolvedCompositionLocals, `$composer`)
        if (`$composer`.inserting || `$composer`.rememberedValue() != compositeKeyHash) {
            ComposeNodeUpdater.setCompositeKeyHash(
                compositeKeyHash,
                `$composer`,
                compositeKeyHash,
                ComposeUiNode.SetCompositeKeyHash
            )
        }
        Updater.set(materialized, ComposeUiNode.SetModifier, `$composer`)
        `$composer`.startReplaceGroup(-31936209)
        val footnotes: Iterable<AffirmCopy> = copies.footnotes
        // Each footnote gets its own top spacing (verticalPadding). An empty list emits only the
        // empty column.
        footnotes.map { copy ->
            val spacing = (`$composer`.consume(LocalDimensions) as ThemeDimensions).verticalPadding
            val modifier2 = Modifier.padding(
                start = (`$composer`.consume(LocalDimensions) as ThemeDimensions).horizontalPadding,
                top = spacing,
                end = (`$composer`.consume(LocalDimensions) as ThemeDimensions).horizontalPadding
            )
            val style = (`$composer`.consume(LocalTypography) as ThemeTypography).footnote
            val secondaryText = (`$composer`.consume(LocalColors) as ThemeColors).secondaryText
            CopyText(copy, modifier2, null, null, style, null, null, secondaryText, false, 0, 0, `$composer`, 0, 0, 1900)
        }
        `$composer`.endReplaceGroup()
        `$composer`.endNode()
    } else {
        `$composer`.skipToGroupEnd()
    }
    val endRestartGroup = `$composer`.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(SwitchableLambda(changed, 1, copies))
    }
}

/**
 * Wraps the page in a column. It shows a centered progress indicator while loading, and the
 * content once copies are loaded.
 */
fun PageBody(
    pageState: CopiesState,
    uiEventHandler: UiEventHandler<LinkYourAccountPresenter.UiEvent>,
    `$composer`: Composer?,
    `$changed`: Int
) {
    val `$composer` = `$composer`!!.startRestartGroup(1526035671)
    val `$dirty` = (if (`$composer`.changed(pageState)) 4 else 2) or `$changed` or
        (if (`$composer`.changedInstance(uiEventHandler)) 32 else 16)
    // The mask 19 covers bit 0 and the unchanged bits of both arguments (2 for pageState, 16 for
    // the handler).
    if ((`$dirty` and 19) != 18 || !`$composer`.skipping) {
        val modifier = Modifier
        val columnMeasurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, `$composer`, 0)
        val compositeKeyHash = `$composer`.compoundKeyHash
        val compositionLocal = `$composer`.currentCompositionLocalMap
        val materialized = `$composer`.materialize(modifier)
        `$composer`.startReusableNode()
        if (`$composer`.inserting) {
            `$composer`.createNode(ComposeUiNode.Constructor)
        } else {
            `$composer`.useNode()
        }
        Updater.set(columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy, `$composer`)
        Updater.set(compositionLocal, ComposeUiNode.SetResolvedCompositionLocals, `$composer`)
        if (`$composer`.inserting || `$composer`.rememberedValue() != compositeKeyHash) {
            ComposeNodeUpdater.setCompositeKeyHash(
                compositeKeyHash,
                `$composer`,
                compositeKeyHash,
                ComposeUiNode.SetCompositeKeyHash
            )
        }
        Updater.set(materialized, ComposeUiNode.SetModifier, `$composer`)
        // Loading is matched by equality and Loaded by type. Each branch has its own replace group
        // key, so switching between them replaces the subtree instead of reusing it.
        if (pageState == CopiesState.Loading) {
            `$composer`.startReplaceGroup(1818204718)
            val contentAlignment = Alignment.Center
            val modifier2 = Modifier.fillMaxSize()
            val boxMeasurePolicy = maybeCachedBoxMeasurePolicy(contentAlignment, false)
            val compositeKeyHash2 = `$composer`.compoundKeyHash
            val compositionLocal2 = `$composer`.currentCompositionLocalMap
            val materialized2 = `$composer`.materialize(modifier2)
            `$composer`.startReusableNode()
            if (`$composer`.inserting) {
                `$composer`.createNode(ComposeUiNode.Constructor)
            } else {
                `$composer`.useNode()
            }
            Updater.set(boxMeasurePolicy, ComposeUiNode.SetMeasurePolicy, `$composer`)
            Updater.set(compositionLocal2, ComposeUiNode.SetResolvedCompositionLocals, `$composer`)
            if (`$composer`.inserting || `$composer`.rememberedValue() != compositeKeyHash2) {
                ComposeNodeUpdater.setCompositeKeyHash(
                    compositeKeyHash2,
                    `$composer`,
                    compositeKeyHash2,
                    ComposeUiNode.SetCompositeKeyHash
                )
            }
            Updater.set(materialized2, ComposeUiNode.SetModifier, `$composer`)
            // The indicator is padded by the theme's indicatorPadding inside a full-size Box, so
            // it stays centered on the page.
            CircularProgressIndicator(
                0.0f,
                0,
                0,
                28,
                (`$composer`.consume(LocalColors) as ThemeColors).progressIndicator,
                0L,
                Modifier.padding((`$composer`.consume(LocalDimensions) as ThemeDimensions).indicatorPadding),
                `$composer`
            )
            `$composer`.endNode()
            `$composer`.endReplaceGroup()
        } else {
            // Any state other than Loading or Loaded throws here rather than rendering nothing.
            if (pageState !is CopiesState.Loaded) {
                throw NoWhenBranchThrower.noWhenBranchException(-1049728682, `$composer`, false)
            }
            `$composer`.startReplaceGroup(1818551701)
            // Only the handler's bits from $dirty (mask 112) carry over, plus 72. pageState's bits
            // say nothing about copies, so Content checks copies with changedInstance itself.
            Content(pageState.copies, uiEventHandler, `$composer`, `$dirty` and 112 or 72)
            `$composer`.endReplaceGroup()
        }
        `$composer`.endNode()
    } else {
        `$composer`.skipToGroupEnd()
    }
    val endRestartGroup = `$composer`.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(ScreenLambda(pageState, uiEventHandler, `$changed`))
    }
}
