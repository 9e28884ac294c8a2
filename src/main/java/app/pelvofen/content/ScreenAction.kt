/*
 * Models screen actions as a closed set of cases, where each case carries the one string it needs.
 */
package app.pelvofen.content

sealed class ScreenAction {
    data class RefundAction(var refundId: String) : ScreenAction()
    data class EduDataAction(val eduType: String) : ScreenAction()
    data class HelpCenterWebViewUrl(val url: String) : ScreenAction()
    data class EditorialDetailsDataAction(val moduleId: String) : ScreenAction()
}
