/*
 * Turns a permission result into whether one named permission was granted.
 */
package permissions

import android.content.pm.PackageManager
import io.reactivex.rxjava3.functions.Function

class PermissionGrantedMapper(private val permissionName: String) : Function<PermissionResult, Boolean> {
    override fun apply(t: PermissionResult): Boolean {
        // A name missing from the map falls back to -1, which never equals PERMISSION_GRANTED (0),
        // so it maps to false.
        val status = t.permissions.getOrDefault(permissionName, -1)
        return status == PackageManager.PERMISSION_GRANTED
    }
}
