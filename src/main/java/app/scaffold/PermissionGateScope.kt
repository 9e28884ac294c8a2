package app.scaffold

/**
 * Scope that allows the gated content to trigger the permission request flow
 * through [requestPermissions].
 */
data class PermissionGateScope(
    val requestPermissions: () -> Unit,
)
