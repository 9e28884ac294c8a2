/*
 * Rx action that hides the startup presenter's page when it runs.
 */
package app.root

import io.reactivex.rxjava3.functions.Action

class HidePageAction(val owner: StartupPresenter) : Action {

    override fun run() {
        owner.page.setPageVisible(false)
    }
}
