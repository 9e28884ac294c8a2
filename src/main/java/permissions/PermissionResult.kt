/*
 * Pairs a request code with a status code for each permission name.
 */
package permissions

data class PermissionResult(val requestCode: Int, val permissions: Map<String, Int>)
