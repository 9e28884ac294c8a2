/*
 * Turns a location-search state into the view model the screen renders, choosing a loading,
 * searching or results mode from the state's search state. The camera falls back to the user's
 * location and a default zoom, and every mode carries that camera position. In results mode,
 * merchant infos pass through the selected offer filters. Filter chips are then built from counts
 * over the full list. Each remaining merchant becomes a bottom-sheet item with its distance from
 * the user and any details of the active card it accepts.
 */
package locationsearch

import app.locationsearch.handlers.FilterLabels
import com.eldarix.shopping.network.api.anywhere.Action
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Maps the internal state to the [LocationSearchViewModel] that is rendered.
 */
internal fun LocationSearchStateModel.toViewModel(): LocationSearchViewModel {
  // The camera position wins over the user's location, so a map the user has panned keeps its
  // view.
  val lat = this.cameraLocation ?: this.usersLocation
  val zoom = this.cameraZoom ?: 14f
  // Each branch returns, so the function ends inside this when and has no return after it.
  when (this.searchState) {
    SearchState.LOADING -> {
      return LocationSearchViewModel(
        mode = SearchUiState.Loading,
        cameraLocation = lat,
        cameraZoom = zoom,
        selectedPlace = null,
      )
    }
    SearchState.SEARCHING -> {
      return LocationSearchViewModel(
        mode = SearchUiState.Searching(
          query = this.searchTermForSuggestion,
          location = lat,
          autoComplete = this.searchSuggestions,
          affirmMerchantSuggestion = this.affirmMerchantSuggestion,
        ),
        cameraLocation = lat,
        cameraZoom = zoom,
        selectedPlace = null,
      )
    }
    SearchState.RESULTS -> {

      val allMerchantInfos = merchantInfos

      // Only SELECTED entries are copied, so a filter whose state is anything else takes no part
      // in filtering.
      val activeFilters = mutableMapOf<OfferFilter, SelectionState>()
      for (entry in filterStates.entries) {
        if (entry.value == SelectionState.SELECTED) {
          activeFilters[entry.key] = entry.value
        }
      }

      val results = if (activeFilters.isNotEmpty()) {
        val isOpenActive = activeFilters.containsKey(OfferFilter.OPEN_NOW)

        // OPEN_NOW acts as an AND over the whole list, while the other keys below act as an OR.
        // With ZERO_APR and OPEN_NOW selected, only open merchants with zero APR are kept; with
        // ZERO_APR and LONGER_TERM selected, a merchant needs only one of the two.
        var filtered = if (isOpenActive) {
          allMerchantInfos
            .filter { it.isOpen }
        } else {
          allMerchantInfos
        }

        // A merchant is kept if it matches any selected key. OPEN_NOW was already applied above,
        // so here it lets every merchant through only when it is the sole selected key.
        filtered = filtered.filter { info ->
          activeFilters.keys.any {
            when (it) {
              OfferFilter.ZERO_APR -> info.hasZeroApr
              OfferFilter.LONGER_TERM -> info.hasLongerTerm
              OfferFilter.OPEN_NOW -> activeFilters.size == 1
            }
          }
        }
        filtered
      } else {
        allMerchantInfos
      }

      // Counts come from the unfiltered list, so a chip stays offered after it is selected even if
      // the filtered results all match it. With no results search term, no chips are shown.
      val filters = if (this.searchTermForResults.isNotEmpty()) {
        val zeroAprCount = allMerchantInfos.count { it.hasZeroApr }
        val longerTermCount = allMerchantInfos.count { it.hasLongerTerm }
        val openNowCount = allMerchantInfos.count { it.isOpen }

        ArrayList<FilterViewModel>().apply {
          // Only show the zero APR filter if some but not all merchants offer zero APR
          if (zeroAprCount > 0 && zeroAprCount < allMerchantInfos.size) {
            // The !! throws if filterStates has no entry for this filter, so the state must hold
            // one for each OfferFilter whose chip can appear.
            add(
              FilterViewModel(
                event = MapSearchAction.MerchantFilter.ZERO_APR,
                filterState = this@toViewModel.filterStates[OfferFilter.ZERO_APR]!!,
                filterDisplayValue = FilterLabels.filter_zero_apr,
              ),
            )
          }

          // Only show the longer terms filter if some but not all merchants offer longer terms
          if (longerTermCount > 0 && longerTermCount < allMerchantInfos.size) {
            add(
              FilterViewModel(
                event = MapSearchAction.MerchantFilter.LONGER_TERM,
                filterState = this@toViewModel.filterStates[OfferFilter.LONGER_TERM]!!,
                filterDisplayValue = FilterLabels.filter_longer_term,
              ),
            )
          }

          // Only show the open now filter if some but not all merchants are open now
          if (openNowCount > 0 && openNowCount < allMerchantInfos.size) {
            add(
              FilterViewModel(
                event = MapSearchAction.MerchantFilter.OPEN_NOW,
                filterState = this@toViewModel.filterStates[OfferFilter.OPEN_NOW]!!,
                filterDisplayValue = FilterLabels.filter_open_now,
              ),
            )
          }
        }
      } else {
        emptyList()
      }

      val hasLocationPermission = locationPermissionState == PermissionState.GRANTED
      val merchantItems = results.map {
        val details2 = this@toViewModel.activeCard

        // Merchants without an ARI can only match a wildcard card, and only when the place's
        // display name equals the card's merchant name exactly.
        val wildCardMatch =
          details2 != null && details2.isWildCard() == true && it.merchantAri == null &&
            it.place.displayName.text == details2.merchantName

        // A merchant with an ARI matches if any shop action is an in-store POS or in-store VCN
        // action that carries the active card's merchant ARI.
        val activeCardMatch =
          details2 != null && details2.merchantAri != null &&
            it.shopActions?.data?.items?.firstOrNull { item ->
            val actionItem = item.action as? Action.ActionInStorePos
            val vcnAction = item.action as? Action.ActionVcnInStore
            actionItem?.data?.inStoreMerchant?.merchantAri == details2.merchantAri ||
              vcnAction?.data?.merchantAri == details2.merchantAri
          } != null

        var hasActiveCardAtMerchant = activeCardMatch || wildCardMatch

        // Calculate distance if permission granted
        val distanceMiles: Double? = if (hasLocationPermission) {
          // This is the haversine great-circle distance. For two points one degree of latitude
          // apart on the same longitude, dLat ≈ 0.017453, a ≈ 7.615e-5, c ≈ 0.017453, and the
          // distance is about 69.1 miles.
          usersLocation.let { start ->
            it.place.location.let { end ->
              val R = 3958.8 // Radius of the earth in miles
              val dLat = Math.toRadians(end.latitude) - Math.toRadians(start.latitude)
              val dLon = Math.toRadians(end.longitude) - Math.toRadians(start.longitude)
              val a = sin(dLat / 2).pow(2.0) +
                cos(Math.toRadians(start.latitude)) *
                cos(Math.toRadians(end.latitude)) *
                sin(dLon / 2).pow(2.0)
              // c is the central angle in radians between the two points, and multiplying by R
              // turns it into miles.
              val c = 2 * atan2(sqrt(a), sqrt(1 - a))
              R * c // Distance in miles
            }
          }
        } else null

        // Active card details are only attached when the merchant accepts the active card
        val last4ForAnnotation =
          if (hasActiveCardAtMerchant) this@toViewModel.activeCard?.getLast4() else null
        val amountForAnnotation =
          if (hasActiveCardAtMerchant) this@toViewModel.activeCard?.getFormattedAmount() else null
        // Card summaries other than ActiveVcn and ActivePelvoFen give no card type, even when
        // they match.
        val activeCardTypeForAnnotation = if (hasActiveCardAtMerchant) {
          when (this@toViewModel.activeCard) {
            is CardSummary.ActiveVcn -> CardType.VCN
            is CardSummary.ActivePelvoFen -> CardType.DEBIT_PLUS
            else -> null
          }
        } else null

        // An empty icon URL is turned into null, so the item never gets an empty URL.
        LocationBottomSheetViewModel(
          place = it.place,
          merchantAri = it.merchantAri,
          shopActions = it.shopActions,
          usesAffirmCheckout = it.usesAffirmCheckout,
          offers = it.offers,
          distanceFromOrigin = distanceMiles,
          hasActiveCardForMerchant = hasActiveCardAtMerchant,
          activeCardLast4 = last4ForAnnotation,
          activeCardAmount = amountForAnnotation,
          activeCardType = activeCardTypeForAnnotation,
          iconUrl = it.iconUrl?.takeIf { url -> url.isNotEmpty() },
        )
      }

      // merchants gets the filtered results, so the list and the bottom-sheet items hold the same
      // merchants in the same order.
      return LocationSearchViewModel(
        mode = SearchUiState.ShowResults(
          merchants = results,
          query = this.searchTermForResults,
          showRedoSearch = showRedoSearch,
          locationBottomSheetViewModelV2 = ArrayList(merchantItems),
          filters = filters,
          isLoading = this.isGettingPlaces,
          shouldResetBounds = this.shouldResetBounds,
          hasLocationPermission = hasLocationPermission,
          canAskForLocationPermission = this.canAskForLocationPermission,
          formattedMileZa = this.formattedMileZa,
        ),
        cameraLocation = lat,
        cameraZoom = zoom,
        selectedPlace = this.currentPlace,
      )
    }
  }
}
