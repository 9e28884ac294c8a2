/*
 * Serializes ApplePayRequestBody to and from a JSON object. fromJson fills four nullable locals by
 * key index and skips unknown keys, so it never fails on a missing key. toJson writes the four
 * fields in the order device_type, certificates, nonce, nonce_signature.
 */
package com.eldarix.pelvofen.network.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApplePayRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ApplePayRequestBody>() {
    /**
     * Indexes 0 to 3 here must line up with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("device_type", "certificates", "nonce", "nonce_signature")
    /**
     * device_type strings must equal MOBILE_PHONE, WATCH or TABLET exactly, because the enum
     * adapter matches constant names.
     */
    private val nullableDeviceTypeAdapter: JsonAdapter<ApplePayRequestBody.DeviceType?> = moshi.adapter(ApplePayRequestBody.DeviceType::class.java, emptySet(), "deviceType")
    /**
     * Built from a parameterized List<String> type, so Moshi resolves a collection adapter with
     * string elements rather than a raw List adapter.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "certificates")
    /**
     * Shared by nonce and nonce_signature, since both are plain nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "nonce")
    override fun fromJson(reader: JsonReader): ApplePayRequestBody {
        var deviceType: ApplePayRequestBody.DeviceType? = null
        var certificates: List<String>? = null
        var nonce: String? = null
        var nonceSignature: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> deviceType = nullableDeviceTypeAdapter.fromJson(reader)
                1 -> certificates = nullableListOfStringAdapter.fromJson(reader)
                2 -> nonce = nullableStringAdapter.fromJson(reader)
                3 -> nonceSignature = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApplePayRequestBody(
            deviceType = deviceType,
            certificates = certificates,
            nonce = nonce,
            nonceSignature = nonceSignature
        )
    }

    /**
     * Null fields are passed to the nullable adapters, so whether their keys appear depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ApplePayRequestBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_type")
        nullableDeviceTypeAdapter.toJson(writer, value.deviceType)
        writer.name("certificates")
        nullableListOfStringAdapter.toJson(writer, value.certificates)
        writer.name("nonce")
        nullableStringAdapter.toJson(writer, value.nonce)
        writer.name("nonce_signature")
        nullableStringAdapter.toJson(writer, value.nonceSignature)
        writer.endObject()
    }

    override fun toString(): String {
        // 41 is the result length: 21 for the prefix, 19 for ApplePayRequestBody and 1 for the
        // paren.
        return buildString(41) {
            append("GeneratedJsonAdapter(")
            append("ApplePayRequestBody")
            append(')')
        }
    }
}
