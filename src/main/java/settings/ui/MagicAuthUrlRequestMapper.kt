/*
 * Turns a device blackbox string into a request for a magic auth URL, sending the Security Center
 * data URL as both the destination and the fallback. The API result is then flat-mapped through
 * MagicAuthUrlResponseHandler, which opens a link and emits Unit.
 */
package settings.ui

import com.eldarix.settings.SecurityCenterPresenter
import com.eldarix.settings.envelope.SecurityCenterExperience.SecurityCenterData
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * Requests a magic auth URL for the Security Center data URL using the device blackbox.
 */
public class MagicAuthUrlRequestMapper(
    private val securityCenterPresenter: SecurityCenterPresenter,
    private val data: SecurityCenterData,
) : Function<String, Single<Unit>> {
    override fun apply(iovationBlackbox: String): Single<Unit> =
        securityCenterPresenter.authGateway
            .getMagicAuthUrl(
                destinationUrl = data.url,
                fallbackUrl = data.url,
                iovation = iovationBlackbox,
            )
            .flatMap(MagicAuthUrlResponseHandler(securityCenterPresenter, data))
}
