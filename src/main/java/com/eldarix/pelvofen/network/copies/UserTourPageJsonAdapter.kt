/*
 * Converts UserTourPage to and from a JSON object with body_text, cta and identifier keys. Both
 * copy fields share one AffirmCopy adapter, and identifier uses a String adapter; both are
 * obtained through MoshiAdapterLookup when this adapter is built. fromJson fills nullable locals
 * by option index and builds the page after the object closes, and toJson writes the three keys in
 * a fixed order.
 */
package com.eldarix.pelvofen.network.copies

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "unused")
class UserTourPageJsonAdapter(moshi: Moshi) : JsonAdapter<UserTourPage>() {

    /**
     * Positions here are the indices selectName returns, so they must stay in step with the when
     * branches below.
     */
    private val options = JsonReader.Options.of(
        "body_text",
        "cta",
        "identifier",
    )

    private val nullableAffirmCopyAdapter =
        MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java, "bodyText", "adapter(...)")
    private val nullableStringAdapter =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "identifier", "adapter(...)")

    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(34, "GeneratedJsonAdapter(UserTourPage)", "toString(...)")

    override fun fromJson(reader: JsonReader): UserTourPage {
        var bodyText: AffirmCopy? = null
        var cta: AffirmCopy? = null
        var identifier: String? = null

        reader.beginObject()
        @Suppress("LoopWithTooManyJumpStatements")
        while (reader.hasNext()) {
            // Example: for {"cta":…,"extra":1}, cta matches index 1 and extra gives -1 and is
            // skipped, so bodyText and identifier stay null.
            when (reader.selectName(options)) {
                0 -> bodyText = nullableAffirmCopyAdapter.fromJson(reader)
                1 -> cta = nullableAffirmCopyAdapter.fromJson(reader)
                2 -> identifier = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserTourPage(
            bodyText = bodyText,
            cta = cta,
            identifier = identifier,
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserTourPage?) {
        // A null page is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body_text")
        nullableAffirmCopyAdapter.toJson(writer, value_.bodyText)
        writer.name("cta")
        nullableAffirmCopyAdapter.toJson(writer, value_.cta)
        writer.name("identifier")
        nullableStringAdapter.toJson(writer, value_.identifier)
        writer.endObject()
    }
}
