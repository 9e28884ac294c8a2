/*
 * Reads and writes a search domain response with Moshi, using Boolean, nullable String and
 * list-of-Merchant adapters chosen once per adapter instance. Parsing matches keys against a fixed
 * option list, skipping others, and tracks in a bit mask whether merchants appeared. When it did,
 * the ordinary constructor is called; otherwise a defaults constructor found by reflection and
 * cached in constructorRef fills in merchants. Writing always emits success, error and merchants
 * in that order.
 */
package com.eldarix.locationsearch.network

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import app.json.AdapterResolver

class SearchDomainResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SearchDomainResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("success", "error", "merchants")
    private val booleanAdapter: JsonAdapter<Boolean> = MoshiAdapterLookup.adapterFor(moshi, Boolean::class.java, "success", "adapter(...)")
    private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "error", "adapter(...)")
    private val nullableListOfMerchantAdapter: JsonAdapter<List<Merchant>?> = AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, Merchant::class.java), "merchants", "adapter(...)")

    /**
     * Volatile so a constructor found on one thread is visible to others; a race only repeats the
     * same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SearchDomainResponse>? = null

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(
        42,
        "GeneratedJsonAdapter(SearchDomainResponse)",
        "toString(...)"
    )

    override fun fromJson(reader: JsonReader): SearchDomainResponse {
        var success: Boolean? = null
        var error: String? = null
        var merchants: List<Merchant>? = null
        // Starts with all bits set; bit value 4 stands for merchants, the third parameter, e.g. -1
        // and -5 leaves -5 once that key is read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Only success must be non-null; error and merchants accept JSON null and
                    // missing keys without throwing.
                    success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
                }
                1 -> {
                    error = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    merchants = nullableListOfMerchantAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit null, so {"merchants": null} takes
                    // the direct path with a null list rather than the default.
                    mask = mask and -5
                }
            }
        }
        reader.endObject()
        // When merchants was read, every argument is known; otherwise the default-arguments constructor fills it in.
        return if (mask == -5) {
            SearchDomainResponse(
                success = success ?: throw Util.missingProperty("success", "success", reader),
                error = error,
                merchants = merchants
            )
        } else {
            // Types are the three fields, the int mask and the marker; e.g. {"success":true}
            // leaves mask at -1 and lands here, and the null below fills the marker slot.
            val localConstructor: Constructor<SearchDomainResponse> = constructorRef ?: SearchDomainResponse::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
            localConstructor.newInstance(
                success ?: throw Util.missingProperty("success", "success", reader),
                error,
                merchants,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SearchDomainResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.name("merchants")
        nullableListOfMerchantAdapter.toJson(writer, value_.merchants)
        writer.endObject()
    }
}
