/*
 * Reads and writes SessionResponse as a JSON object with the keys authenticated, expires, id and
 * verified. fromJson records in a bit mask which of the defaulted fields appeared. When all three
 * did, it calls the primary constructor. Otherwise it uses a reflectively found defaults
 * constructor that fills in the absent ones. toJson always writes all four keys in a fixed order.
 */
package com.eldarix.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SessionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SessionResponse>() {
    /**
     * selectName returns an index into this list, so the order here fixes the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("authenticated", "expires", "id", "verified")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
        "authenticated")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "expires")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The constructor is looked up once and cached; concurrent first calls may each look it up,
     * and either stored result works.
     */
    @Volatile
    private var constructorRef: Constructor<SessionResponse>? = null

    override fun toString(): String = buildString(37) {
          append("GeneratedJsonAdapter(").append("SessionResponse").append(')') }

    override fun fromJson(reader: JsonReader): SessionResponse {
        var authenticated: Boolean? = null
        var expires: String? = null
        var id: String? = null
        var verified: Boolean? = null
        // Every bit starts set; bits 0, 1 and 3 are cleared when authenticated, expires and
        // verified are read, even when the JSON value is an explicit null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra JSON fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    authenticated = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    expires = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                // An explicit null id throws at once, while an absent id is caught only at
                // construction below.
                2 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                3 -> {
                    verified = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // For example, with all four keys present, -1 with bits 0, 1 and 3 cleared equals
        // 0xfffffff4, so no defaults are needed.
        if (mask0 == 0xfffffff4.toInt()) {
            @Suppress("UNCHECKED_CAST") return SessionResponse(
                authenticated = authenticated,
                expires = expires,
                id = id ?: throw Util.missingProperty("id", "id", reader),
                verified = verified
            )
        }
        // For example, with only id and expires present the mask is 0xfffffffd, and passing it
        // lets the defaults constructor use null for authenticated and verified.
        val localConstructor: Constructor<SessionResponse> = this.constructorRef ?:
        SessionResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, String::class.java,
            String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            authenticated,
            expires,
            id ?: throw Util.missingProperty("id", "id", reader),
            verified,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, `value`: SessionResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("authenticated")
        nullableBooleanAdapter.toJson(writer, value.authenticated)
        writer.name("expires")
        nullableStringAdapter.toJson(writer, value.expires)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("verified")
        nullableBooleanAdapter.toJson(writer, value.verified)
        writer.endObject()
    }
}
