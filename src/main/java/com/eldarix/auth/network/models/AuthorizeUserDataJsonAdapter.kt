/*
 * Converts AuthorizeUserData to and from JSON with Moshi. fromJson reads the four keys in any
 * order, skips unknown ones, and tracks in a bit mask which defaulted fields appeared. If either
 * of those is absent, it builds the object through the default-arguments constructor, which is
 * looked up by reflection once and cached in constructorRef. toJson walks the fields in a fixed
 * order through the same per-type adapters.
 */
package com.eldarix.auth.network.models

import com.eldarix.auth.network.api.models.Scope
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthorizeUserDataJsonAdapter(moshi: Moshi) : JsonAdapter<AuthorizeUserData>() {
    /**
     * selectName returns the index in this list, so the order must match the when branches 0 to 3.
     */
    private val options = JsonReader.Options.of("scopes", "checkout_id", "iovation_blackbox", "hybrid_omnichannel")

    private val setOfScopeAdapter: JsonAdapter<Set<Scope>> =
        moshi.adapter<Set<Scope>>(Types.newParameterizedType(Set::class.java, Scope::class.java), emptySet(), "scopes")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "checkoutId")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hybridOmniChannel")

    @Volatile
    private var constructorRef: Constructor<AuthorizeUserData>? = null

    override fun fromJson(reader: JsonReader): AuthorizeUserData {
        var scopes: Set<Scope>? = null
        var checkoutId: String? = null
        var iovation: String? = null
        var hybridOmniChannel: Boolean? = null

        // A set bit tells the constructor to use the default for that parameter; bit 1 is
        // checkoutId and bit 3 is hybridOmniChannel, the two parameters with defaults.
        var mask = 0xFFFFFFFF.toInt() // Start with all 1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for scopes fails here, while an absent key is caught after
                // the loop.
                0 -> scopes = setOfScopeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scopes", "scopes", reader)
                1 -> {
                    checkoutId = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x2.inv())
                }
                2 -> iovation = nullableStringAdapter.fromJson(reader)
                3 -> {
                    hybridOmniChannel = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (0x8.inv())
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF5 is all ones with bits 1 and 3 cleared, so both defaulted keys were read; if
        // only checkout_id is present the mask is 0xFFFFFFFD and control takes the reflective
        // path.
        if (mask == 0xFFFFFFF5.toInt()) {
            // All parameters with defaults were read
            if (scopes == null) {
                throw Util.missingProperty("scopes", "scopes", reader)
            }
            return AuthorizeUserData(scopes, checkoutId, iovation, hybridOmniChannel)
        }

        @Suppress("UNNECESSARY_NOT_NULL_ASSERTION")
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // Parameters are the four fields, then the int mask and a marker argument that is
            // passed as null.
            localConstructor = AuthorizeUserData::class.java.getDeclaredConstructor(
                Set::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = localConstructor
        }
        if (scopes == null) {
            throw Util.missingProperty("scopes", "scopes", reader)
        }
        // Example: mask 0xFFFFFFF7 means hybrid_omnichannel was absent, so its declared default is
        // used instead of the passed null.
        return localConstructor.newInstance(scopes, checkoutId, iovation, hybridOmniChannel, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: AuthorizeUserData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("scopes")
        setOfScopeAdapter.toJson(writer, value_.scopes)
        writer.name("checkout_id")
        nullableStringAdapter.toJson(writer, value_.checkoutId)
        writer.name("iovation_blackbox")
        nullableStringAdapter.toJson(writer, value_.iovation)
        writer.name("hybrid_omnichannel")
        nullableBooleanAdapter.toJson(writer, value_.hybridOmniChannel)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 39 is the exact length: 21 prefix characters, 17 for the class name and one
        // closing parenthesis.
        return buildString(39) { append("GeneratedJsonAdapter(").append("AuthorizeUserData").append(')') }
    }
}
