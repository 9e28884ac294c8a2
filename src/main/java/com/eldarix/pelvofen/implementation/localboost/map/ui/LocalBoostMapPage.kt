/*
 * Shows nearby offers on a Google map with a draggable bottom sheet that lists them, and a modal
 * sheet for a single offer's details. It is an Android view that hosts Compose content and acts as
 * the presenter's view. Data flows in one direction. Every click, camera move, permission result
 * and location fix becomes a LocalBoostMapAction sent on one ActionsChannel. The presenter turns
 * those actions into state, and Content() redraws from presenter.state(). The presenter also calls
 * back into this class to fetch the location, open the maps app, load an offer image, navigate, or
 * start the Plaid update. presenter.attach runs when the view is attached to a window, and
 * presenter.detach runs when it is detached.
 */
package com.eldarix.pelvofen.implementation.localboost.map.ui

import actionchannel.ActionsChannel
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.util.AttributeSet
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import coil.ImageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.eldarix.pelvofen.implementation.localboost.map.path.LocalBoostMapPath
import com.eldarix.pelvofen.network.userv2.CompleteAccountRelinkingResponse
import navigation3.NavigationHost
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.rememberCameraPositionState
import contextutils.requireActivity
import theme.AppTheme as AffirmTheme
import dialogs.DialogManager
import envelope.EnvelopeParams
import envelope.resolve
import errorhandling.ErrorHandlingView
import kotlinx.coroutines.launch
import app.locale.LocaleResolver
import localboostcomponents.CategoryChip
import localboostcomponents.EmptyStateBanner
import localboostcomponents.LocationPermissionAction
import localboostcomponents.LocationPermissionDeniedSheet
import localboostcomponents.LocationPermissionRationaleSheet
import localboostcomponents.LocationPermissionRequester
import localboostcomponents.MapHeaderButton
import localboostcomponents.MapHeaderChip
import localboostcomponents.NoOffersContent
import localboostcomponents.OfferListItem
import localboostcomponents.OfferMarker
import localboostcomponents.SearchAreaButton
import localboostdetails.OfferDetailsSheet
import localboostloading.AffirmSpinner
import localboostmap.LocalBoostMapAction
import localboostmap.LocalBoostMapPresenter
import localboostmapstate.BottomSheetContent
import localboostmapstate.LocationPermissionState
import localboostmapstate.MapSheetAnchors
import localboostmapstate.MapSheetState
import localboostmapstate.MapSheetValue
import localboostmapstate.OfferListStatus
import localboostmapstate.OffersState
import localboostmapstate.SearchButtonState
import localboostoffers.LocalBoostContent
import localboostoffers.OfferCategory
import localboostoffers.OfferModel
import localboostresources.R
import paths.PageOptions as EnvelopePath
import onboarding.OnboardingPlaidHelper
import onboarding.RewardsTrackerPagePathProvider
import scaffold.AffirmScaffold
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import tracking.TrackingGateway

/**
 * The class is built directly with its dependencies rather than inflated from XML, so the usual
 * view constructor lint warning is suppressed. Every UI event leaves through the actions channel,
 * and nothing here changes presenter state directly except showOffer's image callback.
 */
