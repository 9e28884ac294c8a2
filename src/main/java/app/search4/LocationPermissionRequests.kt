package app.search4

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import locationsearch.MapSearchAction

internal object LocationPermissionRequests {
  @Composable
  fun requestLocationPermission(onEvent: (MapSearchAction) -> Unit) {
    val contract = ActivityResultContracts.RequestMultiplePermissions()
    // Keyed on onEvent, so the result callback is rebuilt only when onEvent changes.
    // Fine location is checked first, but coarse alone also counts as granted. A key missing from
    // the map reads as denied.
    val onPermissionResult: (Map<String, Boolean>) -> Unit = remember(onEvent) {
      { grants ->
        val granted = grants.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false) ||
          grants.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, false)
        onEvent(if (granted) MapSearchAction.PermissionRequestGranted else MapSearchAction.PermissionRequestDenied)
      }
    }
    val launcher =
      rememberLauncherForActivityResult(
        contract = contract,
        onResult = onPermissionResult,
      )
    // The constant key makes the request run once when this enters composition, not on every
    // recomposition.
    LaunchedEffect(
      key1 = "request_permissions",
    ) {
      // Both are requested together; kind 0 accepts either as granted.
      val permissions =
        arrayOf(
          Manifest.permission.ACCESS_FINE_LOCATION,
          Manifest.permission.ACCESS_COARSE_LOCATION,
        )
      launcher.launch(permissions)
    }
  }
}
