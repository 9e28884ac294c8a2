@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE")
package app.depositwithdraw2

import app.paths.CoreStringIds
import app.resources.savings.DimenIds
import app.resources.savings.SheetIds
import app.resources.savings.StringIds as SavingsStringIds
import app.resources4.ResourceIds
import app.savings.depositwithdraw.SavingsFlowType
import app.theme.Colors
import theme.AppDimensions as Dimensions
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography
import theme.AppTheme as Theme
import app.theme.Typography
import app.ui.button.ButtonColor
import app.ui.button.ButtonSize
import app.ui.button.ButtonEmphasis as ButtonType
import com.eldarix.savings.v2.api.models.depositwithdraw.Item
import com.eldarix.ui.components.button.ButtonComponentsKt
import androidx.compose.ui.res.painterResource
import kotlin.Unit
import kotlin.jvm.functions.Function0
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.RectangleShape

/**
 * Shows the confirmation screen: a close icon, an animation chosen by flow, the title, a card
 * listing items and a full-width close button. Both close controls are built from onCloseClick.
 */
fun showDepositConfirmation(
  title: String,
  items: kotlinx.collections.immutable.ImmutableList<Item>,
  flow: SavingsFlowType,
  topPadding: Float,
  onCloseClick: Function0<kotlin.Unit>,
  composer: androidx.compose.runtime.Composer?,
  changed: Int,
) {
  // A null composer throws NullPointerException here.
  val restartComposer: androidx.compose.runtime.Composer = composer!!.startRestartGroup(1641282071)
  // Each parameter owns a group of bits in changed and dirty: title 0x6, items 0x30, flow 0x180,
  // topPadding 0xc00 and onCloseClick 0x6000. When the caller leaves a group at 0, it is checked
  // here and one of two values is recorded, such as 2 or 4 for title.
  var dirty = if ((changed and 6) == 0) {
    (if (restartComposer.changedInstance(title)) 4 else 2) or changed
  } else {
    changed
  }
  if ((changed and 0x30) == 0) {
    // For items, bit 0x40 of changed chooses restartComposer.B over restartComposer.M as the
    // check.
    val itemsChanged = if ((changed and 0x40) == 0) restartComposer.changedInstance(items) else restartComposer.changed(items)
    dirty = dirty or (if (itemsChanged) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (restartComposer.changedInstance(flow)) 256 else 128)
  }
  if ((changed and 0xc00) == 0) {
    dirty = dirty or (if (restartComposer.changed(topPadding)) 2048 else 1024)
  }
  if ((changed and 0x6000) == 0) {
    dirty = dirty or (if (restartComposer.changed(onCloseClick)) 16384 else 8192)
  }
  // 0x2493 keeps bit 0 and the low bit of each group. Worked example: every group at its lower
  // value gives 2 + 16 + 128 + 1024 + 8192 = 9362, the only result that lets the body be passed
  // over.
  if ((dirty and 0x2493) == 9362 && restartComposer.skipping) {
    restartComposer.skipToGroupEnd()
  } else {
    // This when is used as an expression over SavingsFlowType, so it must cover every value. A new
    // flow type will not compile until it is given a sheet here.
    val diagnostic = when (flow) {
      SavingsFlowType.DEPOSIT -> SheetIds.deposit_confirmation
      SavingsFlowType.TRANSFER_OUT -> SheetIds.withdraw_confirmation
    }

    val lottieComposition = Xm.y_2.c(Xm.p_2.e_2(diagnostic), restartComposer)
    val modifierCompanion = androidx.compose.ui.Modifier
    val fillMaxSize = androidx.compose.foundation.layout.h_2.c
    val background = Theme.colors(restartComposer).background
    val rectangleShape = RectangleShape
    val columnModifier = androidx.compose.foundation.layout.f_2.j(
      androidx.compose.foundation.a_2.b(fillMaxSize, background.screen, rectangleShape),
      0.0f, topPadding, 0.0f, 0.0f, 13
    )
    val columnMeasurePolicy = c0.q_2.a(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, restartComposer, 0)
    val compositeKeyHash = restartComposer.compoundKeyHash
    val localMap = restartComposer.currentCompositionLocalMap
    val materializedModifier = androidx.compose.ui.restartComposer.materialize(columnModifier)
    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
    restartComposer.startReusableNode()
    if (restartComposer.inserting) {
      restartComposer.createNode(nodeFactory)
    } else {
      restartComposer.useNode()
    }
    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(restartComposer).set(columnMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(restartComposer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
    val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
    if (restartComposer.inserting || restartComposer.rememberedValue() != compositeKeyHash) {
      V.d_2.b(compositeKeyHash, restartComposer, compositeKeyHash, setCompositeKeyHash)
    }
    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(restartComposer).set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)

    val iconPaddingVertical = Theme.dimensions(restartComposer).paddingVertical
    val iconModifier = androidx.compose.foundation.layout.f_2.g(
      modifierCompanion,
      Theme.dimensions(restartComposer).paddingHorizontal,
      iconPaddingVertical
    )
    restartComposer.startReplaceGroup(-29166981)
    // 0xe000 isolates the onCloseClick group. The close callbacks are rebuilt only when that group
    // reads exactly 16384 or the slot holds the empty marker.
    val onCloseChangedBits = dirty and 0xe000
    val iconClickChanged = if (onCloseChangedBits == 16384) 1 else 0
    var iconClick = restartComposer.rememberedValue()
    val empty = androidx.compose.runtime.Composer.Companion.Empty
    if (iconClickChanged != 0 || iconClick === empty) {
      iconClick = CloseIconClickCallback(onCloseClick, 0)
      restartComposer.updateRememberedValue(iconClick)
    }
    val iconClickAction = iconClick as Function0<Unit>
    restartComposer.endReplaceGroup()
    val clickableIcon = androidx.compose.foundation.b_2.c(iconModifier, false, null, null, iconClickAction, 7)
    val iconTint = Theme.colors(restartComposer).iconColor
    val resources = p1.h_2.c(restartComposer, CoreStringIds.accessibility_close_navigation_action)
    p0.f2_2.a(
      painterResource(ResourceIds.icon_close),
      resources,
      clickableIcon,
      iconTint,
      restartComposer,
      0,
      0
    )

    val topCenter = androidx.compose.ui.Alignment.TopStart
    Xm.i.a(
      lottieComposition.value,
      androidx.compose.foundation.layout.f_2.j(
        androidx.compose.foundation.layout.h_2.g(
          modifierCompanion,
          p1.e_2.a(restartComposer, DimenIds.deposit_confirm_widget_size)
        ),
        0.0f, Theme.dimensions(restartComposer).paddingTop, 0.0f, 0.0f, 13
      ),
      true,
      0,
      false,
      topCenter,
      null,
      restartComposer,
      384,
      196608,
      4161528
    )

    val typography = Theme.typography(restartComposer).textStyles
    val textColors = Theme.colors(restartComposer).text
    val titleTop = Theme.dimensions(restartComposer).paddingVertical
    val titleModifier = androidx.compose.foundation.layout.f_2.j(
      modifierCompanion,
      Theme.dimensions(restartComposer).paddingHorizontal,
      titleTop,
      Theme.dimensions(restartComposer).paddingHorizontal,
      0.0f,
      8
    )
    val titleAlign = E1.h_2(5)
    // dirty and 0xe passes only the title group on to the text call.
    p0.f6_2.b(
      title, titleModifier, textColors.primary, 0L, null, 0L, null, titleAlign, 0L, 0, false, 0, 0, null,
      typography.title, restartComposer, dirty and 0xe, 0, 65016
    )

    val cardBackground = Theme.colors(restartComposer).background
    val cardStart = Theme.dimensions(restartComposer).paddingHorizontal
    val cardEnd = Theme.dimensions(restartComposer).paddingHorizontal
    val cardBottom = Theme.dimensions(restartComposer).paddingTop
    val cardModifier = androidx.compose.foundation.layout.f_2.i(
      modifierCompanion,
      cardStart,
      Theme.dimensions(restartComposer).paddingVertical,
      cardEnd,
      cardBottom
    )
    val cardElevation = Theme.dimensions(restartComposer).cardElevation
    val cardShape = RoundedCornerShape(Theme.dimensions(restartComposer).cornerRadius)
    // Card content: one row per item with its title and value.
    val cardContent = H0.b_2.c(-733406242, { contentComposer: androidx.compose.runtime.Composer, contentFlags: Int ->
      if ((contentFlags and 3) == 2 && contentComposer.skipping) {
        contentComposer.skipToGroupEnd()
      } else {
        val companion = androidx.compose.ui.Modifier
        val localDimensions = LocalDimensions
        val listModifier = androidx.compose.foundation.layout.f_2.h(
          companion,
          0.0f,
          (contentComposer.consume(localDimensions) as Dimensions).paddingVertical,
          1
        )
        val arrangementTop = androidx.compose.foundation.layout.Arrangement.Start
        val listMeasurePolicy = c0.q_2.a(
          androidx.compose.foundation.layout.Arrangement.SpaceBetween((contentComposer.consume(localDimensions) as Dimensions).itemSpacing),
          androidx.compose.ui.Alignment.Start,
          contentComposer,
          0
        )
        val listKeyHash = contentComposer.compoundKeyHash
        val listLocalMap = contentComposer.currentCompositionLocalMap
        val listMaterialized = androidx.compose.ui.contentComposer.materialize(listModifier)
        val listFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
        if (contentComposer.applier == null) {
          androidx.compose.runtime.invalidApplier()
        }
        contentComposer.startReusableNode()
        if (contentComposer.inserting) {
          contentComposer.createNode(listFactory)
        } else {
          contentComposer.useNode()
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(contentComposer).set(listMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(contentComposer).set(listLocalMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
        val listSetKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        if (contentComposer.inserting || contentComposer.rememberedValue() != listKeyHash) {
          androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(contentComposer).set(listKeyHash, listSetKeyHash)
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(contentComposer).set(listMaterialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
        contentComposer.startReplaceGroup(-712156701)
        // The card gets one row per item, in iteration order, and an empty items list leaves it
        // with no rows. items must also be an Iterable<Item>, or the cast throws.
        for (item in items as Iterable<Item>) {
          val rowModifier = androidx.compose.foundation.layout.f_2.h(
            androidx.compose.foundation.layout.h_2.e(companion, 1.0f),
            (contentComposer.consume(LocalDimensions) as Dimensions).paddingHorizontal,
            0.0f,
            2
          )
          val rowMeasurePolicy = c0.z0_2.b(androidx.compose.foundation.layout.Arrangement.SpaceBetween, androidx.compose.ui.Alignment.Top, contentComposer, 6)
          val rowKeyHash = contentComposer.compoundKeyHash
          val rowLocalMap = contentComposer.currentCompositionLocalMap
          val rowMaterialized = androidx.compose.ui.contentComposer.materialize(rowModifier)
          val rowFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
          if (contentComposer.applier == null) {
            androidx.compose.runtime.invalidApplier()
          }
          contentComposer.startReusableNode()
          if (contentComposer.inserting) {
            contentComposer.createNode(rowFactory)
          } else {
            contentComposer.useNode()
          }
          androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(contentComposer).set(rowMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
          androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(contentComposer).set(rowLocalMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
          val rowSetKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
          if (contentComposer.inserting || contentComposer.rememberedValue() != rowKeyHash) {
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(contentComposer).set(rowKeyHash, rowSetKeyHash)
          }
          androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(contentComposer).set(rowMaterialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)

          val itemTitle = item.title
          val localTypography = LocalTypography
          val titleStyles = (contentComposer.consume(localTypography) as Typography).textStyles
          val localColors = LocalColors
          val titleColors = (contentComposer.consume(localColors) as Colors).text
          val itemTitleAlign = E1.h_2(3)
          p0.f6_2.b(
            itemTitle, null, titleColors.primary, 0L, null, 0L, null, itemTitleAlign, 0L, 0, false, 0, 0, null,
            titleStyles.label, contentComposer, 0, 0, 65018
          )
          val itemValue = item.value
          val valueStyles = (contentComposer.consume(localTypography) as Typography).textStyles
          val valueColors = (contentComposer.consume(localColors) as Colors).text
          val itemValueAlign = E1.h_2(3)
          p0.f6_2.b(
            itemValue, null, valueColors.primary, 0L, null, 0L, null, itemValueAlign, 0L, 0, false, 0, 0, null,
            valueStyles.label, contentComposer, 0, 0, 65018
          )
          contentComposer.endNode()
        }
        contentComposer.endReplaceGroup()
        contentComposer.endNode()
      }
      Unit
    }, restartComposer)
    p0.z0_2.a(cardModifier, cardShape, cardBackground.card, null, cardElevation, cardContent, restartComposer, 1572864, 24)
    c0.E0_2.a(c0.s_2.a(modifierCompanion, 1.0f), restartComposer)

    val buttonWidth = androidx.compose.foundation.layout.h_2.e(modifierCompanion, 1.0f)
    val buttonTop = Theme.dimensions(restartComposer).paddingTop
    val buttonModifier = androidx.compose.foundation.layout.f_2.i(
      buttonWidth,
      Theme.dimensions(restartComposer).paddingHorizontal,
      buttonTop,
      Theme.dimensions(restartComposer).paddingHorizontal,
      Theme.dimensions(restartComposer).paddingBottom
    )
    val resources3 = p1.h_2.c(restartComposer, SavingsStringIds.savings_transfers_confirmation_close)
    val buttonSize = ButtonSize.MEDIUM
    val buttonColor = ButtonColor.ACCENT
    val buttonType = ButtonType.PRIMARY
    restartComposer.startReplaceGroup(-29066167)
    // This reuses onCloseChangedBits, so the icon and the button rebuild their callbacks under the
    // same condition.
    val buttonClickChanged = if (onCloseChangedBits == 16384) 1 else 0
    var buttonClick = restartComposer.rememberedValue()
    if (buttonClickChanged != 0 || buttonClick === empty) {
      buttonClick = CloseButtonClickCallback(onCloseClick, 0)
      restartComposer.updateRememberedValue(buttonClick)
    }
    val buttonClickAction = buttonClick as Function0<Unit>
    restartComposer.endReplaceGroup()

    ButtonComponentsKt.TextButton(
      resources3,
      buttonClickAction,
      buttonModifier,
      buttonSize,
      buttonType,
      buttonColor,
      null,
      false,
      false,
      restartComposer,
      224256,
      960
    )
    restartComposer.endNode()
  }
  // Lets the recomposer call this function again with the same arguments.
  val scope = restartComposer.endRestartGroup()
  if (scope != null) {
    // The caller's changed is handed over, not dirty.
    scope.updateScope(DepositConfirmationRecompose(title, items, flow, topPadding, onCloseClick, changed))
  }
}
