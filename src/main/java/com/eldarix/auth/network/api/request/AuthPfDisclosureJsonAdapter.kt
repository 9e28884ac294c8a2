/*
 * Converts AuthPfDisclosure to and from JSON, with "type" handled by a DisclosureType adapter and
 * the three string fields by one shared String adapter. Because "evidence_type" has a default,
 * fromJson uses a bitmask to track whether that key was read. It then builds the result either
 * through the plain constructor or through Kotlin's default-arguments constructor, found by
 * reflection and cached. toJson always writes all four keys, so a defaulted "image" is written out
 * explicitly.
 */
package com.eldarix.auth.network.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthPfDisclosureJsonAdapter(moshi: Moshi) : JsonAdapter<AuthPfDisclosure>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "url", "evidence",
        "evidence_type")
    private val disclosureTypeAdapter: JsonAdapter<DisclosureType> =
            moshi.adapter<DisclosureType>(DisclosureType::class.java, emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<AuthPfDisclosure>? = null

    override fun toString(): String =
            buildString(38) { append("GeneratedJsonAdapter(").append("AuthPfDisclosure").append(')') }

    override fun fromJson(reader: JsonReader): AuthPfDisclosure {
        var type: DisclosureType? = null
        var url: String? = null
        var evidence: String? = null
        var evidenceType: String? = null
        reader.beginObject()
        // Bit 3 of the mask stands for evidenceType, the fourth constructor parameter, and a set
        // bit means "use the default". Starting at -1 marks every parameter as defaulted until it
        // is read.
        var mask = -1
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = disclosureTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                }
                1 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                }
                2 -> {
                    evidence = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("evidence",
                            "evidence", reader)
                }
                3 -> {
                    evidenceType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "evidenceType", "evidence_type", reader)
                    // Clears bit 3: -1 and 0xfffffff7 gives -9, which records that evidence_type
                    // was supplied.
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // The mask equals this value only when evidence_type was read, so the cast below cannot
        // meet null and the primary constructor is enough.
        if (mask == 0xfffffff7.toInt()) {
            return AuthPfDisclosure(
                    type = type ?: throw Util.missingProperty("type", "type", reader),
                    url = url ?: throw Util.missingProperty("url", "url", reader),
                    evidence = evidence ?: throw Util.missingProperty("evidence", "evidence", reader),
                    evidenceType = evidenceType as String
            )
        } else {
            // The parameter list matches the four properties plus the Int mask and the marker that
            // Kotlin's default-arguments constructor takes.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AuthPfDisclosure> = this.constructorRef ?:
                    AuthPfDisclosure::class.java.getDeclaredConstructor(DisclosureType::class.java,
                            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // For example, JSON without "evidence_type" leaves the mask at -1, so evidenceType is
            // passed as null and the constructor substitutes "image".
            return localConstructor.newInstance(
                    type ?: throw Util.missingProperty("type", "type", reader),
                    url ?: throw Util.missingProperty("url", "url", reader),
                    evidence ?: throw Util.missingProperty("evidence", "evidence", reader),
                    evidenceType,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AuthPfDisclosure?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        disclosureTypeAdapter.toJson(writer, value_.type)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("evidence")
        stringAdapter.toJson(writer, value_.evidence)
        writer.name("evidence_type")
        stringAdapter.toJson(writer, value_.evidenceType)
        writer.endObject()
    }
}
