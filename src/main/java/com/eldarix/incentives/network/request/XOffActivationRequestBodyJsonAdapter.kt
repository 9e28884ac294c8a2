/*
 * Converts XOffActivationRequestBody to and from JSON by hand. fromJson reads the object in one
 * pass and records in a bit mask whether campaign_id appeared. It then builds the object either
 * with the plain constructor or with a cached synthetic constructor that applies the Kotlin
 * default.
 */
package com.eldarix.incentives.network.request

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class XOffActivationRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<XOffActivationRequestBody>() {
    /**
     * selectName returns the index in this list (0 for activation_state, 1 for campaign_id) or -1
     * for any other name, which is what the when branches expect.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("activation_state", "campaign_id")

    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor<String>(moshi, String::class.java, "activationState", "adapter(...)")

    private val nullableStringAdapter: JsonAdapter<String?> =
        MoshiAdapterLookup.adapterFor<String?>(moshi, String::class.java, "campaignId", "adapter(...)")

    @Volatile
    private var constructorRef: Constructor<XOffActivationRequestBody>? = null

    override fun toString(): String {
        return SentryMessageHelper.buildWithCapacity(47, "GeneratedJsonAdapter(XOffActivationRequestBody)", "toString(...)")
    }

    override fun fromJson(reader: JsonReader): XOffActivationRequestBody {
        var activationState: String? = null
        var campaignId: String? = null
        // Cleared bits mark properties that were present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    activationState = stringAdapter.fromJson(reader)
                    // An explicit JSON null for the required key fails here.
                    if (activationState == null) {
                        throw Util.unexpectedNull("activationState", "activation_state", reader)
                    }
                }
                1 -> {
                    campaignId = nullableStringAdapter.fromJson(reader)
                    // -3 has every bit set except bit 1, campaignId's index, so -1 and -3 gives -3
                    // and marks campaign_id as present.
                    mask0 = mask0 and -3
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -3 means the only defaulted property was present, so no default is needed. A
        // missing activation_state throws missingProperty in either branch.
        if (mask0 == -3) {
            return XOffActivationRequestBody(
                activationState = activationState ?: throw Util.missingProperty("activationState", "activation_state", reader),
                campaignId = campaignId
            )
        } else {
            // Here the mask is still -1, and the synthetic constructor reads that set bit to give
            // campaignId its default.
            var localConstructorRef = this.constructorRef
            if (localConstructorRef == null) {
                localConstructorRef = XOffActivationRequestBody::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructorRef
            }
            return localConstructorRef!!.newInstance(
                activationState ?: throw Util.missingProperty("activationState", "activation_state", reader),
                campaignId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: XOffActivationRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activation_state")
        stringAdapter.toJson(writer, value_.activationState)
        writer.name("campaign_id")
        // The campaign_id key is written even when its value is null.
        nullableStringAdapter.toJson(writer, value_.campaignId)
        writer.endObject()
    }
}
