/*
 * Renders the account upsell detail screen in Compose from a TaaUpsellDetailPageState and sends
 * user actions and load errors back as Event values through a UiEventHandler. AccountUpsellScreen
 * draws a fixed toolbar, then a LoadingBox that is marked loading only while the page state is
 * PageStateLoading. Once loaded, it passes the loaded state to ContentSection. ContentSection
 * stacks a scrollable body of header, subtitle and FeeItem rows above FooterSection. FooterSection
 * holds the optional disclosure checkbox and the CTA button. The checkbox state lives only inside
 * FooterSection and decides whether the CTA is enabled.
 */
@file:JvmName("AccountUpsellKt")

package account.upsell

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import app.ui.button.ButtonTone
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.ui.components.button.TextButton
import com.eldarix.ui.components.button.IconButton
import ui.copy.AffirmCopyText
import events.UiEventHandler
import icons.R as IconResources
import app.compose.label.LabelContentLayout
import app.lazylist.LoadingBox
import datastate.DataState.UpsellSection as UpsellDetailSection
import icons.iconPainter
import app.pelvofen.envelope2.DimenResources
import app.pelvofen.envelope2.DrawableResources
import taa.upsell.detail.PageState
import taa.upsell.detail.TaaUpsellDetailPageState
import accessibility.R as StringResources
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography
import app.taa.upsell.TaaUpsellViewModel.Event
import app.capture.onSeen

/**
 * @param uiState State of the Upsell view.
 * @param uiEventHandler can be used to send back any user events to the view model.
 */
@Composable
internal fun AccountUpsellScreen(
  uiState: TaaUpsellDetailPageState,
  uiEventHandler: UiEventHandler<Event>
) = Column(
  modifier = Modifier.background(color = LocalColors.current.background)
) {
  // Toolbar with the back button
  Box(
    modifier = Modifier
      .background(color = LocalColors.current.backgroundAccent)
      .fillMaxWidth()
      .height(LocalDimensions.current.toolbarHeight),
    contentAlignment = Alignment.CenterStart
  ) {
    // Back button in the toolbar; a click only sends Event.NavigateBack, so the handler decides
    // how navigation happens.
    IconButton(
      painter = iconPainter(IconResources.drawable.icon_arrow_left),
      contentDescription = stringResource(StringResources.string.accessibility_back_navigation_action),
      onClick = { uiEventHandler(Event.NavigateBack) },
      modifier = Modifier.padding(start = LocalDimensions.current.size1),
      size = ButtonSize.LARGE,
      tone = ButtonTone.NEUTRAL_REVERSED
    )
  }

  // The loading flag is true for PageStateLoading alone, so loaded and both error states are
  // passed to the content lambda below with loading off.
  LoadingBox(
    loading = uiState.state == PageState.PageStateLoading,
    modifier = Modifier.fillMaxSize()
  ) {
    // Errors are not drawn here; they are forwarded to the handler as events from an effect keyed
    // on the state. A ServerError without an errorResponse sends nothing and leaves the area blank.
    when (val state = uiState.state) {
      // Nothing is drawn for loading here because LoadingBox already has loading set to true for
      // this state.
      PageState.PageStateLoading -> Unit
      is PageState.PageStateLoaded -> ContentSection(state, uiEventHandler)
      is PageState.PageStateServerError -> LaunchedEffect(state) {
        state.errorResponse?.let {
          // The status code travels with the error response so the handler receives both in one
          // event.
          uiEventHandler(
            Event.ShowDataLoadServerError(it, state.statusCode)
          )
        }
      }
      is PageState.PageStateNetworkError -> LaunchedEffect(state) {
        // Unlike the server branch, this sends the event without checking errorResponse. Because
        // the effect is keyed on the state, it runs again only when a state that is not equal to
        // the last one arrives.
        uiEventHandler(Event.ShowDataLoadNetworkError(state.errorResponse))
      }
    }
  }
}

/**
 * A loaded page whose onSeen modifier reports Event.PageShown with the state's trackingEvent. The
 * scrolling body takes the height the footer leaves, so the footer stays pinned below it.
 */
@Composable
fun ContentSection(
  state: PageState.PageStateLoaded,
  uiEventHandler: UiEventHandler<Event>
) = Column(
  modifier = Modifier.onSeen { uiEventHandler(Event.PageShown(state.trackingEvent)) }
) {
  // weight(1f) gives this Box all the Column height not used by FooterSection, and verticalScroll
  // lets the content inside grow taller than that.
  Box(
    modifier = Modifier
      .fillMaxSize()
      .weight(1f)
      .verticalScroll(rememberScrollState()),
    contentAlignment = Alignment.TopCenter
  ) {
    // Box overlays its children, so this accent band, the image and the text column all start at
    // the top centre. The band paints behind the image.
    Spacer(
      Modifier
        .fillMaxWidth()
        .background(color = LocalColors.current.backgroundAccent)
        .height(dimensionResource(DimenResources.affirm_account_upsell_detail_top_block_height))
    )
    Image(
      painter = painterResource(DrawableResources.credit_card_fees),
      contentDescription = null
    )
    Column(
      modifier = Modifier.padding(
        start = LocalDimensions.current.size4,
        top = LocalDimensions.current.size6,
        end = LocalDimensions.current.size4,
        bottom = LocalDimensions.current.size2
      )
    ) {
      // A spacer of the same top block height pushes the text below the accent band. For example,
      // with a 200dp block, the title starts at 200dp plus the size6 top padding.
      Spacer(Modifier.height(dimensionResource(DimenResources.affirm_account_upsell_detail_top_block_height)))
      // A null title or subtitle is skipped, but the spacers after it are still laid out.
      state.title?.let { HeaderText(it) }
      Spacer(Modifier.height(LocalDimensions.current.size3))
      state.subtitle?.let { ContentText(it) }
      Spacer(Modifier.height(LocalDimensions.current.size8))

      // Bulleted list of items
      state.details?.let {
        // Every item, including the last, is followed by a size6 spacer.
        it.forEach { item ->
          FeeItem(item)
          Spacer(Modifier.height(LocalDimensions.current.size6))
        }
      }
    }
  }

  // CTA + Disclosure section
  FooterSection(
    Modifier,
    state,
    uiEventHandler,
  )
}

