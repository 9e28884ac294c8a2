package navigation

import app.backstack.MultistackManager
import navigation3.FlowTarget
import paths.PageOptions

/**
 * A view that hosts a modal backstack of its own inside the app's multistack: it names the
 * stack's id, opens a path into it and closes it, and hides the sheet that shows it.
 */
interface MultistackHost : FlowTarget {
    val multistack: MultistackManager
    val modalBackstackId: String

    fun openModalBackstack(backstackId: String, path: PageOptions)

    fun closeModalBackstack(backstackId: String)

    fun hideVcnCheckout()
}
