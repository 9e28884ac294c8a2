/*
 * Shows a full-screen Compose list of loan incentive offers, driven by a presenter that the page
 * builds from the navigation key found in its Context. When the view attaches, it hands itself to
 * the presenter, starts it, and routes every event from the presenter's event source into
 * handleEvent. Detaching clears those subscriptions. Taps in the UI are not acted on here; they
 * are emitted as OffersUiEvent values on eventRelay, which the presenter receives when it is
 * created. Content reads the presenter's UI state and shows a title and spinner while loading,
 * otherwise an offers list laid out by response subtype, plus footer buttons for home, shop and
 * deeplink sources.
 */
package com.eldarix.incentives.implementation.offers

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import kotlinx.collections.immutable.toImmutableList
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui.button.ButtonTone as ButtonColor
import app.ui.button.ButtonEmphasis as ButtonType
import app.incentives.ui.incentiveBackground as XOffLoanIncentiveCard
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.incentives.network.api.response.gardaro.GardaRoIncentiveResponse
import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse
import com.eldarix.network.response.ErrorResponse
import com.eldarix.ui.components.button.TextButton as AffirmButton
import ui.copy.AffirmCopyText
import app.bottomsheet.DialogCallbacks as DialogManager
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import app.scaffold.LoadingIndicator
import navigation3.NavigationHost
import pages.NavigationPage as ActionPage
import pages.DialogPage
import app.ui.ErrorHost as ErrorPage
import pages.TrackedPage
import events.UiEventHandler as EventRelay
import navigation3.getKey as pathFrom
import app.network.result.ApiResult as NetworkResult
import theme.LocalColors
import theme.LocalSpacing
import theme.LocalTypography
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import tracking.TrackingGateway

/**
 * A compose page that lists the X-off-loan incentive offers.
 */
