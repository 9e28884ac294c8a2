/*
 * Reads and writes UpdateUserData as a JSON object with keys ssn, address and
 * normalized_address_ari, passing each value to an adapter made once in the constructor. fromJson
 * collects the values into locals and tracks in a bit mask whether the optional key appeared. It
 * then calls either the plain constructor or Kotlin's defaults constructor, which it finds by
 * reflection and caches. toJson writes all three keys in a fixed order.
 */
package com.eldarix.network.request

import com.eldarix.network.models.Address
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class UpdateUserDataJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateUserData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ssn", "address", "normalized_address_ari")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "ssn")
    private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java,
        emptySet(), "address")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "normalizedAddressAri")
    /**
     * Holds the cached defaults constructor; it is volatile so that a reference stored by one
     * thread is visible to others, which spares repeat reflective lookups.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateUserData>? = null

    override fun fromJson(reader: JsonReader): UpdateUserData {
        var ssn: String? = null
        var address: Address? = null
        var normalizedAddressAri: String? = null
        reader.beginObject()
        // All bits start set, and a set bit tells the defaults constructor to use the declared
        // default for that parameter; bit 0x4 belongs to the third parameter,
        // normalizedAddressAri.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ssn = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("ssn", "ssn", reader)
                1 -> address = addressAdapter.fromJson(reader)
                    ?: throw unexpectedNull("address", "address", reader)
                // An explicit JSON null still clears the bit because the key was present, and null
                // is then passed as the value.
                2 -> {
                    normalizedAddressAri = nullableStringAdapter.fromJson(reader)

                    // $mask is inverted 0x4 for normalized_address_ari
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffb is -1 with only 0x4 cleared, so this branch runs exactly when
        // normalized_address_ari appeared; an object with only ssn and address keeps mask0 at -1
        // and takes the reflective path.
        if (mask0 == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return UpdateUserData(
                ssn = ssn ?: throw missingProperty("ssn", "ssn", reader),
                address = address ?: throw missingProperty("address", "address", reader),
                normalizedAddressAri = normalizedAddressAri
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<UpdateUserData> = this.constructorRef ?:
                        UpdateUserData::class.java.getDeclaredConstructor(String::class.java,
                        Address::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // The arguments are the three properties, then the mask, then null for the marker
            // slot; a missing ssn or address throws before the call.
            return localConstructor.newInstance(
                ssn ?: throw missingProperty("ssn", "ssn", reader),
                address ?: throw missingProperty("address", "address", reader),
                normalizedAddressAri,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UpdateUserData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ssn")
        stringAdapter.toJson(writer, value_.ssn)
        writer.name("address")
        addressAdapter.toJson(writer, value_.address)
        // The key is always named, and whether a null value is actually emitted depends on the
        // writer's serializeNulls setting.
        writer.name("normalized_address_ari")
        nullableStringAdapter.toJson(writer, value_.normalizedAddressAri)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateUserData)"
}
