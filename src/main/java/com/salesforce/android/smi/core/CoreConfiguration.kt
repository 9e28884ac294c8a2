package com.salesforce.android.smi.core

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.net.URL

/**
 * The messaging service that the core client talks to: its URL, the org and the deployment
 * ([developerName]); [remoteLocaleMap] maps a language tag (or "default") to the language the
 * service is asked for.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CoreConfiguration(
    val endpointUrl: URL,
    override val organizationId: String,
    override val developerName: String,
    val isUserVerificationRequired: Boolean,
    val remoteLocaleMap: Map<String, String>,
) : Configuration {

    constructor(serviceAPI: URL, organizationId: String, developerName: String) :
        this(serviceAPI, organizationId, developerName, false, emptyMap())

    /** The same service as [configuration]. */
    constructor(configuration: Configuration) : this(
        configuration.url,
        configuration.organizationId,
        configuration.developerName,
        configuration.isDebugMode,
        configuration.customHeaders,
    )

    val serviceAPI: URL
        get() = endpointUrl

    override val url: URL
        get() = endpointUrl

    override val customHeaders: Map<String, String>
        get() = remoteLocaleMap

    override val isDebugMode: Boolean
        get() = isUserVerificationRequired
}
