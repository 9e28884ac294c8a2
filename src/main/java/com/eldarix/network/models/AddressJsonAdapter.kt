/*
 * Converts Address to and from a JSON object with the keys line1, line2, city, state and zipcode.
 * fromJson walks the object once, matches each name against options by index, skips unknown names
 * and fails on an explicit null for any required field. The mask0 bit for line2 then decides how
 * the object is built. When line2 was present, the primary constructor is called directly.
 * Otherwise a defaults constructor is found by reflection, cached in constructorRef and handed the
 * mask. toJson writes every field in declaration order.
 */
package com.eldarix.network.models

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Address>() {
    /**
     * The index of each name here is the number selectName returns, so it must stay in step with
     * the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("line1", "line2", "city", "state",
        "zipcode")

    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "line1",
        "adapter(...)")

    /**
     * line2 gets its own adapter typed as nullable String, so a JSON null for it is accepted
     * rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "line2",
        "adapter(...)")

    @Volatile
    private var constructorRef: Constructor<Address>? = null

    /**
     * 29 is the length of "GeneratedJsonAdapter(Address)".
     */
    override fun toString(): String = SentryMessageHelper.buildWithCapacity(29, "GeneratedJsonAdapter(Address)", "toString(...)")

    override fun fromJson(reader: JsonReader): Address {
        reader.beginObject()
        var line1: String? = null
        var line2: String? = null
        var city: String? = null
        var state: String? = null
        var zipcode: String? = null
        // Starts with every bit set; bit 1 stands for line2 and is cleared once line2 is read, so
        // a still-set bit tells the defaults constructor to use the declared default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its value, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    line1 = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here; an absent key is
                    // caught later by missingProperty instead.
                    if (line1 == null) {
                        throw Util.unexpectedNull("line1", "line1", reader)
                    }
                }

                1 -> {
                    // The bit is cleared even when the value read is null, so an explicit null
                    // counts as supplied and bypasses the default.
                    line2 = nullableStringAdapter.fromJson(reader)
                    // line2 is optional
                    mask0 = mask0 and (1 shl 1).inv()
                }

                2 -> {
                    city = stringAdapter.fromJson(reader)
                    if (city == null) {
                        throw Util.unexpectedNull("city", "city", reader)
                    }
                }

                3 -> {
                    state = stringAdapter.fromJson(reader)
                    if (state == null) {
                        throw Util.unexpectedNull("state", "state", reader)
                    }
                }

                4 -> {
                    zipcode = stringAdapter.fromJson(reader)
                    if (zipcode == null) {
                        throw Util.unexpectedNull("zipcode", "zipcode", reader)
                    }
                }
            }
        }
        reader.endObject()
        // 0xfffffffd is -1 with only bit 1 cleared, meaning line2 was seen; every parameter is
        // then known and no reflection is needed.
        if (mask0 == 0xfffffffd.toInt()) {
            // Required keys that never appeared are still null here, which is reported as a
            // missing property.
            if (line1 == null) {
                throw Util.missingProperty("line1", "line1", reader)
            }
            if (city == null) {
                throw Util.missingProperty("city", "city", reader)
            }
            if (state == null) {
                throw Util.missingProperty("state", "state", reader)
            }
            if (zipcode == null) {
                throw Util.missingProperty("zipcode", "zipcode", reader)
            }
            return Address(
                line1 = line1,
                line2 = line2,
                city = city,
                state = state,
                zipcode = zipcode
            )
        }
        // Reached only when line2 was absent; the volatile field is read once into a local.
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The signature is the five String parameters, an Int mask and the marker type, which
            // is the shape of the synthetic constructor Kotlin generates for parameters with
            // defaults.
            localConstructor = Address::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        if (line1 == null) {
            throw Util.missingProperty("line1", "line1", reader)
        }
        if (city == null) {
            throw Util.missingProperty("city", "city", reader)
        }
        if (state == null) {
            throw Util.missingProperty("state", "state", reader)
        }
        if (zipcode == null) {
            throw Util.missingProperty("zipcode", "zipcode", reader)
        }
        // mask0 still has bit 1 set, for example -1, so the constructor substitutes line2's
        // default of null; the trailing null fills the marker parameter.
        return localConstructor.newInstance(line1, line2, city, state, zipcode, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: Address?) {
        // A null value is refused here; wrapping the adapter with nullSafe() is how callers write
        // null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order, each name immediately before its value.
        writer.beginObject()
        writer.name("line1")
        stringAdapter.toJson(writer, value.line1)

        writer.name("line2")
        nullableStringAdapter.toJson(writer, value.line2)

        writer.name("city")
        stringAdapter.toJson(writer, value.city)

        writer.name("state")
        stringAdapter.toJson(writer, value.state)

        writer.name("zipcode")
        stringAdapter.toJson(writer, value.zipcode)

        writer.endObject()
    }
}
