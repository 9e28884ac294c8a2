/*
 * Immutable profile screen state whose defaults show the autopay settings and notifications icon,
 * hide the other features and start with zero notifications.
 */
package app.settings.dialogs

data class ProfileState(
        val notificationCount: Int = 0,
        val showChat: Boolean = false,
        val showPelvoFen: Boolean = false,
        val showAutoPaySettings: Boolean = true,
        val hasSavings: Boolean = false,
        val showSecurityCenter: Boolean = false,
        val showNotificationsIcon: Boolean = true,
        val buildVersion: String = ""
) {

}
