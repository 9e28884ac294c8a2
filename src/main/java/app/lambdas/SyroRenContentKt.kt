/*
 * Builds the page as a top bar above a loading box whose content depends on the page state, plus
 * an optional split eligibility bottom sheet. Data flows down from SyroRenUiState. Back taps, copy
 * taps and load errors flow back up as SyroRenEvent values through the UiEventHandler. Screen
 * picks what to show for each state, and SectionContent lays out a loaded page as one scrolling,
 * centred column. The small composables below each style one piece, such as the title, the label,
 * the description or a bullet row.
 */
@file:JvmName("SyroRenContentKt")

package app.lambdas

import affirm.theme.LocalCustomDimensions
import theme.LocalColors
import theme.LocalTypography
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.pelvofen.implementation.syroren.ui.SyroRenEvent
import app.lazylist.LoadingBox
import topbar.NavigationTopBar
import syroren.state.SyroRenPageState
import syroren.state.SyroRenUiState
import app.compose.cards.SplitEligibilityBottomSheet
import app.compose.cards.SplitEligibilityState
import events.UiEventHandler
import ui.copy.AffirmCopyText
import app.capture.onSeen

@Composable
fun Screen(
    uiState: SyroRenUiState,
    uiEventHandler: UiEventHandler<SyroRenEvent>,
    onPageLoadedSeen: (messageType: String?) -> Unit
) {
    Column {
        // Back navigation is not done here. It is only reported as an event for the handler to act
        // on.
        NavigationTopBar(onNavigationClick = { uiEventHandler.handle(SyroRenEvent.NavigateBack) })
        val pageState = uiState.pageState
        // The loading flag is true only for Loading. The content lambda still runs for every
        // state, which is why the Loading branch below does nothing.
        LoadingBox(
            loading = pageState == SyroRenPageState.Loading,
            content = {
                when (pageState) {
                    is SyroRenPageState.Loaded ->
                        SectionContent(
                            pageState,
                            onPageLoadedSeen,
                            uiEventHandler
                        )

                    SyroRenPageState.Loading -> Unit // noop if the state is loading

                    is SyroRenPageState.LoadServerError -> {
                        // Error events are sent from an effect keyed on the state, so they are sent
                        // once per error state, not again whenever this block recomposes.
                        LaunchedEffect(pageState) {
                            uiEventHandler.handle(SyroRenEvent.ShowDataLoadServerError(
                                pageState.errorResponse,
                                pageState.statusCode)
                            )
                        }
                    }

                    is SyroRenPageState.LoadNetworkError -> {
                        // Keyed on the state object, the effect relaunches only when a state that
                        // compares unequal to the previous one arrives, so an unchanged network
                        // error is reported once.
                        LaunchedEffect(pageState) {
                            uiEventHandler.handle(
                                SyroRenEvent.ShowDataLoadNetworkError(pageState.errorResponse)
                            )
                        }
                    }
                }
            }
        )
    }

    // Shows modal 'Split Eligibility Bottom Sheet'.
    uiState.stateModel?.let { state ->
        when (state) {
            is SplitEligibilityState.Loaded ->
                SplitEligibilityBottomSheet(
                    uiState.dialogVisible,
                    state,
                    { uiEventHandler.handle(SyroRenEvent.Noop) },
                    { }
                )
            // The sheet appears only for Loaded. A LoadError reports through the handler from an
            // effect keyed on the state, in the same way as page errors.
            SplitEligibilityState.Loading -> Unit
            is SplitEligibilityState.LoadError -> LaunchedEffect(state) {
                uiEventHandler.handle(SyroRenEvent.EligiblePurchaseDataLoadError(state.errorResponse))
            }
        }
    }
}

/**
 * Receives only the Loaded state, so every field read here comes from data that has already
 * loaded.
 */
@Composable
fun SectionContent(
    content: SyroRenPageState.Loaded,
    onPageLoadedSeen: (messageType: String?) -> Unit,
    uiEventHandler: UiEventHandler<SyroRenEvent>
) {
    val dimensions = LocalCustomDimensions.current
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .background(LocalColors.current.background)
            .padding(
                start = dimensions.screenHorizontalLargeMargin,
                end = dimensions.screenHorizontalLargeMargin,
                bottom = dimensions.screenVerticalLargeMargin
            )
            .onSeen {
                // messageType is passed through even when it is null, which the nullable callback
                // parameter allows. The same value decides below whether a Label is shown.
                onPageLoadedSeen(content.messageType)
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each header piece is skipped when its field is null. An absent logo, title, label or
        // description therefore leaves no gap, and the next piece moves up.
        content.taaLinkingInfo?.BankLogo()
        content.title?.let { Title(it) }
        content.messageType?.let { Label(it) }
        content.subtitle?.let { Description(it) }
        // The spacer adds a fixed gap of the extra-small vertical margin between the header and
        // the bullets, whether or not any header piece was drawn.
        Spacer(Modifier.padding(top = dimensions.screenVerticalXSmallMargin))
        Column {
            // A bullet whose copy is null is dropped completely, even if it has a logo. A bullet
            // with copy but no logo becomes a text-only row.
            content.infoBullets.forEach { infoBullet ->
                infoBullet.copy?.let { CopyWithIcon(it, infoBullet.logo, uiEventHandler) }
            }
        }
    }
}

@Composable
fun Title(copy: AffirmCopy) {
    AffirmCopyText(
        copy = copy,
        modifier = Modifier.padding(top = LocalCustomDimensions.current.screenVerticalSmallMargin),
        style = LocalTypography.current.title3Bold,
    )
}

@Composable
fun Label(text: String) {
    // Unlike the title and description, the label is a plain String, so it uses Text rather than
    // AffirmCopyText.
    Text(
        text = text,
        modifier = Modifier.padding(top = LocalCustomDimensions.current.screenVerticalXSmallMargin),
        style = LocalTypography.current.footnote,
    )
}

@Composable
private fun Description(copy: AffirmCopy) {
    AffirmCopyText(
        copy = copy,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = LocalCustomDimensions.current.screenVerticalSmallMargin),
        style = LocalTypography.current.bodyRegular,
    )
}

/**
 * icon holds a drawable resource id. When it is null, only the text is drawn, and the text keeps
 * its start padding.
 */
@Composable
internal fun CopyWithIcon(
    copy: AffirmCopy,
    icon: Int?,
    uiEventHandler: UiEventHandler<SyroRenEvent>
) {
    val dimensions = LocalCustomDimensions.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimensions.screenHorizontalLargeMargin)
    ) {
        if (icon != null) {
            // The resource is tinted with the accent content colour, so the drawable's own colours
            // are replaced.
            Image(
                painter = painterResource(icon),
                contentDescription = "",
                modifier = Modifier.size(dimensions.iconNormal),
                colorFilter = ColorFilter.tint(LocalColors.current.contentAccent)
            )
        }
        // Tapping the copy sends Noop through the handler. Any reaction to the tap is left to that
        // handler.
        AffirmCopyText(
            copy = copy,
            modifier = Modifier.padding(start = dimensions.screenHorizontalLargeMargin),
            onClick = {
                uiEventHandler.handle(SyroRenEvent.Noop)
            },
            style = LocalTypography.current.bodySmall,
        )
    }
}
