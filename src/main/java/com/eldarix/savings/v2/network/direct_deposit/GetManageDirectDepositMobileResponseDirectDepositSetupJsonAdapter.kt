/*
 * Converts GetManageDirectDepositMobileResponseDirectDepositSetup to and from JSON with Moshi.
 * fromJson matches each key against options and keeps the values in local variables. It builds the
 * object only after the whole JSON object is read, so a missing required field is detected at the
 * end. toJson writes all six keys in a fixed order through the same three delegate adapters.
 */
package com.eldarix.savings.v2.network.direct_deposit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetManageDirectDepositMobileResponseDirectDepositSetupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetManageDirectDepositMobileResponseDirectDepositSetup>() {
    /**
     * Order matters: selectName returns the index of the matched name, from 0 for icon_url through
     * 5 for action, and the when branches in fromJson depend on these positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("icon_url", "icon_color", "title", "subtitle",
            "company_id", "action")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            kotlin.collections.emptySet(), "iconUrl")

    /**
     * This is the same String lookup as stringAdapter; it differs only in that callers accept a
     * null result instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            kotlin.collections.emptySet(), "iconColor")

    private val nullableSymeDorCTAAdapter: JsonAdapter<SymeDorCTA?> =
            moshi.adapter(SymeDorCTA::class.java, kotlin.collections.emptySet(), "action")

    /**
     * Capacity 76 is exactly the appended text: 21 characters of prefix, 54 of class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(76) {
        append("GeneratedJsonAdapter(GetManageDirectDepositMobileResponseDirectDepositSetup)")
    }

    override
            fun fromJson(reader: JsonReader): GetManageDirectDepositMobileResponseDirectDepositSetup {
        // Locals start as null, so a required field that is still null after the loop means its
        // key never appeared.
        var iconUrl: String? = null
        var iconColor: String? = null
        var title: String? = null
        var subtitle: String? = null
        var companyId: String? = null
        var action: SymeDorCTA? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its whole value, so extra server
                    // fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws unexpectedNull at once, and a repeated icon_url key
                    // overwrites the earlier value.
                    iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl", "icon_url",
                            reader)
                }
                1 -> {
                    iconColor = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                            reader)
                }
                3 -> {
                    subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle",
                            reader)
                }
                4 -> {
                    companyId = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    action = nullableSymeDorCTAAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Required fields are checked in the order iconUrl, title, subtitle. For {"icon_url":"a"}
        // the error names title, although subtitle is also missing.
        return GetManageDirectDepositMobileResponseDirectDepositSetup(
                iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon_url", reader),
                iconColor = iconColor,
                title = title ?: throw Util.missingProperty("title", "title", reader),
                subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
                companyId = companyId,
                action = action
        )
    }

    override
            fun toJson(writer: JsonWriter, value_: GetManageDirectDepositMobileResponseDirectDepositSetup?): Unit {
        // Writing a null value is rejected; to write nulls, wrap this adapter with nullSafe() as
        // the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon_url")
        stringAdapter.toJson(writer, value_.iconUrl)
        writer.name("icon_color")
        nullableStringAdapter.toJson(writer, value_.iconColor)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("company_id")
        nullableStringAdapter.toJson(writer, value_.companyId)
        writer.name("action")
        nullableSymeDorCTAAdapter.toJson(writer, value_.action)
        writer.endObject()
    }
}