@SuppressLint("ViewConstructor")
class LocalBoostMapPage(
  attrs: AttributeSet?,
  context: Context,
  private val presenterFactory: LocalBoostMapPresenter.PresenterFactory,
  private val affirmThemeProvider: AffirmThemeProvider,
  override val flowNavigation: NavigationHost,
  override val dialogManager: DialogManager,
  override val trackingGateway: TrackingGateway,
  private val rewardsTrackerPagePathProvider: RewardsTrackerPagePathProvider,
  private val localeResolver: LocaleResolver,
  private val onboardingPlaidHelper: OnboardingPlaidHelper,
  private val imageLoader: ImageLoader,
) : AbstractComposeView(context, attrs),
  LocalBoostMapPresenter.LocalBoostMapView,
  ErrorHandlingView {

  /**
   * This field is assigned only when Content() composes. If fetchCurrentLocation runs before the
   * first composition, reading it throws UninitializedPropertyAccessException.
   */
  private lateinit var fusedLocationClient: FusedLocationProviderClient

  /**
   * This is the single outgoing event stream shared by the Compose callbacks, the location
   * listeners and the presenter. The presenter factory receives this same instance, so anything
   * sent here reaches it.
   */
  private val actions: ActionsChannel<LocalBoostMapAction> = ActionsChannel()
  /**
   * This token source is passed to every getCurrentLocation call. It is cancelled in
   * onDetachedFromWindow so that a pending location lookup stops once the view leaves the window.
   */
  private val cancellationTokenSource = CancellationTokenSource()

  /**
   * The path is read from the context's envelope on first use. A context whose resolve() result is
   * not a LocalBoostMapPath fails here with a ClassCastException.
   */
  private val path: LocalBoostMapPath by lazy(LazyThreadSafetyMode.NONE) {
    context.resolve() as LocalBoostMapPath
  }

  /**
   * The presenter is created lazily on its first access, from onAttachedToWindow or Content(),
   * with the shared actions channel and the path's installment info. There is no locking, so that
   * first access must come from a single thread.
   */
  private val presenter: LocalBoostMapPresenter by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create(actions, path.installmentInfo)
  }

  /**
   * This is the sheet's peek height as a fraction of screen height. On an 800dp-tall screen it
   * gives an 80dp peek.
   */
  private val collapsedFraction = 0.1f

  /**
   * This value is used only as the middle anchor of the MapSheetAnchors held in sheetConfig.
   */
  private val halfExpandedFraction = 0.3f

  /**
   * This caps the offer list height. On an 800dp screen the LazyColumn can grow to at most 640dp.
   */
  private val expandedFraction = 0.8f

  /**
   * No permission check is made here, and the lint warning for that is suppressed.
   */
  @SuppressLint("MissingPermission")
  override fun fetchCurrentLocation() {
    // Every outcome ends in exactly one action. A fix becomes CurrentLocation, while a null result
    // or a task failure becomes LocationFailed.
    fusedLocationClient
      .getCurrentLocation(
        Priority.PRIORITY_BALANCED_POWER_ACCURACY,
        cancellationTokenSource.token,
      )
      .addOnSuccessListener { location: Location? ->
        if (location == null) {
          // A successful task can still return no location, for example when no fix is available.
          // That case is reported the same way as a failure.
          actions.send(LocalBoostMapAction.LocationFailed)
          return@addOnSuccessListener
        }
        actions.send(
          LocalBoostMapAction.CurrentLocation(
            LatLng(location.latitude, location.longitude),
          ),
        )
      }
      .addOnFailureListener {
        actions.send(LocalBoostMapAction.LocationFailed)
      }
  }

  /**
   * This builds a view intent for a maps search keyed by the given place id. Because it uses a
   * Kotlin string template, a null id is written into the query as the literal text "null".
   */
  override fun openInGoogleMaps(googleLocationId: String?) {
    val gmmIntentUri =
      Uri.parse("https://www.google.com/maps/search/?api=1&query=qwerty&query_place_id=$googleLocationId")
    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri).apply {
      // Setting the package limits the intent to the Google Maps app instead of letting the system
      // choose a handler.
      setPackage("com.google.android.apps.maps")
    }
    context.startActivity(mapIntent)
  }

  @OptIn(ExperimentalMaterialApi::class)
  @Composable
  override fun Content() {
    // A new client is obtained on every recomposition from the composition's context. This is the
    // only place the lateinit field is set.
    fusedLocationClient = LocationServices.getFusedLocationProviderClient(LocalContext.current)
    affirmThemeProvider.dispatch {
      val cameraPositionState = rememberCameraPositionState()
      // skipHalfExpanded means the details sheet is either hidden or fully shown.
      val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
      )
      val scope = rememberCoroutineScope()
      // On every recomposition the camera is reassigned from the presenter's mapCamera. The
      // CameraMoved reports sent further down are how user gestures reach that stored value.
      val camera = presenter.state().mapCamera
      cameraPositionState.position = CameraPosition.fromLatLngZoom(camera.target, camera.zoom)
      // sheetConfig is kept across recompositions by remember and starts collapsed. It is reset
      // only by the targetValue collector further down.
      var sheetConfig by remember {
        mutableStateOf(
          MapSheetState(
            MapSheetAnchors(collapsedFraction, halfExpandedFraction, expandedFraction),
            MapSheetValue.Collapsed,
          ),
        )
      }
      // This is the persistent list sheet, separate from the modal details sheet. It starts
      // collapsed at the peek height.
      var scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed),
      )
      AffirmScaffold(presenter.state().scaffoldConfig, Modifier.fillMaxSize()) {
        BottomSheetScaffold(
          sheetContent = {
            val offers = presenter.state().offers
            // The offer list is only shown while the details sheet is closed
            if (offers is OffersState.Loaded && sheetState.currentValue == ModalBottomSheetValue.Hidden) {
              // The list height is capped at expandedFraction of the screen so that part of the
              // map stays visible above it.
              LazyColumn(
                modifier = Modifier
                  .padding(horizontal = AffirmTheme.dimensions.listHorizontalPadding)
                  .sizeIn(maxHeight = LocalConfiguration.current.screenHeightDp.dp * expandedFraction),
                verticalArrangement = Arrangement.spacedBy(AffirmTheme.dimensions.listItemSpacing),
              ) {
                // Each row reports the location id and place id of its offer. The presenter
                // decides what a row click does.
                items(offers.offers.size) { index ->
                  OfferListItem(
                    offers.offers[index],
                    { locationId, placeId ->
                      actions.send(LocalBoostMapAction.OfferListItemClicked(locationId, placeId))
                    },
                  )
                }
              }
            }
            if (presenter.state().listStatus == OfferListStatus.EMPTY) {
              // Keyed on Unit, this expands the list sheet once each time the EMPTY branch enters
              // composition, so the no-offers content is not hidden at the peek height.
              LaunchedEffect(Unit) {
                scope.launch { scaffoldState.bottomSheetState.expand() }
              }
              NoOffersContent()
            }
          },
          scaffoldState = scaffoldState,
          sheetPeekHeight = LocalConfiguration.current.screenHeightDp.dp * collapsedFraction,
        ) {
          ModalBottomSheetLayout(
            scrimColor = AffirmTheme.colors.scrim,
            sheetBackgroundColor = AffirmTheme.colors.sheetBackground,
            sheetShape = RoundedCornerShape(
              topStart = AffirmTheme.dimensions.sheetCornerRadius,
              topEnd = AffirmTheme.dimensions.sheetCornerRadius,
            ),
            sheetContent = {
              val state = presenter.state()
              when (state.bottomSheet) {
                is BottomSheetContent.OfferDetails -> {
                  // The details sheet receives the actions channel directly, so its buttons send
                  // actions without going through this class.
                  OfferDetailsSheet(state.bottomSheet, localeResolver.currentLocale(), actions)
                  // Keyed on sheetState, this effect shows the modal once when OfferDetails
                  // content enters composition. Hiding happens through the sheet's own gestures or
                  // scrim.
                  LaunchedEffect(sheetState) {
                    scope.launch { sheetState.show() }
                  }
                  actions.send(LocalBoostMapAction.OfferDetailsShown)
                }
                BottomSheetContent.None -> Unit
              }
            },
            sheetState = sheetState,
          ) {
            Box {
              // The map sits at the bottom of the Box. The header column drawn after it is layered
              // on top.
              GoogleMap(
                modifier = Modifier.fillMaxSize(),
                cameraPositionState = cameraPositionState,
                properties = MapProperties(isMyLocationEnabled = presenter.state().isMyLocationEnabled),
              ) {
                val offers = presenter.state().offers
                if (offers is OffersState.Loaded) {
                  // An offer gets a marker only when it has both a position and an image. An offer
                  // whose image has not been set yet, such as by showOffer's success callback, has
                  // no marker until a later recomposition.
                  offers.offers.forEach { offer ->
                    val position = offer.position
                    if (position != null) {
                      val image = offer.image
                      if (image != null) {
                        OfferMarker(
                          position,
                          offer.title,
                          offer.subtitle,
                          image.asImageBitmap(),
                          {
                            // A marker click sends both the offer id and its location id, so the
                            // presenter can choose what to show.
                            actions.send(LocalBoostMapAction.MarkerClicked(offer.id, offer.locationId))
                          },
                        )
                      }
                    }
                  }
                }
              }
              // This overlay holds the header row, the category chips, the empty-state banner and
              // the search button, stacked top to bottom over the map.
              Column(
                modifier = Modifier.padding(
                  top = AffirmTheme.dimensions.screenPadding,
                  start = AffirmTheme.dimensions.screenPadding,
                  end = AffirmTheme.dimensions.screenPadding,
                ),
              ) {
                Row(
                  modifier = Modifier.fillMaxWidth(),
                  horizontalArrangement = Arrangement.SpaceBetween,
                  verticalAlignment = Alignment.CenterVertically,
                ) {
                  MapHeaderButton({ actions.send(LocalBoostMapAction.HeaderButtonClicked) })
                  // The chip is drawn only when the presenter supplies a header label. A null
                  // label leaves only the button.
                  presenter.state().headerLabel?.let { label ->
                    MapHeaderChip(label, { actions.send(LocalBoostMapAction.HeaderLabelClicked) })
                  }
                }
                Row(
                  modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = AffirmTheme.dimensions.screenPadding),
                  horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                  // Each chip is marked selected when it matches the state's selectedCategory. The
                  // chip passes its own category back to the callback, so all four callbacks can
                  // share the same action.
                  CategoryChip(
                    stringResource(R.string.local_boost_map_category_all),
                    presenter.state().selectedCategory == OfferCategory.ALL,
                    OfferCategory.ALL,
                    { category -> actions.send(LocalBoostMapAction.CategorySelected(category)) },
                  )
                  CategoryChip(
                    stringResource(R.string.local_boost_map_category_food_and_drink),
                    presenter.state().selectedCategory == OfferCategory.FOOD_AND_DRINK,
                    OfferCategory.FOOD_AND_DRINK,
                    { category -> actions.send(LocalBoostMapAction.CategorySelected(category)) },
                  )
                  CategoryChip(
                    stringResource(R.string.local_boost_map_category_grocery),
                    presenter.state().selectedCategory == OfferCategory.GROCERY,
                    OfferCategory.GROCERY,
                    { category -> actions.send(LocalBoostMapAction.CategorySelected(category)) },
                  )
                  CategoryChip(
                    stringResource(R.string.local_boost_map_category_shopping),
                    presenter.state().selectedCategory == OfferCategory.SHOPPING,
                    OfferCategory.SHOPPING,
                    { category -> actions.send(LocalBoostMapAction.CategorySelected(category)) },
                  )
                }
                // The banner needs three things: an EMPTY list status, loaded content, and a
                // non-null emptyState. If any of them is missing, nothing is drawn.
                if (presenter.state().listStatus == OfferListStatus.EMPTY) {
                  val content = presenter.state().content
                  if (content is LocalBoostContent.Loaded) {
                    content.emptyState?.let { emptyState ->
                      EmptyStateBanner(emptyState)
                      actions.send(LocalBoostMapAction.EmptyStateShown)
                    }
                  }
                }
                // The visible state gives a clickable button. The loading state draws the same
                // button with a positional flag and no click handler. None draws nothing.
                when (presenter.state().searchButtonState) {
                  SearchButtonState.SearchButtonVisible -> {
                    SearchAreaButton(
                      Modifier
                        .padding(AffirmTheme.dimensions.screenPadding)
                        .align(Alignment.CenterHorizontally),
                      text = stringResource(R.string.local_boost_map_search_button),
                      onClick = { actions.send(LocalBoostMapAction.SearchThisAreaClicked) },
                    )
                  }
                  SearchButtonState.LoadingVisible -> {
                    SearchAreaButton(
                      Modifier
                        .padding(AffirmTheme.dimensions.screenPadding)
                        .align(Alignment.CenterHorizontally),
                      true,
                    )
                  }
                  SearchButtonState.None -> Unit
                }
              }
            }
            // snapshotFlow emits the current camera position and then every distinct change to it.
            // That includes gestures and the reassignment made from presenter state, and each
            // emission is forwarded as a CameraMoved with zoom and target.
            LaunchedEffect(Unit) {
              snapshotFlow { cameraPositionState.position }.collect { position ->
                actions.send(LocalBoostMapAction.CameraMoved(position.zoom, position.target))
              }
            }
            // targetValue changes when the hide animation starts, not when it ends. So sheetConfig
            // falls back to Collapsed as soon as the details sheet begins closing.
            LaunchedEffect(sheetState) {
              snapshotFlow { sheetState.targetValue }.collect { value ->
                if (value == ModalBottomSheetValue.Hidden) {
                  sheetConfig = sheetConfig.copy(position = MapSheetValue.Collapsed)
                }
              }
            }
            when (presenter.state().locationPermissionState) {
              LocationPermissionState.PermissionNeeded -> {
                // The requester reports one of three outcomes, and each is mapped to a presenter
                // action.
                LocationPermissionRequester { permissionAction ->
                  when (permissionAction) {
                    LocationPermissionAction.Granted -> {
                      actions.send(LocalBoostMapAction.LocationPermissionGranted)
                    }
                    LocationPermissionAction.Denied -> {
                      // A denial sends two actions in order. The presenter first records the
                      // denial and then loads offers without a location.
                      actions.send(LocalBoostMapAction.LocationPermissionDenied)
                      actions.send(LocalBoostMapAction.LoadWithoutLocation)
                    }
                    LocationPermissionAction.ShowRationale -> {
                      actions.send(LocalBoostMapAction.LocationPermissionRationaleRequested)
                    }
                  }
                }
              }
              // The denied sheet appears only when content is loaded and carries permissionDenied
              // copy. Otherwise this state draws nothing.
              LocationPermissionState.PermissionDenied -> {
                val content = presenter.state().content
                if (content is LocalBoostContent.Loaded) {
                  content.permissionDenied?.let { permissionDenied ->
                    LocationPermissionDeniedSheet(permissionDenied, true, actions)
                  }
                }
              }
              // The rationale sheet follows the same rule as the denied sheet, using content's
              // permissionRationale.
              LocationPermissionState.ShowLocationPermissionRationale -> {
                val content = presenter.state().content
                if (content is LocalBoostContent.Loaded) {
                  content.permissionRationale?.let { permissionRationale ->
                    LocationPermissionRationaleSheet(permissionRationale, true, actions)
                  }
                }
              }
              else -> Unit
            }
          }
        }
      }
    }

    // The spinner is composed after the themed tree and outside the dispatch block. It receives
    // the actions channel.
    if (presenter.state().isLoading) {
      AffirmSpinner(actions)
    }
  }

  /**
   * This shows the message for Toast.LENGTH_SHORT using the view's context.
   */
  override fun showToast(msg: String) {
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
  }

  override fun startPlaidUpdate(
    successCallback: () -> Unit,
    errorCallback: () -> Unit,
    closeCallback: () -> Unit,
    errorWithReasonCallback: (CompleteAccountRelinkingResponse.FailureReason) -> Unit,
    usePlaidUpdateMode: Boolean,
    plaidAccountId: String?,
    plaidItemId: String?,
  ) {
    // The hosting activity and all four callbacks are passed through unchanged. Results reach the
    // presenter only through the callbacks it supplied.
    onboardingPlaidHelper.start(
      context.requireActivity(),
      successCallback,
      errorCallback,
      closeCallback,
      errorWithReasonCallback,
      usePlaidUpdateMode,
      plaidAccountId,
      plaidItemId,
    )
  }

  override fun showOffer(offer: OfferModel, localOffers: OffersState?) {
    // Only onSuccess does any work. An error, start or cancel leaves the offer without an image,
    // and so without a marker.
    val callback = object : ImageRequest.Listener {
      override fun onSuccess(
        request: ImageRequest,
        result: SuccessResult,
      ) {
        // The offer passed in is copied with the decoded bitmap. Its other fields stay as they
        // were when showOffer was called.
        val updatedOffer = offer.copy(image = result.drawable.toBitmap())
        // The list is read when the image arrives, not when the request is made. If the offers are
        // not Loaded at that moment, the bitmap is dropped.
        val offers = presenter.state().offers
        if (offers is OffersState.Loaded) {
          presenter.updateState(
            presenter.state().copy(
              offers = offers.copy(
                offers = offers.offers.map {
                  // Offers are matched by id. For example, with offers A, B and C and an image for
                  // B, the new list is A, B with the image, and C, in the same order. If no id
                  // matches, the list is unchanged.
                  if (it.id == offer.id) updatedOffer else it
                },
              ),
            ),
          )
        }
      }

      override fun onError(
        request: ImageRequest,
        result: ErrorResult,
      ) {
        // No-op
      }

      override fun onStart(request: ImageRequest) {
        // No-op
      }

      override fun onCancel(request: ImageRequest) {
        // No-op
      }
    }
    val request = ImageRequest.Builder(context)
      .listener(callback)
      .build()
    // enqueue returns at once, and the listener runs later when the request finishes.
    imageLoader.enqueue(request)
  }

  override fun navigateToPath(path: EnvelopePath) {
    // Navigation is delegated to the flow host with this view's context.
    flowNavigation.navigate(context, path)
  }

  override fun closeFlow() {
    flowNavigation.close(context)
  }

  /**
   * Attaching may be the first access to the presenter, which creates it. It runs after super so
   * the view is fully attached first.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    presenter.attach(this)
  }

  override fun openRewardsTracker() {
    // The tracker page is opened with APPEND envelope params.
    navigateWithParams(
      rewardsTrackerPagePathProvider.get(),
      EnvelopeParams.APPEND,
    )
  }

  /**
   * The presenter is detached first so it stops driving this view. The token is then cancelled so
   * a pending location lookup stops, and super runs last.
   */
  override fun onDetachedFromWindow() {
    presenter.detach()
    cancellationTokenSource.cancel()
    super.onDetachedFromWindow()
  }
}
