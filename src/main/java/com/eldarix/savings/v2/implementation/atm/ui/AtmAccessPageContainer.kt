/*
 * Hosts the ATM locator screen as a Compose view driven by a presenter, which is built lazily from
 * the factory around this view's UI event stream. While the view is attached, events posted to
 * that stream are subscribed on the presenter's I/O scheduler and observed on its UI scheduler,
 * then handed to an AtmLocationEventConsumer; detaching clears those subscriptions. Content reads
 * the presenter's state on each composition to place the map camera, decide whether a locator
 * message hides the map, and render the sheet scaffold. Effects keep the camera and sheet in sync,
 * the location status picks a permission request or a dialog, and a settings flag opens the app's
 * system settings.
 */
package com.eldarix.savings.v2.implementation.atm.ui

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.util.AttributeSet
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.pelreno.ui.BottomSheetScaffold
import app.bottomsheet2.AffirmBottomSheetScaffoldState
import app.bottomsheet2.AtmLocations
import app.bottomsheet2.BottomSheetValue as AtmSheetPosition
import app.bottomsheet2.BottomSheetScaffoldSize
import app.bottomsheet2.LocationStatus
import app.compose.BaseComposeView
import theme.ThemeColors
import com.eldarix.savings.v2.implementation.atm.ui.AtmLocatorPresenter.AtmLocatorPresenterFactory
import com.eldarix.savings.v2.implementation.atm.ui.AtmLocatorPresenter.AtmMapEvent
import com.eldarix.savings.v2.network.atm.AtmLocatorMessage
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.maps.android.compose.rememberCameraPositionState
import app.capture.requireActivity
import app.bottomsheet.DialogCallbacks
import io.reactivex.rxjava3.kotlin.plusAssign
import navigation3.NavigationHost
import app.ui.ErrorHost
import app.ui.FlowHost
import app.ui.ResponseCallbacks
import app.search4.CallbackOrPermissionHandler
import com.squareup.leakcanary.RefWatcher
import app.copy.compose.ArrayDispatcher
import events.UiEventHandler

