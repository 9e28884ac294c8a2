/*
 * Holds SDK-wide setup: build type, application, base config, options, event handler and optional
 * factories for no-internet, loading and error views. Constructing one initializes the Log
 * singleton, so logging works once an instance exists.
 */
package com.eldarix.envelope_sdk

import android.app.Application
import android.content.Context
import android.view.View
import com.eldarix.envelope_sdk.communication.EnvelopeEventHandler
import com.eldarix.envelope_sdk.logging.BuildType
import com.eldarix.envelope_sdk.logging.Log
import com.eldarix.envelope_sdk.options.EnvelopeSDKOption
import com.eldarix.envelope_sdk.views.ErrorView

/**
 * The constructor is internal, so only this module creates instances; unlike the others, the
 * no-internet factory may return a null view.
 */
class Envelope internal constructor(
    internal val buildType: BuildType,
    internal val application: Application,
    internal val baseEnvelopeConfig: BaseEnvelopeConfig,
    internal val options: List<EnvelopeSDKOption> = emptyList(),
    internal val eventHandler: EnvelopeEventHandler,
    internal val noInternetErrorView: ((Context, ErrorView.ErrorViewRefreshCallback) -> View?)?,
    internal val loadingView: ((Context) -> View)?,
    internal val errorLoadingView: ((Context, ErrorView.ErrorViewRefreshCallback) -> View)?
) {
    init {
        // Pre-populate the log singleton with the build type and event handler.
        Log.init(buildType, eventHandler)
    }
}
