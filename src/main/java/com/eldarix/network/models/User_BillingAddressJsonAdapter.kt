/*
 * Converts a User.BillingAddress to and from a JSON object with ten snake_case keys, using the
 * options table to map each key to a field index. fromJson reads keys in any order into local
 * nullable variables and rejects JSON null for every field except street2. It then builds the
 * object through the plain constructor when street2 was read, or through a cached reflective
 * constructor that takes a bit mask when it was absent. toJson writes all ten keys back in a fixed
 * order through the same three delegate adapters, which, with the cached constructor, are the only
 * state and are shared by every call.
 */
package com.eldarix.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class User_BillingAddressJsonAdapter(moshi: Moshi) : JsonAdapter<User.BillingAddress>() {
    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * when branches in fromJson; for example is_po_box is index 2 and street2 is index 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("city", "user_id", "is_po_box", "street1",
        "street2", "region1_code", "is_military_address", "postal_code", "country_code", "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "city")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isPoBox")

    /**
     * Used only for street2, the one field that may hold JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "street2")

    @Volatile
    private var constructorRef: Constructor<User.BillingAddress>? = null

    /**
     * Returns a fully built object or throws the exception built by Util.unexpectedNull or
     * Util.missingProperty, which names both the Kotlin property and the JSON key.
     */
    override fun fromJson(reader: JsonReader): User.BillingAddress {
        reader.beginObject()
        // Bit 4 is cleared once street2 has been read; otherwise the synthetic constructor applies its default.
        var mask0 = -1

        var city: String? = null
        var userId: String? = null
        var isPoBox: Boolean? = null
        var street1: String? = null
        var street2: String? = null
        var region1Code: String? = null
        var isMilitaryAddress: Boolean? = null
        var postalCode: String? = null
        var countryCode: String? = null
        var id: String? = null
        // Keys may come in any order, and a repeated key simply overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    city = stringAdapter.fromJson(reader)
                    if (city == null) {
                        throw Util.unexpectedNull("city", "city", reader)
                    }
                }
                1 -> {
                    userId = stringAdapter.fromJson(reader)
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "user_id", reader)
                    }
                }
                2 -> {
                    isPoBox = booleanAdapter.fromJson(reader)
                    if (isPoBox == null) {
                        throw Util.unexpectedNull("isPoBox", "is_po_box", reader)
                    }
                }
                3 -> {
                    street1 = stringAdapter.fromJson(reader)
                    if (street1 == null) {
                        throw Util.unexpectedNull("street1", "street1", reader)
                    }
                }
                // JSON null is accepted here and the bit is cleared even then, so an explicit null
                // counts as present and is passed through instead of the default.
                4 -> {
                    street2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    region1Code = stringAdapter.fromJson(reader)
                    if (region1Code == null) {
                        throw Util.unexpectedNull("region1_code", "region1_code", reader)
                    }
                }
                6 -> {
                    isMilitaryAddress = booleanAdapter.fromJson(reader)
                    if (isMilitaryAddress == null) {
                        throw Util.unexpectedNull("is_military_address", "is_military_address", reader)
                    }
                }
                7 -> {
                    postalCode = stringAdapter.fromJson(reader)
                    if (postalCode == null) {
                        throw Util.unexpectedNull("postal_code", "postal_code", reader)
                    }
                }
                8 -> {
                    countryCode = stringAdapter.fromJson(reader)
                    if (countryCode == null) {
                        throw Util.unexpectedNull("country_code", "country_code", reader)
                    }
                }
                9 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
            }
        }
        reader.endObject()
        // -17 equals 0x10.inv(), all bits set except bit 4, which happens only when street2 was
        // read; since street2 is the only field that may be left to a default, the plain
        // constructor can take every value directly once each required field is confirmed present.
        if (mask0 == -17) {
            if (city == null) {
                throw Util.missingProperty("city", "city", reader)
            }
            if (userId == null) {
                throw Util.missingProperty("userId", "user_id", reader)
            }

            if (isPoBox == null) {
                throw Util.missingProperty("isPoBox", "is_po_box", reader)
            }

            if (street1 == null) {
                throw Util.missingProperty("street1", "street1", reader)
            }
            if (region1Code == null) {
                throw Util.missingProperty("region1_code", "region1_code", reader)
            }
            if (isMilitaryAddress == null) {
                throw Util.missingProperty("is_military_address", "is_military_address", reader)
            }

            if (postalCode == null) {
                throw Util.missingProperty("postal_code", "postal_code", reader)
            }
            if (countryCode == null) {
                throw Util.missingProperty("country_code", "country_code", reader)
            }
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            return User.BillingAddress(
                city,
                userId,
                isPoBox,
                street1,
                street2,
                region1Code,
                isMilitaryAddress,
                postalCode,
                countryCode,
                id
            )
        } else {
            // When street2 was absent mask0 is still -1, so the constructor that takes an extra
            // Int mask and a marker parameter is used, and the set bit 4 tells it to supply
            // street2 itself.
            var localConstructor: Constructor<User.BillingAddress>? = constructorRef
            if (localConstructor == null) {
                localConstructor = User.BillingAddress::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // Required fields are checked in the same order as in the other branch, so the first
            // missing one decides the error; the final null fills the marker parameter.
            val result = localConstructor.newInstance(
                city ?: throw Util.missingProperty("city", "city", reader),
                userId ?: throw Util.missingProperty("userId", "user_id", reader),
                isPoBox ?: throw Util.missingProperty("isPoBox", "is_po_box", reader),
                street1 ?: throw Util.missingProperty("street1", "street1", reader),
                street2,
                region1Code ?: throw Util.missingProperty("region1_code", "region1_code", reader),
                isMilitaryAddress ?: throw Util.missingProperty("is_military_address", "is_military_address", reader),
                postalCode ?: throw Util.missingProperty("postal_code", "postal_code", reader),
                countryCode ?: throw Util.missingProperty("country_code", "country_code", reader),
                id ?: throw Util.missingProperty("id", "id", reader),
                mask0,
                null
            )
            return result
        }
    }

    /**
     * A null value throws instead of writing JSON null, unless the adapter is wrapped with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: User.BillingAddress?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten keys are written every time in this fixed order; street2 goes through the
        // nullable adapter, so a null street2 is written rather than rejected.
        writer.beginObject()
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.name("is_po_box")
        booleanAdapter.toJson(writer, value.isPoBox)
        writer.name("street1")
        stringAdapter.toJson(writer, value.street1)
        writer.name("street2")
        nullableStringAdapter.toJson(writer, value.street2)
        writer.name("region1_code")
        stringAdapter.toJson(writer, value.region1_code)
        writer.name("is_military_address")
        booleanAdapter.toJson(writer, value.is_military_address)
        writer.name("postal_code")
        stringAdapter.toJson(writer, value.postal_code)
        writer.name("country_code")
        stringAdapter.toJson(writer, value.country_code)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(User.BillingAddress)"
}
