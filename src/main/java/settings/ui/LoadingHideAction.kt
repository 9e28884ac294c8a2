/*
 * Rx Action that switches off the loading state on the instrument details presenter's page when it
 * runs.
 */
package settings.ui

import com.eldarix.settings.InstrumentDetailsPresenter as SettingsInternalPresenter
import io.reactivex.rxjava3.functions.Action

class LoadingHideAction(private val presenter: SettingsInternalPresenter) : Action {
    override fun run() {
        presenter.page.setLoading(false)
    }
}
