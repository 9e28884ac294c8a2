package permissions

/**
 * Asks the user for Android runtime permissions (the education page's location step asks for
 * fine and coarse location in one request).
 */
interface PermissionRequester {
    fun requestPermissions(permissions: Array<String>)
}
