/*
 * Reads and writes UserInteractsIaMerchantTileMetadata as a JSON object with the keys path and
 * offerAri through Moshi. fromJson matches each key against options and parses its value with one
 * of the two string adapters. It records in mask whether offerAri appeared, which decides between
 * the plain constructor and a reflected constructor that fills in defaults. That reflected
 * constructor is looked up once and cached in constructorRef. toJson writes both keys in a fixed
 * order.
 */
package com.eldarix.feed.analytics

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class UserInteractsIaMerchantTileMetadataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserInteractsIaMerchantTileMetadata>() {

    private val options: JsonReader.Options = JsonReader.Options.of("path", "offerAri")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "path")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "offerAri")

    /**
     * Filled lazily by fromJson; volatile makes the cached constructor visible across threads, and
     * two threads racing here only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UserInteractsIaMerchantTileMetadata>? = null

    override fun fromJson(reader: JsonReader): UserInteractsIaMerchantTileMetadata? {
        var path: String? = null
        var offerAri: String? = null
        // A cleared bit marks a defaulted property that was present in the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for path throws unexpectedNull at once, while a missing path key is
                // caught later by missingProperty when the object is built.
                0 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path", reader)
                1 -> {
                    offerAri = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the parsed value is null, so an explicit null
                    // still counts as present and is not replaced by the default.
                    mask = mask and (1 shl 1).inv()
                }
            }
        }
        reader.endObject()
        // -1 with bit 1 cleared is -3, so this branch runs only when offerAri appeared; for
        // example, {"path":"a"} leaves mask at -1 and takes the reflective branch.
        return if (mask == -3) {
            UserInteractsIaMerchantTileMetadata(path ?: throw Util.missingProperty("path", "path", reader), offerAri)
        } else {
            // Synthetic constructor that fills in defaults for the properties whose bits are still set.
            val constructorRef = this.constructorRef ?: UserInteractsIaMerchantTileMetadata::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Bit 1 still set in mask makes the constructor use offerAri's default, and the
            // trailing null fills the marker parameter.
            constructorRef.newInstance(path ?: throw Util.missingProperty("path", "path", reader), offerAri, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserInteractsIaMerchantTileMetadata?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("path")
        stringAdapter.toJson(writer, value_.path)
        writer.name("offerAri")
        nullableStringAdapter.toJson(writer, value_.offerAri)
        writer.endObject()
    }

    /**
     * Capacity 57 is the exact final length: 21 characters of prefix, 35 of class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("UserInteractsIaMerchantTileMetadata").append(')')
    }
}
