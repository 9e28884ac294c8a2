/*
 * Converts RedirectToManageTab to and from JSON with Moshi. Reading loops over the object's keys,
 * matches each against options by index, and skips unknown keys. The data class is built after
 * endObject, with null for any key that is missing. Writing always emits both names,
 * redirectToManageTab first and then loanId, using the adapters created in the constructor.
 */
package com.eldarix.pelvofen.implementation.envelope

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class PelvoFenAchTransferExperience_RedirectToManageTabJsonAdapter(moshi: Moshi) : JsonAdapter<PelvoFenAchTransferExperience.RedirectToManageTab>() {

    /**
     * Index 0 is redirectToManageTab and index 1 is loanId. These positions must stay in step with
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("redirectToManageTab", "loanId")

    private val booleanAdapter: JsonAdapter<Boolean?> = MoshiAdapterLookup.adapterFor<Boolean?>(moshi, Boolean::class.javaObjectType, "redirectToManageTab", "adapter(...)")

    private val stringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor<String?>(moshi, String::class.java, "loanId", "adapter(...)")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PelvoFenAchTransferExperience.RedirectToManageTab? {
        // Neither key is required. For example, {"loanId":"x"} gives redirectToManageTab = null
        // and loanId = "x".
        var redirectToManageTab: Boolean? = null
        var loanId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> redirectToManageTab = booleanAdapter.fromJson(reader)
                1 -> loanId = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments are used, so the order they are written in here does not affect which
        // field gets which value.
        return PelvoFenAchTransferExperience.RedirectToManageTab(
            loanId = loanId,
            redirectToManageTab = redirectToManageTab,
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: PelvoFenAchTransferExperience.RedirectToManageTab?) {
        // A null value is rejected here rather than written, so callers that need to write null
        // must wrap this adapter with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("redirectToManageTab")
        booleanAdapter.toJson(writer, value_.redirectToManageTab)
        writer.name("loanId")
        stringAdapter.toJson(writer, value_.loanId)
        writer.endObject()
    }

    /**
     * The 72 passed to buildString is only an initial capacity for the fixed label.
     */
    override fun toString(): String = buildString(72) {
        append("GeneratedJsonAdapter(")
        append("PelvoFenAchTransferExperience.RedirectToManageTab")
        append(')')
    }
}