class AtmAccessPageContainer
constructor(
  context: Context,
  attributeSet: AttributeSet?,
  private val affirmThemeProvider: ArrayDispatcher,
  override val flowNavigation: NavigationHost,
  private val refWatcher: RefWatcher,
  val presenterFactory: AtmLocatorPresenterFactory,
  override val dialogManager: DialogCallbacks,
  override val trackingGateway: CombinedAnalyticsTracker
) : BaseComposeView(context, attributeSet),
  FlowHost,
  ErrorHost,
  ResponseCallbacks
  {
    // Built on first access, in onAttachedToWindow or Content; NONE skips locking, so access is
    // expected from one thread. uiEvents is declared further down but is initialized during
    // construction, before any lazy access can happen.
    private val presenter: AtmLocatorPresenter by lazy(LazyThreadSafetyMode.NONE) { presenterFactory.create(uiEvents) }
    override fun onAttachedToWindow() {
      super.onAttachedToWindow()
      // The presenter gets its view reference before any events are delivered.
      presenter.page = this

      // The subscription is added to the presenter's disposables so that onDetachedFromWindow can
      // drop it; each attach subscribes again.
      presenter.disposables += presenter.uiEventHandler.events
        .subscribeOn(presenter.ioScheduler)
        .observeOn(presenter.uiScheduler)
        .subscribe(AtmLocationEventConsumer(presenter))
    }

    override fun onDetachedFromWindow() {
      with(presenter) {
        // clear disposes the current subscriptions but leaves the container usable, so a later
        // reattach can add new ones.
        disposables.clear()
      }
      super.onDetachedFromWindow()
      // Once detached, the view is given to the leak watcher under the label "Page", which means
      // it is expected to become unreachable.
      refWatcher.watch(this, "Page")
    }

  // The one event stream in this class: the presenter is created from it, and the composables
  // below post map events to it.
  val uiEvents = UiEventHandler<AtmMapEvent>()

  // These three fractions go, in this order, to BottomSheetScaffoldSize with 0 as its fourth
  // argument.
  private val collapsedFraction = 0.2f
  private val halfExpandedFraction: Float = 0.3f
  val expandedFraction: Float = 0.7f

  // Assigned on every composition of Content, so reading it before the first composition throws
  // UninitializedPropertyAccessException.
  lateinit var fusedLocationClient: FusedLocationProviderClient
  // Created once with the view and kept for its whole life.
  val cancellationTokenSource = CancellationTokenSource()
  // Opens the system details screen for this app's package and posts BackFromSettingsPage when
  // that screen returns; LaunchedEffect(Unit) launches only when this composable enters
  // composition, not on each recomposition.
  @Composable
  fun showAppSettingsPrompt(uiEventHandler: UiEventHandler<AtmMapEvent>) {
    val activity = LocalContext.current.requireActivity()
    val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS,
      Uri.fromParts("package", activity.packageName, null)
    )
    val settingsLauncher = rememberLauncherForActivityResult(
      ActivityResultContracts.StartActivityForResult()
    ) {
      uiEventHandler.post(AtmMapEvent.BackFromSettingsPage)
    }
    LaunchedEffect(Unit) {
      settingsLauncher.launch(intent)
    }
  }
  @Composable
  override fun Content() = affirmThemeProvider.dispatch {
    val cameraPositionState = rememberCameraPositionState()
    val coroutineScope = rememberCoroutineScope()
    // Reassigned on every recomposition.
    fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
    // skipHalfExpanded = true leaves this modal sheet only two states: hidden or fully expanded.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val atmLocatorState = presenter.state
    val atmLocations = atmLocatorState.atms
    val mapCameraState = atmLocatorState.currentMapCameraState
    // The presenter's centre and zoom overwrite the camera on every recomposition, so a new state
    // value moves the map even after the user has panned.
    cameraPositionState.position = CameraPosition.fromLatLngZoom(mapCameraState.mapCenter, mapCameraState.zoomLevel)
    // Remembered once per composition; the holder is passed to SheetStateSyncJob, and its current
    // value is passed to the scaffold.
    val affirmBottomSheetScaffoldState = remember {
      mutableStateOf(
        AffirmBottomSheetScaffoldState(
          affirmBottomSheetScaffoldSize = BottomSheetScaffoldSize(
            collapsedFraction, halfExpandedFraction, expandedFraction, 0
          ),
          bottomSheetValue = AtmSheetPosition.Collapsed
        )
      )
    }
    // A separate non-modal sheet state; the scaffold uses it, and its snackbar host is passed to
    // the sheet content.
    val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(
      bottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed)
    )

    val uiEventHandler = uiEvents

    // A locator message with a title is reported; only the warning layout hides the map
    val isMapNotObscured = if (atmLocations is AtmLocations.AtmLocationsLoaded) {
      val locatorMessage = atmLocations.metadata?.message
      if (locatorMessage != null && !locatorMessage.title.value.isNullOrBlank()) {
        // Posted once per titled message rather than on each recomposition.
        LaunchedEffect(locatorMessage) {
          uiEventHandler.post(AtmMapEvent.OnActionDisplayed(locatorMessage.action))
        }
        // For example, a titled message with the warning layout gives false, while any other
        // layout, an untitled message, no message, or locations that are not loaded give true.
        when (locatorMessage.layout) {
          AtmLocatorMessage.Layout.warning -> false
          else -> true
        }
      } else {
        true
      }
    } else {
      true
    }
    // Remembered so it survives recomposition; the sheet content and the map screen receive the
    // same holder.
    val isDismissed = remember {
      mutableStateOf(false)
    }
    val sheetParams = affirmBottomSheetScaffoldState.value
    val sheetBackgroundColor = ThemeColors.current.gray20
    // The sheet content and the map screen receive the same locations, state, visibility flag and
    // dismissal flag, so they render from one snapshot.
    BottomSheetScaffold.Render(
      bottomSheetContent = { AtmAccessContentLambda(atmLocations, sheetState, this@AtmAccessPageContainer, isMapNotObscured, coroutineScope, atmLocatorState, bottomSheetScaffoldState.snackbarHostState, isDismissed)() },
      screenContent = { AtmAccessScreen(coroutineScope,
        this@AtmAccessPageContainer, cameraPositionState, sheetState, atmLocations, atmLocatorState, isDismissed, isMapNotObscured) },
      scaffoldState = bottomSheetScaffoldState,
      backgroundColor = sheetBackgroundColor,
      affirmBottomSheetScaffoldState = sheetParams
    )
    // Launched once and run in the effect's scope, so it is cancelled when Content leaves
    // composition.
    LaunchedEffect(Unit) {
      CameraPositionSyncJob(cameraPositionState, this@AtmAccessPageContainer).invoke(this)
    }
    // Keyed on sheetState, so the job restarts if a different sheet state object is remembered.
    LaunchedEffect(key1 = sheetState) {
      SheetStateSyncJob(sheetState, this@AtmAccessPageContainer, affirmBottomSheetScaffoldState).invoke(this)
    }
    // Checked on every recomposition: PermissionNeeded asks for location permission, rationale or
    // denied shows a dialog whose dismiss posts ShowPermissionRationaleDismiss, and any other
    // status shows neither.
    if (atmLocatorState.locationStatus == LocationStatus.PermissionNeeded) {
      LocationPermissionRequest.requestLocationPermission(
        remember(this@AtmAccessPageContainer) { CallbackOrPermissionHandler(this@AtmAccessPageContainer) }
      )
    } else if (atmLocatorState.locationStatus == LocationStatus.ShowLocationPermissionRationale ||
      atmLocatorState.locationStatus == LocationStatus.PermissionDenied) {
      AtmDialog.showDialog(
        uiEventHandler,
        remember(this@AtmAccessPageContainer) { { uiEventHandler.post(AtmMapEvent.ShowPermissionRationaleDismiss) } }
      )
    }

    // The prompt stays in composition while the flag remains true, and its effect launches
    // settings once each time it enters.
    if (atmLocatorState.openSettingPage) {
      showAppSettingsPrompt(uiEventHandler)
    }
  }
}
