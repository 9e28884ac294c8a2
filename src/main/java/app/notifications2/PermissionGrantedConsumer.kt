/*
 * Logs one named analytics event per permission answer through the context's tracker:
 * system_push_permission_yes for true, system_push_permission_no for false.
 */
package app.notifications2

import io.reactivex.rxjava3.functions.Consumer

class PermissionGrantedConsumer(
    private val permissionContext: NotificationPermissionContext
) : Consumer<Boolean> {
    override fun accept(permissionEnabled: Boolean) {
        permissionContext.trackingGateway.trackNamedEvent(
            if (permissionEnabled) {
                "system_push_permission_yes"
            } else {
                "system_push_permission_no"
            }
        )
    }
}
