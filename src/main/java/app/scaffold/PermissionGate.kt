package app.scaffold

import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

/**
 * Composable helper that exposes a permission requester to its [content]
 * through [PermissionGateScope]. A null [permission] counts as granted.
 */
@Composable
fun PermissionGate(
    permission: String?,
    onDenied: () -> Unit,
    onGranted: () -> Unit,
    content: @Composable PermissionGateScope.() -> Unit,
) {
    val context = LocalContext.current
    val hasPermission = remember {
        // Checked once, on first composition, and a null permission counts as granted. A later
        // change to permission is not re-checked.
        mutableStateOf(permission == null || ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED)
    }
    // The result updates the stored state and then calls onGranted or onDenied.
    val launcher = rememberLauncherForActivityResult(contract = RequestPermission()) { granted ->
        hasPermission.value = granted
        if (granted) onGranted() else onDenied()
    }

    val scope = PermissionGateScope(requestPermissions = {
        if (hasPermission.value) {
            onGranted()
        } else if (permission != null) {
            launcher.launch(permission)
        } else {
            onDenied()
        }
    })

    scope.content()
}
