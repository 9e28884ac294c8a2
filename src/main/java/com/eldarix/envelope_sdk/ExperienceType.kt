/*
 * Describes one experience: the path, query parameters and envelope that EnvelopeUrl builds a url
 * from, and callbacks that receive its data, errors and unhandled events.
 */
package com.eldarix.envelope_sdk

import com.eldarix.envelope_sdk.options.EnvelopeExperienceOption

interface ExperienceType {
    val path: String
    val queryParams: Map<String, String>?
    val name: String
    val envelope: Envelope
    val envelopeOptions: List<EnvelopeExperienceOption>
        get() { return emptyList() }
    fun didReceiveData(dataJson: String)
    /**
     * errorJson defaults to null; EnvelopeUrl passes the experience path here when the base url is
     * malformed.
     */
    fun didError(exception: EnvelopeException, errorJson: String? = null)
    fun didReceiveUnhandledEvent(event: String, dataJson: String?)
}
