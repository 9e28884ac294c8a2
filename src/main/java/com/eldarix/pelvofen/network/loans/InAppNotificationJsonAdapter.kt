package com.eldarix.pelvofen.network.loans

import Eu.A_2
import Eu.E_2
import Eu.r_2
import Eu.u_2
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import java.util.Date

class InAppNotificationJsonAdapter(moshi: E_2): r_2<InAppNotification>() {
    /**
     * This order sets the branch numbers in fromJson: index 5 is header1 and 8 is dismissable.
     * Keep both in step.
     */
    private val options: u_2.b_2 = u_2.b_2.a(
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
    /**
     * One adapter serves all six String fields: uuid, message_type, logo, logo_color, theme and
     * view.
     */
    private val nullableStringAdapter: r_2<String?> =
        MoshiAdapterLookup.lookup(moshi, String::class.java, "uuid", "adapter(...)")
    private val nullableDateAdapter: r_2<Date?> =
        MoshiAdapterLookup.lookup(moshi, Date::class.java, "createdAt", "adapter(...)")
    /**
     * This adapter serves both header1 and body1.
     */
    private val nullableAffirmarkCopyItemAdapter: r_2<AffirmarkCopyItem?> =
        MoshiAdapterLookup.lookup(moshi, AffirmarkCopyItem::class.java, "header", "adapter(...)")
    /**
     * This is the boxed Boolean class, not primitive boolean, to match the nullable dismissable
     * field.
     */
    private val nullableBooleanAdapter: r_2<Boolean?> =
        MoshiAdapterLookup.lookup(moshi, Boolean::class.javaObjectType, "dismissable", "adapter(...)")

    override fun toString(): String =
        SentryMessageHelper.build(39, "GeneratedJsonAdapter(InAppNotification)", "toString(...)")

    override fun fromJson(reader: u_2): InAppNotification {
        reader.q0()
        // Absent keys stay null, and if a key repeats, its last value wins.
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
        while (reader.e()) {
            when (reader.T(this.options)) {
                -1 -> {
                    // Nothing is assigned here, so only the ten listed keys reach the result.
                    reader.j0()
                    reader.z()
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
        reader.o1()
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

    override fun toJson(writer: A_2, value_: InAppNotification?) {
        // A null value throws, so callers writing nullable values must wrap the adapter as the
        // message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        // All ten keys are written on every call, in this fixed order, whatever their values.
        writer.l("uuid")
        this.nullableStringAdapter.toJson(writer, value_.uuid)
        writer.l("message_type")
        this.nullableStringAdapter.toJson(writer, value_.messageType)
        writer.l("created_at")
        this.nullableDateAdapter.toJson(writer, value_.createdAt)
        writer.l("logo")
        this.nullableStringAdapter.toJson(writer, value_.logo)
        writer.l("logo_color")
        this.nullableStringAdapter.toJson(writer, value_.logoColor)
        writer.l("header1")
        this.nullableAffirmarkCopyItemAdapter.toJson(writer, value_.header)
        writer.l("body1")
        this.nullableAffirmarkCopyItemAdapter.toJson(writer, value_.body)
        writer.l("theme")
        this.nullableStringAdapter.toJson(writer, value_.theme)
        writer.l("dismissable")
        this.nullableBooleanAdapter.toJson(writer, value_.dismissable)
        writer.l("view")
        this.nullableStringAdapter.toJson(writer, value_.view)
        writer.i()
    }
}
