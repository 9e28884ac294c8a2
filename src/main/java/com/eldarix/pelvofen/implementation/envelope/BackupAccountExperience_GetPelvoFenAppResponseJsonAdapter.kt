/*
 * Converts GetPelvoFenAppResponse to and from JSON with Moshi. Reading walks the object key by key
 * and maps each known name, by its index in options, to a local variable. Unknown keys are
 * skipped. The data class is built only after endObject. Writing emits the same five names in a
 * fixed order, using one shared Boolean adapter and one shared String adapter.
 */
package com.eldarix.pelvofen.implementation.envelope

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

/**
 * Moshi adapter for GetPelvoFenAppResponse. It reads and writes the five keys in options.
 */
class BackupAccountExperience_GetPelvoFenAppResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BackupAccountExperience.GetPelvoFenAppResponse>() {

    /**
     * The position of each name is the index that selectName returns and that fromJson's when
     * branches match on (0 to 4), so the names and the branches must be reordered together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("startPlaidFlow", "usePlaidUpdateMode", "plaidAccountId", "plaidItemId", "success")

    /**
     * This one adapter is reused for all three Boolean fields: startPlaidFlow, usePlaidUpdateMode
     * and success.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = MoshiAdapterLookup.adapterFor<Boolean?>(moshi, Boolean::class.javaObjectType, "startPlaidFlow", "adapter(...)")

    private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor<String?>(moshi, String::class.javaObjectType, "plaidAccountId", "adapter(...)")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): BackupAccountExperience.GetPelvoFenAppResponse? {
        // Every field starts as null and no key is required, so a missing key leaves that field
        // null. For example, {} yields an object whose five fields are all null.
        var startPlaidFlow: Boolean? = null
        var usePlaidUpdateMode: Boolean? = null
        var plaidAccountId: String? = null
        var plaidItemId: String? = null
        var success: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> startPlaidFlow = booleanAdapter.fromJson(reader)
                1 -> usePlaidUpdateMode = booleanAdapter.fromJson(reader)
                2 -> plaidAccountId = nullableStringAdapter.fromJson(reader)
                3 -> plaidItemId = nullableStringAdapter.fromJson(reader)
                4 -> success = booleanAdapter.fromJson(reader)
                -1 -> {
                    // A name that is not in options returns -1, and both its name and its value
                    // are consumed. For example, {"extra":1,"success":true} gives success = true
                    // and leaves the other four fields null.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BackupAccountExperience.GetPelvoFenAppResponse(
            startPlaidFlow = startPlaidFlow,
            usePlaidUpdateMode = usePlaidUpdateMode,
            plaidAccountId = plaidAccountId,
            plaidItemId = plaidItemId,
            success = success,
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: BackupAccountExperience.GetPelvoFenAppResponse?) {
        // A null value is rejected here rather than written, so callers that need to write null
        // must wrap this adapter with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("startPlaidFlow")
        booleanAdapter.toJson(writer, value_.startPlaidFlow)
        writer.name("usePlaidUpdateMode")
        booleanAdapter.toJson(writer, value_.usePlaidUpdateMode)
        writer.name("plaidAccountId")
        nullableStringAdapter.toJson(writer, value_.plaidAccountId)
        writer.name("plaidItemId")
        nullableStringAdapter.toJson(writer, value_.plaidItemId)
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }

    /**
     * The 69 passed to buildString is only an initial capacity. The label text is fixed.
     */
    override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(")
        append("BackupAccountExperience.GetPelvoFenAppResponse")
        append(')')
    }
}