/**
 * Title copy in the title1Bold style.
 */
@Composable
fun HeaderText(copy: AffirmCopy) = AffirmCopyText(
  copy = copy,
  style = LocalTypography.current.title1Bold
)

/**
 * Body copy in the bodyRegular style.
 */
@Composable
fun ContentText(copy: AffirmCopy) = AffirmCopyText(
  copy = copy,
  style = LocalTypography.current.bodyRegular
)

/**
 * Bottom bar with the optional disclosure and CTA. The remember call has no key, so the checkbox's
 * starting value is computed once and is not recomputed when a later state arrives for the same
 * composition.
 */
@Composable
fun FooterSection(
  modifier: Modifier,
  state: PageState.PageStateLoaded,
  uiEventHandler: UiEventHandler<Event>
) {
  // Without a disclosure there is nothing to accept, so the CTA starts enabled
  val disclosureChecked = remember { mutableStateOf(state.disclosure == null) }
  // The caller's modifier comes first through then, and the shadow, background and padding are
  // added after it.
  Column(
    modifier = modifier.then(
      Modifier
        .shadow(
          elevation = LocalDimensions.current.size4,
          spotColor = LocalColors.current.shadow
        )
        .background(color = LocalColors.current.background)
        .fillMaxWidth()
        .padding(
          start = LocalDimensions.current.size4,
          top = LocalDimensions.current.size5,
          end = LocalDimensions.current.size4,
          bottom = LocalDimensions.current.size6
        )
    ),
    verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.size4),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // The checkbox writes straight into disclosureChecked, which also drives the CTA's enabled
    // flag. Links inside the disclosure copy are forwarded as Event.LinkClicked.
    state.disclosure?.let { disclosure ->
      LabelContentLayout(
        modifier = Modifier.fillMaxWidth(),
        checked = disclosureChecked.value,
        onValueChange = {
          disclosureChecked.value = it
          // Accepting the terms is tracked; unchecking is only kept locally.
          if (it) uiEventHandler(Event.DisclosureAccepted)
        },
        labelContent = {
          AffirmCopyText(copy = disclosure, onLinkClick = { link -> uiEventHandler(Event.LinkClicked(link)) })
        },
        alignment = Alignment.Top
      )
    }
    // The button appears only when both cta and its message are present. A click sends CTAClick
    // with the disclosureUrl only if cta.value is non-null, and the loading spinner follows
    // isCTALoading.
    state.cta?.let { cta ->
      cta.message?.let { text ->
        TextButton(
          text = text,
          onClick = { cta.value?.let { uiEventHandler(Event.CTAClick(it, state.disclosureUrl)) } },
          modifier = Modifier.fillMaxWidth(),
          size = ButtonSize.MEDIUM,
          emphasis = ButtonEmphasis.PRIMARY,
          enabled = disclosureChecked.value,
          loading = state.isCTALoading
        )
      }
    }
  }
}

/**
 * One fee row: an optional icon in a rounded, tinted container, followed by a title and a body.
 */
@Composable
private fun FeeItem(item: UpsellDetailSection) = Row(
  horizontalArrangement = Arrangement.spacedBy(LocalDimensions.current.size4),
  verticalAlignment = Alignment.CenterVertically
) {
  item.icon?.let {
    Box(
      modifier = Modifier
        .size(LocalDimensions.current.iconContainerSize)
        .background(
          color = LocalColors.current.iconBackground,
          shape = RoundedCornerShape(LocalDimensions.current.cornerRadius)
        ),
      contentAlignment = Alignment.Center
    ) {
      val contentAccentColor = LocalColors.current.contentAccent
      // SrcIn keeps the icon's alpha shape and replaces its colours with contentAccent.
      Image(
        painter = iconPainter(it),
        contentDescription = null,
        colorFilter = ColorFilter.tint(contentAccentColor, BlendMode.SrcIn)
      )
    }
  }
  // Title and body are each optional, so a row can show only the icon.
  Column {
    item.title?.let {
      AffirmCopyText(
        copy = it,
        style = LocalTypography.current.bodyBold
      )
    }
    item.body?.let {
      AffirmCopyText(
        copy = it,
        style = LocalTypography.current.bodyRegular
      )
    }
  }
}
