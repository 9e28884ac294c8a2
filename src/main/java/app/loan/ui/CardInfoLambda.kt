/*
 * Composes the card info body in three parts: a top column holding an optional checklist widget,
 * notice and inline banner, then card details, then card tabs. The details element carries
 * SizeChangedCallback, which writes a value derived from its layout coordinates into a remembered
 * MutableIntState. On the next composition, the rounded peek height is subtracted from what
 * height.v() returns. When the card is expanded and the difference is positive, the tabs get that
 * much bottom padding. Banner, checklist and notice states decide what the column shows, and most
 * remaining constructor values pass straight through to cardDetails and cardTabs.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE")
package app.loan.ui

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.layoutId
import banner.inlineBanner
import carddata.BannerState
import carddata.CardActionsState
import carddata.CardComponent
import carddata.CardDetailsState
import carddata.CardSettingsState
import carddata.CardTabsState
import carddata.CheckListState
import carddata.NoticeState
import cardui.R
import com.eldarix.copy.kotlin.network.response.stripFormatting
import groupchange.nextGroupChanged
import groupread.startGroupsAndRead
import keyhash.updateKeyHash
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt
import textformat.parseAnnotatedString
import theme.LocalDimensions as LocalThemeDimensions
import theme.AppDimensions as ThemeDimensions
import events.UiEventHandler
import androidx.compose.runtime.MutableIntState

/**
 * Every input is captured as a val when the instance is built, and invoke only reads them, so new
 * inputs need a new instance. The arity 3 given to Lambda matches the three parameters of invoke.
 */
