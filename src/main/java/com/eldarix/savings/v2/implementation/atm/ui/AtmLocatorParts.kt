package com.eldarix.savings.v2.implementation.atm.ui

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.bottomsheet2.AtmDetails
import app.bottomsheet2.AtmLocations
import app.pelreno.ui.AtmIdSelectionHandler
import app.pelreno.ui.drawAtmDetail
import app.pelreno.ui.drawPin
import com.eldarix.savings.v2.implementation.atm.ui.AtmLocatorPresenter.AtmMapEvent
import events.UiEventHandler
import kotlinx.coroutines.CoroutineScope
import com.eldarix.central.R
import theme.getDimensions
import strings.R as StringR

/** Asks for the location permission once the page shows; the answer goes to [onResult]. */
object LocationPermissionRequest {
  @Composable
  fun requestLocationPermission(onResult: (Boolean) -> Unit) {
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission(), onResult)
    LaunchedEffect(Unit) { launcher.launch(Manifest.permission.ACCESS_FINE_LOCATION) }
  }
}

/**
 * Why the locator wants the location: Settings opens the app's settings page, closing it goes on
 * without the location (the page then searches around the home address).
 */
object AtmDialog {
  @Composable
  fun showDialog(uiEventHandler: UiEventHandler<AtmMapEvent>, onDismiss: () -> Unit) {
    AlertDialog(
      onDismissRequest = onDismiss,
      text = { Text(stringResource(R.string.location_permission_rationale)) },
      confirmButton = {
        TextButton(onClick = { uiEventHandler.post(AtmMapEvent.LocationDeniedClickSettingsCTA) }) {
          Text(stringResource(R.string.settings))
        }
      },
      dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(StringR.string.close)) } },
    )
  }
}

/** A pin on the map for each loaded ATM that has a position; a tap selects that ATM. */
@Composable
fun AtmMapContent(
  atmLocations: AtmLocations,
  isEnabled: Boolean,
  container: AtmAccessPageContainer,
  scope: CoroutineScope,
  sheetState: ModalBottomSheetState,
  locationResult: MutableState<Boolean>,
) {
  if (atmLocations !is AtmLocations.AtmLocationsLoaded) return
  val onAtmSelected = AtmIdSelectionHandler(isEnabled, container, scope, sheetState, locationResult)
  atmLocations.atmLocations.forEach { atm ->
    atm.geolocation?.let { position -> drawPin(position) { onAtmSelected(atm.id) } }
  }
}

/** With no search results, a message still showing on the sheet goes away. */
class EmptySearchResultEffect(
  private val scope: CoroutineScope,
  private val snackbarHostState: SnackbarHostState,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(effectScope: CoroutineScope) {
    snackbarHostState.currentSnackbarData?.dismiss()
  }
}

/** The selected ATM's card in the details sheet; a tap asks for directions to its address. */
@Composable
fun AtmDetails.AtmDetailsLoaded.showAtmDetails(uiEvents: UiEventHandler<AtmMapEvent>) {
  androidx.compose.foundation.layout.Box(Modifier.padding(getDimensions().screenHorizontalMargin)) {
    drawAtmDetail(atmLocation) { address -> uiEvents.post(AtmMapEvent.GetDirectionsClick(address)) }
  }
}
