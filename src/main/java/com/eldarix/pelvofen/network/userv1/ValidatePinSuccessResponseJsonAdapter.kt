/*
 * Moshi adapter between JSON objects with keys success, copy and invalid_pin_reason and
 * ValidatePinSuccessResponse. The nested adapters are fetched from the given Moshi once, at
 * construction. fromJson collects each field into a local, then builds the object after endObject.
 * Only success is required, while copy and invalidPinReason stay null when absent.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION", "ACCIDENTAL_OVERRIDE")
class ValidatePinSuccessResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValidatePinSuccessResponse>() {
    /**
     * The order here sets the indexes 0, 1 and 2 that the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "copy",
            "invalid_pin_reason")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "success")

    private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
        moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "copy")

    /**
     * The third argument, "invalidPinReason", is the Kotlin property name, not the JSON key.
     */
    private val nullableInvalidPinReasonAdapter:
            JsonAdapter<ValidatePinSuccessResponse.InvalidPinReason?> =
        moshi.adapter(ValidatePinSuccessResponse.InvalidPinReason::class.java, emptySet(),
            "invalidPinReason")

    override fun toString(): String = StringBuilder(48)
        .append("GeneratedJsonAdapter(").append("ValidatePinSuccessResponse").append(')')
        .toString()

    override fun fromJson(reader: JsonReader): ValidatePinSuccessResponse {
        var success: Boolean? = null
        var copy: AffirmarkCopyItem? = null
        var invalidPinReason: ValidatePinSuccessResponse.InvalidPinReason? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for success throws here. If a key repeats, the later value
                // overwrites the earlier one.
                0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
                        "success", reader)
                // An explicit null or an absent key both leave copy null.
                1 -> copy = nullableAffirmarkCopyItemAdapter.fromJson(reader)
                2 -> invalidPinReason =
                        nullableInvalidPinReasonAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // success is checked only now, so a missing key throws missingProperty after the whole
        // object has been read.
        return ValidatePinSuccessResponse(
                success = success ?: throw Util.missingProperty("success", "success", reader),
                copy = copy,
                invalidPinReason = invalidPinReason
        )
    }

    /**
     * toJson always writes all three names. Null copy or invalid_pin_reason values appear as JSON
     * null only if the writer's serializeNulls is on; otherwise Moshi drops those entries.
     */
    override fun toJson(writer: JsonWriter, value_: ValidatePinSuccessResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("copy")
        nullableAffirmarkCopyItemAdapter.toJson(writer, value_.copy)
        writer.name("invalid_pin_reason")
        nullableInvalidPinReasonAdapter.toJson(writer, value_.invalidPinReason)
        writer.endObject()
    }
}