class GardaRoOffersPage(
    context: Context,
    attrs: AttributeSet?,
    override val flowNavigation: NavigationHost,
    override val dialogManager: DialogManager,
    override val trackingGateway: TrackingGateway,
    private val presenterFactory: GardaRoOffersPresenter.Factory,
    internal val affirmThemeProvider: AffirmThemeProvider,
    internal val refWatcher: LeakWatcher
) : AbstractComposeView(context, attrs),
    DialogPage,
    TrackedPage,
    ActionPage,
    ErrorPage {

  /**
   * Built on first access. Because it is lazy, it runs after eventRelay below has already been
   * initialised, so the factory gets a live relay even though that field is declared later. NONE
   * skips locking, so the first access must come from a single thread.
   */
  internal val presenter: GardaRoOffersPresenter by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create(path.source, path.promoDetailEntryPath, path.merchantAri, path.mdpShopActions, eventRelay)
  }

  /**
   * Shared channel from the composables to the presenter: click handlers emit on it, and the
   * presenter factory receives it at creation.
   */
  val eventRelay = EventRelay<OffersUiEvent>()

  /**
   * Read from the navigation key attached to the Context. The cast throws ClassCastException if
   * that key is not a GardaRoOffersPath, and presenter creation fails with it.
   */
  private val path by lazy { pathFrom(context) as GardaRoOffersPath }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // Order matters: page is set before start, so anything start does through page already has a
    // target.
    presenter.page = this
    presenter.start()

    // Each attach adds one subscription. onDetachedFromWindow clears them, so a detach followed by
    // a re-attach leaves a single live subscription instead of stacking handlers.
    presenter.disposables += presenter.eventSource.events
        .subscribeBy(
            onNext = { presenter.handleEvent(it) }
        )
  }

  override fun onDetachedFromWindow() {
    // The page is handed to the leak watcher as it leaves the window, so it can be reported if it
    // stays reachable. clear() disposes the subscriptions but, unlike dispose(), leaves the
    // container usable for the next attach.
    refWatcher.watch(this, "Page")
    presenter.disposables.clear()
    super.onDetachedFromWindow()
  }

  @Composable
  override fun Content() {
    // uiState() is called once, and the same holder is reused across recompositions. Its current
    // value is read fresh on each pass below.
    val state = remember { presenter.uiState() }

    affirmThemeProvider.dispatch {
      Column {
        // Back arrow with no content description. A tap only emits CloseButtonClicked, and whoever
        // handles the relay's events does the closing.
        Icon(
            painterResource(designicons.R.drawable.icon_arrow_left),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    start = LocalSpacing.current.iconHorizontalPadding,
                    top = LocalSpacing.current.iconTopPadding,
                    bottom = LocalSpacing.current.iconHorizontalPadding
                )
                .clickable { eventRelay.emit(OffersUiEvent.CloseButtonClicked) }
        )

        // While loading, the promotions title and a full-size spinner replace the list entirely.
        if (state.current.isLoading) {
          Text(
              text = stringResource(common.R.string.affirm_promotions),
              modifier = Modifier.padding(start = LocalSpacing.current.horizontalPadding),
              style = LocalTypography.current.title
          )

          LoadingIndicator(Modifier.fillMaxSize(), LocalColors.current.textPrimary, LocalColors.current.background)
        } else {
          // A null response after loading draws nothing below the back arrow. The list takes
          // weight 1 so it fills the leftover height, and the footer stays fixed beneath it
          // instead of scrolling.
          state.current.response?.let { response ->
            OffersList(Modifier.weight(1.0f), response)
            // The footer appears only for home, shop and deeplink sources. FooterButtons then
            // chooses the buttons from the response subtype.
            if (isRankedSource()) {
              FooterButtons(response)
            }
          }
        }
      }
    }
  }

  /**
   * True only when the path's source is home, shop or deeplink. Every other source, including an
   * unrecognised one, gets no footer.
   */
  fun isRankedSource(): Boolean {
    return setOf(
        GardaRoRankedIncentivesResponse.GardaRoRankedIncentivesSource.SOURCE_HOME,
        GardaRoRankedIncentivesResponse.GardaRoRankedIncentivesSource.SOURCE_SHOP,
        GardaRoRankedIncentivesResponse.GardaRoRankedIncentivesSource.SOURCE_DEEPLINK
    ).contains(
        path.source
    )
  }

  @Composable
  fun OffersList(
      modifier: Modifier,
      response: GardaRoRankedIncentivesResponse
  ) {
    // The title comes first, then content by subtype. The two subtypes below get both sections,
    // the home/shop/deeplink subtype gets a subtitle and activatable cards, and any other subtype
    // shows only the title.
    LazyColumn(
        modifier = modifier.fillMaxWidth().padding(horizontal = LocalSpacing.current.horizontalPadding)
    ) {
      item {
        AffirmCopyText(response.title, Modifier, style = LocalTypography.current.title)
      }

      // Only this response type gets a subtitle and offer cards; the merchant page's and the browser's view-all
      // get their eligible and ineligible sections (as the list content of app.renmetia draws them).
      if (response is GardaRoRankedIncentivesResponse.RankedIncentiveMerchantDetailPage) {
        // Argument order fixes the layout: eligible title, description and cards first, then
        // ineligible title, description and cards. A null list stays null and adds no items.
        addOfferSections(this, response.eligibleTitle, response.eligibleDescription, response.eligibleIncentives?.toImmutableList(),
            response.ineligibleTitle, response.ineligibleDescription, response.ineligibleIncentives?.toImmutableList())
      } else if (response is GardaRoRankedIncentivesResponse.RankedIncentiveInAppBrowserViewAll) {
        addOfferSections(this, response.eligibleTitle, response.eligibleDescription, response.eligibleIncentives?.toImmutableList(),
            response.ineligibleTitle, response.ineligibleDescription, response.ineligibleIncentives?.toImmutableList())
      }
      if (response is GardaRoRankedIncentivesResponse.RankedIncentiveHomeShopDeeplink) {
        item {
          AffirmCopyText(
              response.subtitle,
              Modifier.padding(top = LocalSpacing.current.textSpacing, bottom = LocalSpacing.current.itemSpacing),
              style = LocalTypography.current.body
          )
        }

        // A null list renders no cards. Tapping an already activated card emits nothing; any other
        // tap sends that incentive out for activation.
        items(response.eligibleIncentives.orEmpty()) { incentive ->
          XOffLoanIncentiveCard(Modifier, incentive, true) {
            if (!incentive.isActivated) {
              eventRelay.emit(OffersUiEvent.EligibleToActivateIncentiveClicked(incentive))
            }
          }
          Spacer(Modifier.height(LocalSpacing.current.itemSpacing))
        }
      }
    }
  }

  @Composable
  fun FooterButtons(page: GardaRoRankedIncentivesResponse) {
    // HomeShopDeeplink gets a Shop now button followed by a tertiary Okay button.
    // MerchantDetailPage gets a single Okay button with padding on all sides.
    when (page) {
      is GardaRoRankedIncentivesResponse.RankedIncentiveHomeShopDeeplink -> {
        Column(
            modifier = Modifier.background(LocalColors.current.background)
        ) {
          AffirmButton(
              text = page.shopNowButton,
              onClick = { eventRelay.emit(OffersUiEvent.ShopNowButtonClicked) },
              modifier = Modifier.fillMaxWidth().padding(horizontal = LocalSpacing.current.horizontalPadding),
              tone = ButtonColor.ACCENT
          )
          AffirmButton(
              text = page.okayButton,
              onClick = { eventRelay.emit(OffersUiEvent.OkayButtonClicked) },
              modifier = Modifier.fillMaxWidth().padding(
                  bottom = LocalSpacing.current.sectionSpacing,
                  top = LocalSpacing.current.textSpacing
              ),
              emphasis = ButtonType.TERTIARY,
              tone = ButtonColor.ACCENT
          )
        }
      }

      is GardaRoRankedIncentivesResponse.RankedIncentiveMerchantDetailPage -> {
        Column(
            modifier = Modifier.fillMaxWidth().background(LocalColors.current.background)
        ) {
          AffirmButton(
              text = page.okayButton,
              onClick = { eventRelay.emit(OffersUiEvent.OkayButtonClicked) },
              modifier = Modifier.fillMaxWidth().padding(LocalSpacing.current.horizontalPadding),
              tone = ButtonColor.ACCENT
          )
        }
      }

      is GardaRoRankedIncentivesResponse.RankedIncentiveInAppBrowser,
      is GardaRoRankedIncentivesResponse.RankedIncentiveInAppBrowserViewAll,
      is GardaRoRankedIncentivesResponse.GardaRoRankedIncentiveUnknown -> {
        // No footer for these sources.
      }
    }
  }

  /**
   * Adds the optional header and description items and the offer lists of both sections.
   * Only the offers of the first list can be activated.
   */
  fun addOfferSections(
      f: LazyListScope,
      accumulatedMarketing: AffirmCopy?,
      brandedHeader: AffirmCopy?,
      brandedOffers: kotlinx.collections.immutable.ImmutableList<GardaRoIncentiveResponse>?,
      brandedFooter: AffirmCopy?,
      accumulatedHeader: AffirmCopy?,
      accumulatedOffers: kotlinx.collections.immutable.ImmutableList<GardaRoIncentiveResponse>?
  ) {
    // Every argument is optional, and a null one simply adds no item, so a section without a
    // header still shows its cards. Items are appended in parameter order, which is also their
    // on-screen order.
    accumulatedMarketing?.let { copy ->
      f.item {
        AffirmCopyText(
            copy,
            Modifier.padding(top = LocalSpacing.current.sectionSpacing),
            style = LocalTypography.current.header
        )
      }
    }

    brandedHeader?.let { copy ->
      f.item {
        AffirmCopyText(
            copy,
            Modifier.padding(top = LocalSpacing.current.headerSpacing, bottom = LocalSpacing.current.itemSpacing),
            style = LocalTypography.current.body
        )
      }
    }

    // Example: with two offers here, one already activated, tapping the activated one emits
    // nothing, and tapping the other emits EligibleToActivateIncentiveClicked for it.
    brandedOffers?.let { offers ->
      f.items(offers) { offer ->
        XOffLoanIncentiveCard(Modifier, offer, true) {
          if (!offer.isActivated) {
            eventRelay.emit(OffersUiEvent.EligibleToActivateIncentiveClicked(offer))
          }
        }
        Spacer(Modifier.height(LocalSpacing.current.itemSpacing))
      }
    }

    brandedFooter?.let { copy ->
      f.item {
        AffirmCopyText(
            copy,
            Modifier.padding(top = LocalSpacing.current.itemSpacing),
            style = LocalTypography.current.header
        )
      }
    }

    accumulatedHeader?.let { copy ->
      f.item {
        AffirmCopyText(
            copy,
            Modifier.padding(top = LocalSpacing.current.headerSpacing, bottom = LocalSpacing.current.itemSpacing),
            style = LocalTypography.current.body
        )
      }
    }

    // These cards get false as their third argument and an empty click handler, so taps on them
    // never reach the presenter.
    accumulatedOffers?.let { offers ->
      f.items(offers) { offer ->
        XOffLoanIncentiveCard(Modifier, offer, false) {}
        Spacer(Modifier.height(LocalSpacing.current.itemSpacing))
      }
    }
  }

  override fun onError(error: NetworkResult.ServerErrorResponse<ErrorResponse>) {
    throw NullPointerException()
  }

  override fun onSuccess(failure: NetworkResult.NetworkError) {
    throw NullPointerException()
  }
}
