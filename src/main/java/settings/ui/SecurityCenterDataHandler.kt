/*
 * Takes the device identity value, feeds it to MagicAuthUrlRequestMapper and subscribes on the io
 * scheduler, observing on the ui scheduler. subscribeBy gets no handlers, so the emitted Unit is
 * ignored. The subscription joins the presenter's disposables.
 */
package settings.ui

import com.eldarix.settings.SecurityCenterPresenter
import com.eldarix.settings.envelope.SecurityCenterExperience.SecurityCenterData
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

/** Handler for Security Center data. Fetches a magic auth URL and opens it. */
public class SecurityCenterDataHandler(
    private val securityCenterPresenter: SecurityCenterPresenter,
) : (SecurityCenterData) -> Unit {
    override fun invoke(data: SecurityCenterData) {
        with(securityCenterPresenter) {
            deviceIdentityManager.value
                .flatMap(MagicAuthUrlRequestMapper(securityCenterPresenter, data))
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribeBy()
                .addTo(disposables)
        }
    }
}
