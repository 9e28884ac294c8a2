/*
 * Converts Action.ActionEditorialDetailPage.ActionEditorialDetailPageData to and from a JSON
 * object whose only known key is editorial_id. fromJson skips every other key and requires
 * editorial_id to be present and non-null; toJson writes that one key.
 */
package com.eldarix.shopping.network.api.anywhere

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class Action_ActionEditorialDetailPage_ActionEditorialDetailPageDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Action.ActionEditorialDetailPage.ActionEditorialDetailPageData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("editorial_id")

    /**
     * One string adapter from Moshi, used both for reading and for writing editorial_id.
     */
    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "editorialId", "adapter(...)")

    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(84, "GeneratedJsonAdapter(Action.ActionEditorialDetailPage.ActionEditorialDetailPageData)", "toString(...)")

    override fun fromJson(reader: JsonReader): Action.ActionEditorialDetailPage.ActionEditorialDetailPageData {
        reader.beginObject()

        var editorialId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Other keys are skipped with their values, so extra fields sent alongside
                    // editorial_id do not fail parsing.
                    reader.skipValue()
                }

                0 -> {
                    // A repeated editorial_id overwrites the earlier value; JSON null throws
                    // unexpectedNull at once.
                    editorialId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "editorialId",
                            "editorial_id",
                            reader,
                        )
                }
            }
        }
        reader.endObject()
        // An object such as {} reaches here with editorialId still null and throws
        // missingProperty.
        return Action.ActionEditorialDetailPage.ActionEditorialDetailPageData(
            editorialId = editorialId ?: throw Util.missingProperty("editorialId", "editorial_id", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Action.ActionEditorialDetailPage.ActionEditorialDetailPageData?) {
        if (value_ == null) {
            // Null is refused; callers that need JSON null wrap this adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("editorial_id")
        stringAdapter.toJson(writer, value_.editorialId)

        writer.endObject()
    }
}
