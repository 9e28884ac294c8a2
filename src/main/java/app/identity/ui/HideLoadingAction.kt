/*
 * Rx Action that switches the email editing presenter's loading state off whenever it runs.
 */
package app.identity.ui

import com.eldarix.auth.implementation.identity.EditEmailPresenter
import io.reactivex.rxjava3.functions.Action

internal class HideLoadingAction(val page: EditEmailPresenter) : Action {
    override fun run() {
        page.setLoading(false)
    }
}
