/*
 * Base class for SDK experiences. It supplies the query params, turns SDK errors into a map for
 * onError, and forwards close to onClose. Subclasses may override didReceiveData, close, path and
 * queryParams, but cannot override the unhandled-event and error callbacks, equality or hashing.
 */
package envelope2

import app.input2.LocaleProvider
import app.json2.JsonConverter
import com.eldarix.envelope_sdk.EnvelopeException
import com.eldarix.envelope_sdk.ExperienceType

/**
 * Experience data which holds the fields used by the experience API.
 *
 *     name - the name of the experience
 *
 *     path - the experience path
 */
abstract class EnvelopeExperience(
    final override val name: String,
    override val path: String,
    private val jsonToPojoSerializer: JsonConverter,
    private val localeResolver: LocaleProvider,
    private val onError: (EnvelopeException, Map<String, Any?>) -> Unit,
    private val onClose: () -> Unit = {},
    private val additionalQueryParams: Map<String, String> = emptyMap(),
) : ExperienceType {

    // Unhandled SDK events are ignored, and subclasses cannot change that.
    final override fun didReceiveUnhandledEvent(event: String, payloadJson: String?) {}

    override fun didReceiveData(dataJson: String) {}

    open fun close() {
        onClose.invoke()
    }

    final override fun didError(exception: EnvelopeException, errorJson: String?) {
        // A null errorJson, or JSON that parses to null, gives an empty map. JSON that parses to
        // something other than a map fails the cast.
        val errorMap: Map<String, Any?> =
            errorJson?.let { jsonToPojoSerializer.fromJson2<Any?>(it, Map::class.java) as Map<String, Any?>? }
                ?: emptyMap()
        onError(exception, errorMap)
    }

    override val queryParams: Map<String, String>
        get() {
            val params = mutableMapOf("locale" to localeResolver.getLocale().toString())
            // Added after locale, so an additionalQueryParams entry named locale replaces the
            // resolved value.
            params.putAll(additionalQueryParams)
            return params
        }

    // onError and onClose are left out of equality
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Classes must match exactly, so two different subclasses with the same fields are never
        // equal.
        if (javaClass != other?.javaClass) return false
        other as EnvelopeExperience
        if (name != other.name) return false
        if (path != other.path) return false
        if (additionalQueryParams != other.additionalQueryParams) return false
        return true
    }

    // Kept consistent with equals
    final override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + additionalQueryParams.hashCode()
        return result
    }
}
