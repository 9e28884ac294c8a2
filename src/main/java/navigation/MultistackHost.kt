package navigation

import app.backstack.MultistackManager
import paths.PageOptions

/**
 * A view that hosts a modal backstack of its own inside the app's multistack: it names the
 * stack's id and opens a path into it.
 */
interface MultistackHost {
    val multistack: MultistackManager
    val modalBackstackId: String

    fun openModalBackstack(backstackId: String, path: PageOptions)
}
