/*
 * Creates a new Envelope on every get call from five providers: device identity, stored user,
 * application, base URL and event handler. Their values feed a config of base URL, device id and
 * user id, along with an option list, a logger level and a retry-button view used for errors.
 */
package app.provider2

import dagger.internal.Factory
import android.app.Application
import com.eldarix.envelope_sdk.BaseEnvelopeConfig
import com.eldarix.envelope_sdk.Envelope
import com.eldarix.envelope_sdk.communication.EnvelopeEventHandler
import com.eldarix.envelope_sdk.logging.BuildType
import com.eldarix.envelope_sdk.logging.Debug
import com.eldarix.envelope_sdk.logging.Release
import com.eldarix.envelope_sdk.options.EnvelopeSDKOption
import app.storage2.DeviceIdentityStore
import app.user2.User2
import android.content.Context
import android.view.View
import android.widget.Button
import com.eldarix.central.R
import com.eldarix.envelope_sdk.views.ErrorView
import javax.inject.Provider

class EnvelopeProvider(
    val deviceDataProvider: dagger.internal.Provider<*>,
    val storedUserProvider: Provider<User2>,
    val applicationProvider: Factory<*>,
    val baseUrlProvider: Factory<*>,
    val handlerProvider: dagger.internal.Provider<*>
) : Factory<Envelope> {
    override fun get(): Envelope {
        // The untyped providers are cast on use, so a provider that returns another type fails
        // here with a ClassCastException.
        val deviceData = deviceDataProvider.get() as DeviceIdentityStore
        val storedUser = storedUserProvider.get()
        val application = applicationProvider.get() as Application
        val baseUrl = baseUrlProvider.get() as String
        val handler = handlerProvider.get() as EnvelopeEventHandler

        // isDebug is the constant false, so logger is always Release.
        val isDebug = false
        val logger: BuildType = if (isDebug) Debug else Release
        val options = ArrayList<EnvelopeSDKOption>()

        // EnableWebViewCache is the only option added to the list.
        options.add(EnvelopeSDKOption.EnableWebViewCache)

        // The same instance is passed twice to the Envelope constructor: the no-internet and the
        // load-error view, a retry button that asks the envelope to load again.
        val callback: (Context, ErrorView.ErrorViewRefreshCallback) -> View = { context, refreshCallback ->
            Button(context).apply {
                setText(R.string.try_again)
                setOnClickListener { refreshCallback.refresh() }
            }
        }

        val sud = deviceData.deviceId
        //getting user id
        val userId = storedUser.id
        // The config takes baseUrl first, then the device id, then the user id.
        val config = BaseEnvelopeConfig(
            baseUrl,
            sud,
            userId
        )
        return Envelope(
            logger,
            application,
            config,
            options,
            handler,
            callback,
            null,
            callback
        )
    }
}
