/*
 * Renders the swipe-and-decide education screen as a column. The column holds a row with a nav bar
 * and back arrow, an illustration, a title, three body paragraphs with links, a spacer and a
 * confirmation button. After the column, an eligible-purchases dialog is shown when the view
 * model's state is Open. Each click callback is wrapped in a remembered adapter, which is rebuilt
 * only when the dirty bits show that callback changed. Nodes open and close in strict nesting:
 * column, row, nav-bar box.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE")
package app.pelvofen.swipeanddecide

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import app.ui.button.ButtonSize
import buttons.ButtonStyle
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.ui.components.button.ButtonsKt
import commonres.CommonStrings
import copytext.CopyTextKt
import ctaactions.CtaCallback
import debitplusres.PelvoFenStrings
import designres.DesignDrawables
import designres.DesignFonts
import app.callbacks3.SwitchFunction0
import eligiblepurchases.EligiblePurchasesDialogKt
import eligiblepurchases.EligiblePurchasesState
import androidx.compose.ui.res.painterResource
import app.activities.ui2.ActionCallback
import navbar.CustomNavBarKt
import androidx.compose.material.TextKt
import swipedecidemodel.SwipeAndDecideEduUiState
import swipedecidemodel.SwipeAndDecideEduViewModel
import androidx.compose.ui.text.TextStyle
import app.capture.TemplateArg
import app.capture.TemplateFormatter
import theme.ColorLocals
import androidx.compose.material3.ColorScheme
import theme.AppTheme as DesignTheme
import theme.DimensionLocals
import theme.AppDimensions as Dimensions
import androidx.compose.runtime.Updater

object SwipeAndDecideEduKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SwipeAndDecideEduScreen(
        viewModel: SwipeAndDecideEduViewModel,
        topPadding: Float,
        onCtaClick: Function0<Unit>,
        onBackButtonClick: Function0<Unit>,
        onEligiblePurchasesLinkClick: Function0<Unit>,
        onSpendLimitLinkClick: Function0<Unit>,
        onEligiblePurchasesDialogDismissed: Function0<Unit>,
        composer: androidx.compose.runtime.Composer?,
        changed: Int,
    ) {
        // This restart group must be matched by endRestartGroup, which is reached on both the skip
        // path and the render path.
        val composerImpl = composer!!.startRestartGroup(-400730909)
        // topPadding and each callback add their slot's upper bit when composerImpl.changed sees a
        // new value, and the lower bit otherwise. For example, an unchanged topPadding adds 16 and
        // a new one adds 32, while onCtaClick adds 128 or 256. viewModel is never compared, so its
        // slot carries only what the caller put into changed.
        val dirty = changed or (if (composerImpl.changed(topPadding)) 32 else 16) or (if (composerImpl.changed(onCtaClick)) 256 else 128) or (if (composerImpl.changed(onBackButtonClick)) 2048 else 1024) or (if (composerImpl.changed(onEligiblePurchasesLinkClick)) 16384 else 8192) or (if (composerImpl.changed(onSpendLimitLinkClick)) 131072 else 65536) or (if (composerImpl.changed(onEligiblePurchasesDialogDismissed)) 1048576 else 524288)
        // 0x92493 is 599187. The body is skipped only when every parameter set its lower marker
        // and bit 1 of changed is set while bit 0 is clear: 2+16+128+1024+8192+65536+524288 =
        // 599186. composerImpl.skipping must also hold.
        if ((dirty and 0x92493) == 599186 && composerImpl.skipping) {
            // Skipping jumps past the column and the dialog, but control still falls through to
            // endRestartGroup.
            composerImpl.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.ui.Modifier
            val background = DesignTheme.colors(composerImpl).background
            val rectangleShape = androidx.compose.ui.graphics.RectangleShape
            // The column paints the theme's primary background over a rectangle and insets its
            // children on both sides by the screenEdge spacing.
            val columnModifier = (modifier.background(background.primary, rectangleShape)).padding(horizontal = DesignTheme.spacing(composerImpl).screenEdge)
            val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composerImpl, 0)
            val compositeKey = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val columnMaterialized = androidx.compose.ui.composerImpl.materialize(columnModifier)
            val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            // On first composition a new layout node is created; later passes reuse it, and the
            // Updater calls only push values that differ.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(localMap, setLocalMap)
            val setCompositeKey = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The composite key hash is written only on insertion or when it no longer matches the
            // remembered copy.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKey) {
                composerImpl.updateRememberedValue(compositeKey); composerImpl.apply(compositeKey, setCompositeKey)
            }
            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
            Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(columnMaterialized, setModifier)
            // The row spans the full width and is pushed down by topPadding, the only layout use
            // of that parameter.
            val rowModifier = (modifier.fillMaxWidth(1.0f)).padding(top = topPadding)
            val rowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Top, composerImpl, 0)
            val rowKey = composerImpl.compoundKeyHash
            val rowLocalMap = composerImpl.currentCompositionLocalMap
            val rowMaterialized = androidx.compose.ui.composerImpl.materialize(rowModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowPolicy, setMeasurePolicy)
            Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowLocalMap, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKey) {
                composerImpl.updateRememberedValue(rowKey); composerImpl.apply(rowKey, setCompositeKey)
            }
            Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowMaterialized, setModifier)
            val navBarBackground = DesignTheme.colors(composerImpl).background
            // The nav bar's first argument is a remembered composable lambda that builds the back
            // button, and the bar takes the theme background's primary colour.
            CustomNavBarKt.CustomNavBar(androidx.compose.runtime.internal.rememberComposableLambda(505134693, object : (BoxScope, androidx.compose.runtime.Composer, Int) -> Unit {
                override fun invoke(
                    navBarScope: BoxScope,
                    navComposer: androidx.compose.runtime.Composer,
                    navChanged: Int,
                ) {
                    // Skipped only when bit 4 of navChanged is set, bit 0 is clear, and
                    // navComposer.skipping holds.
                    if ((navChanged and 0x11) == 16 && navComposer.skipping) {
                        navComposer.skipToGroupEnd()
                    } else {
                        val innerModifier = androidx.compose.ui.Modifier
                        // The back button's box is sized to iconButtonSize from LocalDimensions
                        // and centres its content.
                        val boxModifier = innerModifier.size((navComposer.consume(DimensionLocals.LocalDimensions) as Dimensions).iconButtonSize)
                        val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Center, false)
                        val boxKey = navComposer.compoundKeyHash
                        val boxLocalMap = navComposer.currentCompositionLocalMap
                        val boxMaterialized = androidx.compose.ui.navComposer.materialize(boxModifier)
                        val boxConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                        // No node can be built without an applier, so this check comes before
                        // startReusableNode.
                        if (navComposer.applier == null) {
                            androidx.compose.runtime.invalidApplier()
                        }
                        navComposer.startReusableNode()
                        if (navComposer.inserting) {
                            navComposer.createNode(boxConstructor)
                        } else {
                            navComposer.useNode()
                        }
                        Updater<androidx.compose.ui.node.ComposeUiNode>(navComposer).set(boxPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                        Updater<androidx.compose.ui.node.ComposeUiNode>(navComposer).set(boxLocalMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                        val boxSetCompositeKey = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                        if (navComposer.inserting || navComposer.rememberedValue() != boxKey) {
                            navComposer.updateRememberedValue(boxKey); navComposer.apply(boxKey, boxSetCompositeKey)
                        }
                        Updater<androidx.compose.ui.node.ComposeUiNode>(navComposer).set(boxMaterialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                        navComposer.startReplaceGroup(650542172)
                        val backClick = onBackButtonClick
                        val backChanged = navComposer.changedInstance(backClick)
                        var remembered = navComposer.rememberedValue()
                        // A new DispatchingCallback is made on first composition or when
                        // onBackButtonClick is a different instance; otherwise the stored one is
                        // reused, so clickable gets a stable lambda.
                        if (backChanged || remembered == androidx.compose.runtime.Composer.Companion.Empty) {
                            remembered = DispatchingCallback(backClick, 0)
                            navComposer.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as Function0<Unit>
                        navComposer.endReplaceGroup()
                        val clickableModifier = innerModifier.clickable(onClick = onClick)
                        // The arrow icon is the click target itself, with go_back as its content
                        // description.
                        val painter = painterResource(DesignDrawables.icon_arrow_left)
                        val description = androidx.compose.ui.res.stringResource(CommonStrings.go_back)
                        val iconColors = (navComposer.consume(ColorLocals.LocalColorScheme) as ColorScheme).icon
                        val sdkInt = Build.VERSION.SDK_INT
                        val tint = iconColors.primary
                        // Blend mode 5 is SrcIn; older platforms need a PorterDuff filter instead
                        val filter: ColorFilter = if (sdkInt >= 29) {
                            androidx.compose.ui.graphics.ColorFilter.a(tint, 5)
                        } else {
                            PorterDuffColorFilter(ColorKt.j(tint), androidx.compose.ui.graphics.AndroidBlendMode_androidKt.b(5))
                        }
                        // The tint, mode 5 and the platform filter chosen above are bundled into
                        // one ColorFilter, so the arrow is drawn in the primary icon colour.
                        androidx.compose.foundation.Image(painter, description, clickableModifier, null, null, 0.0f, androidx.compose.ui.graphics.ColorFilter(tint, 5, filter), navComposer, 0, 56)
                        // Closes the box opened inside the nav-bar lambda.
                        navComposer.endNode()
                    }
                }
            }, composerImpl), null, null, null, navBarBackground.primary, composerImpl, 6, 14)
            // Closes the row; the children that follow belong to the column.
            composerImpl.endNode()
            // The illustration has no content description and is spaced by illustrationTop above
            // and illustrationBottom below.
            androidx.compose.foundation.Image(painterResource(DesignDrawables.illustration_pay_now_indigo), null, modifier.padding(top = DesignTheme.spacing(composerImpl).illustrationTop, bottom = DesignTheme.spacing(composerImpl).illustrationBottom), null, null, 0.0f, null, composerImpl, 48, 120)
            val title = androidx.compose.ui.res.stringResource(PelvoFenStrings.swipe_and_decide_edu_title)
            val titleStyles = DesignTheme.typography(composerImpl).standard
            // The title passes the standard title style together with a font family built from
            // calibre_semibold.
            val fontFamily = androidx.compose.ui.text.font.FontFamily(androidx.compose.ui.text.font.FontKt.a(DesignFonts.calibre_semibold))
            val titleStyle = TextStyle.a(titleStyles.title, 0L, 0L, null, fontFamily, 0L, null, 0, 0L, null, null, 16777183)
            val titleColors = DesignTheme.colors(composerImpl).text
            // The title and all three paragraphs end with the same paragraphGap spacing below
            // them.
            TextKt.b(title, modifier.padding(bottom = DesignTheme.spacing(composerImpl).paragraphGap), titleColors.primary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65528)
            // AffirmMark lets CopyText render body_1 with tappable links: links take the link
            // colour and plain text the secondary colour.
            val mark = AffirmCopy.AffirmMark(androidx.compose.ui.res.stringResource(PelvoFenStrings.swipe_and_decide_edu_body_1))
            val firstStyles = DesignTheme.typography(composerImpl).standard
            val firstTextColors = DesignTheme.colors(composerImpl).text
            val firstLinkColors = DesignTheme.colors(composerImpl).text
            val firstModifier = modifier.padding(bottom = DesignTheme.spacing(composerImpl).paragraphGap)
            composerImpl.startReplaceGroup(-1201287798)
            // 0xe000 masks bits 13 to 15, the onEligiblePurchasesLinkClick slot, and 16384 means a
            // new instance was seen, which forces a fresh ActionCallback.
            val eligibleLinkChanged = (0xe000 and dirty) == 16384
            var eligibleLinkRemembered = composerImpl.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Companion.Empty
            if (eligibleLinkChanged || eligibleLinkRemembered == empty) {
                eligibleLinkRemembered = ActionCallback(onEligiblePurchasesLinkClick, 1)
                composerImpl.updateRememberedValue(eligibleLinkRemembered)
            }
            // The cast treats the stored ActionCallback as the one-String-argument link handler
            // passed to CopyText.
            val onEligibleLink = eligibleLinkRemembered as (String) -> Unit
            composerImpl.endReplaceGroup()
            val firstLinkColor = Color(firstLinkColors.link)
            val firstTextColor = Color(firstTextColors.secondary)
            CopyTextKt.CopyText(mark, firstModifier, onEligibleLink, null, firstStyles.body, firstLinkColor, null, firstTextColor, false, 0, 0, composerImpl, 0, 0, 1864)
            val secondText = androidx.compose.ui.res.stringResource(PelvoFenStrings.swipe_and_decide_edu_body_2)
            val secondStyles = DesignTheme.typography(composerImpl).standard
            val secondColors = DesignTheme.colors(composerImpl).text
            TextKt.b(secondText, modifier.padding(bottom = DesignTheme.spacing(composerImpl).paragraphGap), secondColors.secondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, secondStyles.body, composerImpl, 0, 0, 65528)
            val bankAccountName = viewModel.accountName
            // stringResource runs on only one branch here, so each conditional call sits in its
            // own replace group to keep slot positions the same whichever branch runs.
            composerImpl.startReplaceGroup(-1201274195)
            var formattedBody: String? = null
            if (bankAccountName != null) {
                // The account name fills the account_name key of body_3; when accountName is null,
                // formattedBody stays null and body_3_default is used at the next step.
                formattedBody = TemplateFormatter.format(androidx.compose.ui.res.stringResource(PelvoFenStrings.swipe_and_decide_edu_body_3), TemplateArg("account_name", viewModel.accountName, null)).toString()
            }
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(-1201274844)
            val bankAccountText: String = formattedBody ?: androidx.compose.ui.res.stringResource(PelvoFenStrings.swipe_and_decide_edu_body_3_default)
            composerImpl.endReplaceGroup()
            val mark2 = AffirmCopy.AffirmMark(bankAccountText)
            val thirdStyles = DesignTheme.typography(composerImpl).standard
            val thirdLinkColors = DesignTheme.colors(composerImpl).text
            val thirdTextColors = DesignTheme.colors(composerImpl).text
            val thirdModifier = modifier.padding(bottom = DesignTheme.spacing(composerImpl).paragraphGap)
            composerImpl.startReplaceGroup(-1201252477)
            // 0x70000 masks bits 16 to 18, the onSpendLimitLinkClick slot, and 131072 marks a
            // changed value; only that or an empty slot builds another HomeSection.
            val spendLimitChanged = (0x70000 and dirty) == 131072
            var spendLimitRemembered = composerImpl.rememberedValue()
            if (spendLimitChanged || spendLimitRemembered == empty) {
                spendLimitRemembered = HomeSection(onSpendLimitLinkClick, 0)
                composerImpl.updateRememberedValue(spendLimitRemembered)
            }
            val onSpendLimitLink = spendLimitRemembered as (String) -> Unit
            composerImpl.endReplaceGroup()
            val thirdLinkColor = Color(thirdLinkColors.link)
            val thirdTextColor = Color(thirdTextColors.secondary)
            CopyTextKt.CopyText(mark2, thirdModifier, onSpendLimitLink, null, thirdStyles.body, thirdLinkColor, null, thirdTextColor, false, 0, 0, composerImpl, 0, 0, 1864)
            // The spacer sits between the copy and the button; its modifier comes from
            // ColumnScope.a with 1.0f.
            androidx.compose.foundation.layout.Spacer(androidx.compose.foundation.layout.ColumnScope.a(modifier, 1.0f), composerImpl)
            val buttonText = androidx.compose.ui.res.stringResource(CommonStrings.got_it)
            val buttonSize = ButtonSize.MEDIUM
            val buttonStyle = ButtonStyle.PRIMARY
            val buttonModifier = (modifier.fillMaxWidth(1.0f)).padding(bottom = DesignTheme.spacing(composerImpl).buttonBottom)
            composerImpl.startReplaceGroup(-1201245416)
            // 0x380 masks bits 7 to 9, the onCtaClick slot, with 256 marking a new instance.
            val ctaChanged = (0x380 and dirty) == 256
            var ctaRemembered = composerImpl.rememberedValue()
            if (ctaChanged || ctaRemembered == empty) {
                ctaRemembered = CtaCallback(onCtaClick, 1)
                composerImpl.updateRememberedValue(ctaRemembered)
            }
            val onButtonClick = ctaRemembered as Function0<Unit>
            composerImpl.endReplaceGroup()
            ButtonsKt.Button(buttonText, onButtonClick, buttonModifier, buttonSize, buttonStyle, null, null, false, false, composerImpl, 27648, 992)
            // Closes the column, so the dialog below is composed outside its layout.
            composerImpl.endNode()
            val uiState = viewModel.uiState
            // When eligiblePurchasesState is null, no dialog group is started at all.
            val eligiblePurchasesState = (uiState.value as SwipeAndDecideEduUiState).eligiblePurchasesState
            if (eligiblePurchasesState != null) {
                composerImpl.startReplaceGroup(-44420525)
                if (eligiblePurchasesState is EligiblePurchasesState.Open) {
                    // showDialog is read again from uiState.value and passed to the dialog as its
                    // first argument.
                    val showDialog = (uiState.value as SwipeAndDecideEduUiState).showDialog
                    composerImpl.startReplaceGroup(-1201232144)
                    // 0x380000 masks bits 19 to 21, the dismiss slot, and 1048576 flags a new
                    // onEligiblePurchasesDialogDismissed.
                    val dismissChanged = (0x380000 and dirty) == 1048576
                    var dismissRemembered = composerImpl.rememberedValue()
                    if (dismissChanged || dismissRemembered == empty) {
                        dismissRemembered = SwitchFunction0(onEligiblePurchasesDialogDismissed, 1)
                        composerImpl.updateRememberedValue(dismissRemembered)
                    }
                    val onDismiss = dismissRemembered as Function0<Unit>
                    var selectionRemembered = G6.s_2.a(-1201229558, composerImpl, false)
                    if (selectionRemembered == empty) {
                        // No parameter feeds this condition, so the ExposureLimitPresenter is
                        // built once and kept for as long as the slot exists.
                        selectionRemembered = ExposureLimitPresenter()
                        composerImpl.updateRememberedValue(selectionRemembered)
                    }
                    val onSelection = selectionRemembered as (String) -> Unit
                    composerImpl.endReplaceGroup()
                    EligiblePurchasesDialogKt.EligiblePurchasesDialog(showDialog, eligiblePurchasesState, onDismiss, onSelection, composerImpl, 3072)
                } else if (eligiblePurchasesState != EligiblePurchasesState.Closed && eligiblePurchasesState !is EligiblePurchasesState.Pending) {
                    throw NoWhenBranchMatchedException()
                }
                composerImpl.endReplaceGroup()
            }
        }
        // endRestartGroup returns a scope only when this call can be recomposed on its own.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // Compose calls the registered block to recompose this scope; ChatNavigator receives
            // every argument and the caller's original changed rather than dirty, so the
            // comparisons are redone on that pass.
            scope.updateScope(ChatNavigator(viewModel, topPadding, onCtaClick, onBackButtonClick, onEligiblePurchasesLinkClick, onSpendLimitLinkClick, onEligiblePurchasesDialogDismissed, changed))
        }
    }
}
