/*
 * Converts a linked-disclosure JSON object to and from a LinkedDisclosure by matching six fixed
 * snake_case keys to properties through positional options. Reading walks the object key by key
 * and fails on an explicit null for any key except proof_of_evidence_token; missing required keys
 * fail only after the object closes. A bit mask records whether the token key was seen. If it was,
 * the ordinary constructor is called; if not, a cached reflective default-argument constructor
 * lets that property take its declared default. Writing emits all six keys in the same order.
 */
package com.eldarix.checkout.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.checkout.network.response.LoanTermsResponse.Disclosure.LinkedDisclosure
import com.eldarix.checkout.network.response.LoanTermsResponse.Disclosure.LinkedDisclosure.LinkedDisclosureType
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Each sub-adapter is resolved from the given Moshi once, at construction, and reused for every
 * call; stringAdapter serves id, user_id, url and version alike.
 */
internal class LoanTermsResponse_Disclosure_LinkedDisclosureJsonAdapter(moshi: Moshi) :
    JsonAdapter<LinkedDisclosure>() {

    /**
     * Position in this list is the index that selectName returns, so reordering entries here
     * requires renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "proof_of_evidence_token",
        "type",
        "user_id",
        "url",
        "version",
    )

    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(
        moshi,
        String::class.java,
        "id",
        "adapter(...)",
    )

    private val nullableStringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(
        moshi,
        String::class.java,
        "proofOfEvidenceToken",
        "adapter(...)",
    )

    private val linkedDisclosureTypeAdapter:
        JsonAdapter<LinkedDisclosureType> = MoshiAdapterLookup.adapterFor(
        moshi,
        LinkedDisclosureType::class.java,
        "type",
        "adapter(...)",
    )

    @Volatile
    private var constructorRef: Constructor<LinkedDisclosure>? = null

    /**
     * 67 equals the length of the label text.
     */
    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(
            67,
            "GeneratedJsonAdapter(LoanTermsResponse.Disclosure.LinkedDisclosure)",
            "toString(...)",
        )

    override fun fromJson(reader: JsonReader): LinkedDisclosure {
        var id: String? = null
        var proofOfEvidenceToken: String? = null
        var type: LinkedDisclosureType? = null
        var userId: String? = null
        var url: String? = null
        var version: String? = null

        reader.beginObject()
        // Every bit starts set, and clearing bit 1 (value 2) records that the
        // proof_of_evidence_token key appeared, even with a null value; a present token turns -1
        // into 0xfffffffd.
        var mask: Int = -1
        while (reader.hasNext()) {
            // A repeated key is read again and overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here, while an absent key is only caught
                    // after endObject.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    proofOfEvidenceToken = nullableStringAdapter.fromJson(reader)
                    // No null check: a null token is kept as null, and only the key's presence
                    // matters to the mask.
                    mask = mask and (2.inv())
                }
                2 -> {
                    type = linkedDisclosureTypeAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                3 -> {
                    userId = stringAdapter.fromJson(reader)
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "user_id", reader)
                    }
                }
                4 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }
                5 -> {
                    version = stringAdapter.fromJson(reader)
                    if (version == null) {
                        throw Util.unexpectedNull("version", "version", reader)
                    }
                }
            }
        }
        reader.endObject()
        // 0xfffffffd means the token key was seen, so every argument is known and the ordinary
        // constructor is used; any other mask means the key was absent and the default must be
        // applied.
        return if (mask == 0xfffffffd.toInt()) {
            // All parameters with reflection default values are present
            LinkedDisclosure(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                proofOfEvidenceToken = proofOfEvidenceToken,
                type = type ?: throw Util.missingProperty("type", "type", reader),
                userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
                url = url ?: throw Util.missingProperty("url", "url", reader),
                version = version ?: throw Util.missingProperty("version", "version", reader),
            )
        } else {
            // Reflection with default parameters is used
            val localConstructor = this.constructorRef ?: LinkedDisclosure::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    LinkedDisclosureType::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The trailing mask still has bit 1 set, telling the Kotlin default-argument
            // constructor to ignore the passed null token and use the declared default; the final
            // null fills the DefaultConstructorMarker slot.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                proofOfEvidenceToken,
                type ?: throw Util.missingProperty("type", "type", reader),
                userId ?: throw Util.missingProperty("userId", "user_id", reader),
                url ?: throw Util.missingProperty("url", "url", reader),
                version ?: throw Util.missingProperty("version", "version", reader),
                mask,
                null
            )
        }
    }

    /**
     * Writes the six keys in options order, each through the same adapter used to read it, so
     * output can be read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: LinkedDisclosure?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("proof_of_evidence_token")
        nullableStringAdapter.toJson(writer, value_.proofOfEvidenceToken)
        writer.name("type")
        linkedDisclosureTypeAdapter.toJson(writer, value_.type)
        writer.name("user_id")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)
        writer.endObject()
    }
}