class CardInfoLambda(
    val paddingState: androidx.compose.runtime.MutableState,
    val linkHandlerState: N1.A_2,
    val isVisibleAtState: k1.q0_2,
    val expandState: Boolean,
    val cardStateCallbacks: BannerState,
    val gridBlockState: CardDetailsState,
    val bottomSectionState: UiEventHandler,
    val isRefreshState: Boolean,
    val dashboardState: CardSettingsState,
    val continueCallbacksState: CardActionsState,
    val onRetryState: CardTabsState,
    val actionCallbacksState: Function0<Unit>,
    val mutableIntState: Function0<Unit>,
    val continueCallbackState: Boolean,
    val bannerInfoState: Boolean,
    val bannerCallbacksState: Boolean,
    val callbacks3: Function1<Any?, Unit>,
    val isCheckListInfoNull: CheckListState,
    val ftueChecklistEvent: CardComponent,
    val swipeAndDecideClickCallback: NoticeState,
) : Lambda<Unit>(3), Function3<N1.T_2, androidx.compose.runtime.Composer, Int, Unit> {

    /**
     * The changed argument is never read, so no part of the body is skipped and each call rebuilds
     * everything below.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: N1.T_2,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val unit = Unit
        // Unit is stored in paddingState first on every call, whatever it held before.
        paddingState.value = unit
        val ref = isVisibleAtState
        // Only the Unknown value in isVisibleAtState's field a is moved to Content; any other
        // value is left untouched.
        if (ref.a == N1.d_2.Unknown) {
            ref.a = N1.d_2.Content
        }
        // When the slot holds the Empty sentinel, a fresh mutableIntStateOf(0) is stored. Later
        // passes reuse that same object, which is also the one SizeChangedCallback writes into.
        var heightHolder = startGroupsAndRead(774017496, 856247832, composer)
        val empty = androidx.compose.runtime.Composer.Companion.Empty
        if (heightHolder === empty) {
            heightHolder = mutableIntStateOf(0)
            composer.updateRememberedValue(heightHolder)
        }
        val height = heightHolder as MutableIntState
        composer.endReplaceGroup()
        // The result of c1 on the current Density is rounded to the nearest Int. That rounded
        // amount is later subtracted from the stored height.
        val peekHeight = androidx.compose.ui.res.dimensionResource(R.dimen.card_info_widget_peek_height_refresh)
        composer.startReplaceGroup(-2001108132)
        val localDensity = androidx.compose.ui.platform.LocalDensity
        val peekHeightPx = (composer.consume(localDensity) as androidx.compose.ui.unit.Density).c1(peekHeight)
        composer.endReplaceGroup()
        val peekHeightRounded = peekHeightPx.roundToInt()
        val currentHeight = height.v()
        composer.startReplaceGroup(856254562)
        // The offset is recomputed only when the value from height.v() differs from the previous
        // pass or the slot is still Empty. composer.changed must run every pass to keep its slot
        // in step. Worked: 900 with a rounded peek of 300 gives 600, while 250 gives -50.
        val heightChanged = composer.changed(currentHeight)
        var offset = composer.rememberedValue()
        if (heightChanged || offset === empty) {
            offset = height.v() - peekHeightRounded
            composer.updateRememberedValue(offset)
        }
        val bottomOffset = (offset as Number).toInt()
        composer.endReplaceGroup()
        val modifierCompanion = androidx.compose.ui.Modifier
        composer.startReplaceGroup(856259257)
        val contentModifier: androidx.compose.ui.Modifier
        // Bottom padding is applied only when expandState is true and the offset is above zero; 0,
        // -50 or a collapsed card leave the bare Modifier. A positive offset goes through the
        // Density's z to produce the padding value.
        if (expandState && bottomOffset > 0) {
            composer.startReplaceGroup(-290401703)
            val bottomPadding = (composer.consume(localDensity) as androidx.compose.ui.unit.Density).z(bottomOffset)
            composer.endReplaceGroup()
            contentModifier = modifierCompanion.padding(bottom = bottomPadding)
        } else {
            contentModifier = modifierCompanion
        }
        composer.endReplaceGroup()
        val bannerState = cardStateCallbacks
        // hasAction is true only for a Loaded banner state with a non-null action, and it is
        // handed to cardTabs. Every other state gives false.
        val isLoaded = bannerState is BannerState.Loaded
        val loaded: BannerState.Loaded? = if (isLoaded) bannerState as BannerState.Loaded else null
        val hasAction = loaded?.action != null

        // Top navigation column: checklist widget and promotional banner
        val topNavModifier = modifierCompanion.layoutId("top_nav")
        // Opens the top column as a layout node: measure policy, locals, key hash and modifier are
        // set in that order, and everything composed before endNode becomes its children.
        val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val materializedTopNav = androidx.compose.ui.composer.materialize(topNavModifier)
        val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
        // A null applier stops node setup here: invalidApplier runs and a NullPointerException
        // follows regardless of what it does.
        if (composer.applier == null) {
            androidx.compose.runtime.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // A node is created while inserting; otherwise the node already at this position is
        // reused.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocals, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        // The key hash is pushed to the node only on insertion or when the remembered value
        // differs, so steady recompositions skip the update.
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materializedTopNav, androidx.compose.ui.node.ComposeUiNode.SetModifier)
        composer.startReplaceGroup(-198061227)
        val checkListState = isCheckListInfoNull
        val isEmptyChecklist = checkListState is CheckListState.Empty
        val eventHandler = bottomSectionState
        // The widget appears only when the checklist state is not Empty, ftueChecklistEvent is
        // Ready and the counts differ: 3 of 5 shows it, 5 of 5 hides it. The cast assumes every
        // non-Empty state is CheckListInfo.
        if (!isEmptyChecklist && ftueChecklistEvent is CardComponent.Ready) {
            val checkListInfo = checkListState as CheckListState.CheckListInfo
            if (checkListInfo.completedCount != checkListInfo.totalCount) {
                val dimensionsLocal = LocalThemeDimensions
                val topPadding = (composer.consume(dimensionsLocal) as ThemeDimensions).checklistTopPadding
                // The padding comes from theme dimensions: horizontal padding on both sides, plus
                // checklist-specific top and bottom values.
                checklistWidget(
                    checkListInfo,
                    eventHandler,
                    modifierCompanion.padding(start = (composer.consume(dimensionsLocal) as ThemeDimensions).horizontalPadding, top = topPadding, end = (composer.consume(dimensionsLocal) as ThemeDimensions).horizontalPadding, bottom = (composer.consume(dimensionsLocal) as ThemeDimensions).checklistBottomPadding),
                    composer,
                    64
                )
            }
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(-198035769)
        // Hidden and Loading compose nothing here, and Loaded composes the notice and banner. Any
        // other BannerState value throws NoWhenBranchMatchedException.
        if (bannerState != BannerState.Hidden) {
            if (isLoaded) {
                val noticeState = swipeAndDecideClickCallback
                // The notice card shows only for NoticeState.Visible with a non-null notice. Its
                // own replace group keeps its presence or absence from shifting the groups after
                // it.
                val visible: NoticeState.Visible? = if (noticeState is NoticeState.Visible) noticeState else null
                val notice = visible?.notice
                composer.startReplaceGroup(-198032248)
                if (notice != null) {
                    noticeCard(8, notice, eventHandler, composer)
                }
                composer.endReplaceGroup()
                val loadedState = bannerState as BannerState.Loaded
                // Only the first entry of banners is used, and only when content is non-null; a
                // null or empty list shows no banner.
                if (loadedState.content != null) {
                    val banner = loadedState.banners?.firstOrNull()
                    if (banner != null) {
                        val value = banner.title?.value
                        composer.startReplaceGroup(-198017863)
                        // A banner whose title value is null is skipped entirely. A null body
                        // gives a null description.
                        if (value != null) {
                            val dimensionsLocal = LocalThemeDimensions
                            val bannerModifier = modifierCompanion.padding(start = (composer.consume(dimensionsLocal) as ThemeDimensions).horizontalPadding, end = (composer.consume(dimensionsLocal) as ThemeDimensions).horizontalPadding, bottom = (composer.consume(dimensionsLocal) as ThemeDimensions).bannerBottomPadding)
                            val description = banner.body?.stripFormatting()
                            val annotatedTitle = parseAnnotatedString(value)
                            val style = banner.style
                            // The banner can be dismissed only when it carries a dismissAction.
                            val dismissible = banner.dismissAction != null
                            composer.startReplaceGroup(993145983)
                            // Each callback is rebuilt when eventHandler or banner changed;
                            // otherwise the stored instance is reused, so inlineBanner keeps
                            // receiving the same objects. The non-short-circuit or makes both
                            // changed checks run every time, keeping slot reads aligned even when
                            // the first check is already true.
                            val clickChanged = composer.changed(eventHandler) or composer.changed(banner)
                            var onClick = composer.rememberedValue()
                            if (clickChanged || onClick === empty) {
                                onClick = BannerClickAction(eventHandler, banner)
                                composer.updateRememberedValue(onClick)
                            }
                            val onBannerClick = onClick as Function0<Unit>
                            // The dismiss and shown actions follow the same rebuild rule, with the
                            // handler check going through nextGroupChanged.
                            val dismissChanged = nextGroupChanged(993150736, eventHandler, composer) or composer.changed(banner)
                            var onDismiss = composer.rememberedValue()
                            if (dismissChanged || onDismiss === empty) {
                                onDismiss = BannerDismissAction(eventHandler, banner)
                                composer.updateRememberedValue(onDismiss)
                            }
                            val onBannerDismiss = onDismiss as Function0<Unit>
                            val shownChanged = nextGroupChanged(993130845, eventHandler, composer) or composer.changed(banner)
                            var onShown = composer.rememberedValue()
                            if (shownChanged || onShown === empty) {
                                onShown = BannerShownAction(eventHandler, banner)
                                composer.updateRememberedValue(onShown)
                            }
                            val onBannerShown = onShown as Function0<Unit>
                            composer.endReplaceGroup()
                            // The banner receives the parsed title, the click and dismiss actions,
                            // the padded modifier, the stripped description, the dismissible flag,
                            // the style's type and the shown action.
                            inlineBanner(
                                annotatedTitle,
                                onBannerClick,
                                onBannerDismiss,
                                bannerModifier,
                                null,
                                description,
                                dismissible,
                                false,
                                null,
                                style.type,
                                onBannerShown,
                                composer,
                                0,
                                400
                            )
                        }
                        composer.endReplaceGroup()
                    }
                }
            } else if (bannerState != BannerState.Loading) {
                throw NoWhenBranchMatchedException()
            }
        }
        composer.endReplaceGroup()
        // Closes the top column node, so cardDetails and cardTabs are composed after it rather
        // than inside it.
        composer.endNode()
        val loadedForDetails: BannerState.Loaded? = if (isLoaded) bannerState as BannerState.Loaded else null
        // contentMissing is true both when the banner state is not Loaded and when it is Loaded
        // with null content.
        val contentMissing = loadedForDetails?.content == null
        composer.startReplaceGroup(856382992)
        var onSizeChanged = composer.rememberedValue()
        // The size callback is remembered with no keys and built once per slot. This holds because
        // height is the same remembered state object on every pass.
        if (onSizeChanged === empty) {
            onSizeChanged = SizeChangedCallback(height)
            composer.updateRememberedValue(onSizeChanged)
        }
        val sizeCallback = onSizeChanged as Function1<androidx.compose.ui.layout.LayoutCoordinates, Unit>
        composer.endReplaceGroup()
        // Only cardDetails receives this modifier, so the shared height state reflects that
        // content rather than the top column.
        val measuredModifier = modifierCompanion.onGloballyPositioned(sizeCallback)
        val expanded = expandState
        cardDetails(
            gridBlockState,
            bottomSectionState,
            expanded,
            contentMissing,
            isRefreshState,
            dashboardState,
            measuredModifier,
            composer,
            1572928
        )
        val refreshing = isRefreshState
        val settings = dashboardState
        // cardTabs is the only receiver of contentModifier, so the padding derived from the
        // measured height lands on the tabs.
        cardTabs(
            bottomSectionState,
            contentModifier,
            cardStateCallbacks,
            continueCallbacksState,
            onRetryState,
            actionCallbacksState,
            mutableIntState,
            continueCallbackState,
            bannerInfoState,
            bannerCallbacksState,
            refreshing,
            settings,
            hasAction,
            callbacks3,
            composer,
            8
        )
        composer.endReplaceGroup()
    }
}

/**
 * Stores the measured height of the top navigation content.
 */
class SizeChangedCallback(val heightState: MutableIntState) : Function1<androidx.compose.ui.layout.LayoutCoordinates, Unit> {
    /**
     * Each positioning callback masks the Long returned by a() to its low 32 bits, converts it to
     * Int and passes it to e on heightState. heightState is the object CardInfoLambda remembers
     * and uses for its offset.
     */
    override fun invoke(size: androidx.compose.ui.layout.LayoutCoordinates) {
        val height = (size.a() and 0xffffffffL).toInt()
        heightState.e(height)
    }
}
