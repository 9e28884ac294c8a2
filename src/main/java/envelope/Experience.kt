package envelope

import app.input2.LocaleProvider
import app.json2.JsonConverter
import com.eldarix.envelope_sdk.EnvelopeException
import envelope2.EnvelopeExperience

/** Called with the SDK's error and the error payload read as a map. */
typealias OnError = (EnvelopeException, Map<String, Any?>) -> Unit

/** Called when the experience is closed. */
typealias OnClose = () -> Unit

/**
 * An envelope experience named by its type (the experience name) and path; the work is
 * [EnvelopeExperience]'s.
 */
abstract class Experience(
    type: String,
    path: String,
    jsonToPojoSerializer: JsonConverter,
    localeResolver: LocaleProvider,
    onError: OnError,
    onClose: OnClose = {},
) : EnvelopeExperience(type, path, jsonToPojoSerializer, localeResolver, onError, onClose)
