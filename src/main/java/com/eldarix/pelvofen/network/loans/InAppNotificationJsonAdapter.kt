/*
 * Converts InAppNotification to and from a JSON object with ten keys, using four adapters taken
 * from the supplied Moshi when this adapter is built. fromJson walks the object once, routing each
 * known key by its index in options to a local variable, then constructs the notification from
 * those locals. toJson writes the same ten keys back under their JSON names, in the order of
 * options. One String adapter serves all six string properties, and one copy-item adapter serves
 * both header1 and body1.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import java.util.Date

class InAppNotificationJsonAdapter(moshi: Moshi): JsonAdapter<InAppNotification>() {
    /**
     * Positions 0 to 9 here are the branch numbers in fromJson. header1 and body1 are the JSON
     * names for the header and body properties, and changing either list without the other sends
     * values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uuid",
        "message_type",
        "created_at",
        "logo",
        "logo_color",
        "header1",
        "body1",
        "theme",
        "dismissable",
        "view",
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "uuid", "adapter(...)")
    /**
     * Dates are read and written by whatever Date adapter the supplied Moshi provides, so the
     * created_at format is decided there, not in this class.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> =
        MoshiAdapterLookup.adapterFor(moshi, Date::class.java, "createdAt", "adapter(...)")
    private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
        MoshiAdapterLookup.adapterFor(moshi, AffirmarkCopyItem::class.java, "header", "adapter(...)")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        MoshiAdapterLookup.adapterFor(moshi, Boolean::class.javaObjectType, "dismissable", "adapter(...)")

    /**
     * 39 equals the label length: 20 characters for GeneratedJsonAdapter, 17 for InAppNotification
     * and 2 for the parentheses.
     */
    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(39, "GeneratedJsonAdapter(InAppNotification)", "toString(...)")

    override fun fromJson(reader: JsonReader): InAppNotification {
        reader.beginObject()
        var uuid: String? = null
        var messageType: String? = null
        var createdAt: Date? = null
        var logo: String? = null
        var logoColor: String? = null
        var header: AffirmarkCopyItem? = null
        var body: AffirmarkCopyItem? = null
        var theme: String? = null
        var dismissable: Boolean? = null
        var view: String? = null
        // With a body such as {"uuid":"a","extra":1}, uuid is set at branch 0, extra hits -1 and
        // is skipped, and the other nine properties remain null.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> uuid = this.nullableStringAdapter.fromJson(reader)
                1 -> messageType = this.nullableStringAdapter.fromJson(reader)
                2 -> createdAt = this.nullableDateAdapter.fromJson(reader)
                3 -> logo = this.nullableStringAdapter.fromJson(reader)
                4 -> logoColor = this.nullableStringAdapter.fromJson(reader)
                5 -> header = this.nullableAffirmarkCopyItemAdapter.fromJson(reader)
                6 -> body = this.nullableAffirmarkCopyItemAdapter.fromJson(reader)
                7 -> theme = this.nullableStringAdapter.fromJson(reader)
                8 -> dismissable = this.nullableBooleanAdapter.fromJson(reader)
                9 -> view = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return InAppNotification(
            uuid = uuid,
            messageType = messageType,
            createdAt = createdAt,
            logo = logo,
            logoColor = logoColor,
            header = header,
            body = body,
            theme = theme,
            dismissable = dismissable,
            view = view,
        )
    }

    override fun toJson(writer: JsonWriter, value_: InAppNotification?) {
        // A null notification itself cannot be written; callers that need that must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        this.nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("message_type")
        this.nullableStringAdapter.toJson(writer, value_.messageType)
        writer.name("created_at")
        this.nullableDateAdapter.toJson(writer, value_.createdAt)
        writer.name("logo")
        this.nullableStringAdapter.toJson(writer, value_.logo)
        writer.name("logo_color")
        this.nullableStringAdapter.toJson(writer, value_.logoColor)
        writer.name("header1")
        this.nullableAffirmarkCopyItemAdapter.toJson(writer, value_.header)
        writer.name("body1")
        this.nullableAffirmarkCopyItemAdapter.toJson(writer, value_.body)
        writer.name("theme")
        this.nullableStringAdapter.toJson(writer, value_.theme)
        writer.name("dismissable")
        this.nullableBooleanAdapter.toJson(writer, value_.dismissable)
        writer.name("view")
        this.nullableStringAdapter.toJson(writer, value_.view)
        writer.endObject()
    }
}
