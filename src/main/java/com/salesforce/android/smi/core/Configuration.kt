package com.salesforce.android.smi.core

import android.os.Parcelable

import java.net.URL

/**
 * Common interface for all configuration objects.
 */
interface Configuration : Parcelable {

    /**
     * Service URL.
     */
    val url: URL

    /**
     * The organization id.
     */
    val organizationId: String

    /**
     * The developer name.
     */
    val developerName: String

    /**
     * Custom HTTP headers.
     */
    val customHeaders: Map<String, String>

    /**
     * Flag to enable debug mode.
     */
    val isDebugMode: Boolean
}
