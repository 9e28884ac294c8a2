/*
 * Reads and writes DigitalWalletCopyBnpl as JSON. The constructor gets one delegate adapter per
 * field type from MoshiAdapterLookup, and fields of the same type share a delegate. fromJson walks
 * the object's keys, matches each one by index against options and hands the value to the matching
 * delegate. It rejects an explicit null for a required field at once, and after the object closes
 * it rejects any required field that never appeared. toJson writes all nine keys in one fixed
 * order.
 */
package com.eldarix.pelvofen.network.userv2

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.pelvofen.network.userv1.PelvoFenSymeDor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DigitalWalletCopyBnplJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DigitalWalletCopyBnpl>() {

    /**
     * selectName returns the position in this list, and the when branches in fromJson depend on
     * those positions, so reordering or inserting a key here means renumbering the branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",  // 0
        "subtitle",  // 1
        "description_1",  // 2
        "description_2",  // 3
        "description_3",  // 4
        "show_add_to_wallet_cta",  // 5
        "secondary_cta",  // 6
        "page_name",  // 7
        "exit_tracking_event" // 8
    )
    /**
     * This adapter is shared by title and description_1 through description_3.
     */
    private val affirmMarkCopyItemAdapter: JsonAdapter<AffirmMarkCopyItem> =
        MoshiAdapterLookup.adapterFor(moshi, AffirmMarkCopyItem::class.java, "title", "adapter(...)")
    private val nullableAffirmMarkCopyItemAdapter: JsonAdapter<AffirmMarkCopyItem?> =
        MoshiAdapterLookup.adapterFor(moshi, AffirmMarkCopyItem::class.java, "subtitle", "adapter(...)")
    /**
     * Boolean::class.javaPrimitiveType is boolean.class, which always exists for Boolean, so the
     * !! cannot fail.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        MoshiAdapterLookup.adapterFor(moshi, Boolean::class.javaPrimitiveType!!, "showAddToWalletCta", "adapter(...)")
    private val nullablePelvoFenSymeDorAdapter: JsonAdapter<PelvoFenSymeDor?> =
        MoshiAdapterLookup.adapterFor(moshi, PelvoFenSymeDor::class.java, "secondaryCta", "adapter(...)")
    /**
     * This adapter is shared by page_name and exit_tracking_event.
     */
    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "pageName", "adapter(...)")

    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(43, "GeneratedJsonAdapter(DigitalWalletCopyBnpl)", "toString(...)")
    override fun fromJson(reader: JsonReader): DigitalWalletCopyBnpl {
        reader.beginObject()
        // A local null means the key has not been seen yet; each branch overwrites its local, so
        // for a duplicate key the last value wins.
        var title: AffirmMarkCopyItem? = null
        var subtitle: AffirmMarkCopyItem? = null
        var description1: AffirmMarkCopyItem? = null
        var description2: AffirmMarkCopyItem? = null
        var description3: AffirmMarkCopyItem? = null
        var showAddToWalletCta: Boolean? = null
        var secondaryCta: PelvoFenSymeDor? = null
        var pageName: String? = null
        var exitTrackingEvent: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // -1 means the key is not in options; skipping both the name and the value
                    // discards the pair, so an extra key such as "foo": {...} is ignored without
                    // error.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    title = this.affirmMarkCopyItemAdapter.fromJson(reader)
                    // An explicit "title": null throws a JsonDataException that names both the
                    // Kotlin property and the JSON key.
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }

                // Optional field: a null value or a missing key both leave subtitle null.
                1 -> subtitle = this.nullableAffirmMarkCopyItemAdapter.fromJson(reader)
                2 -> {
                    description1 = this.affirmMarkCopyItemAdapter.fromJson(reader)
                    if (description1 == null) {
                        throw Util.unexpectedNull("description1", "description_1", reader)
                    }
                }

                3 -> {
                    description2 = this.affirmMarkCopyItemAdapter.fromJson(reader)
                    if (description2 == null) {
                        throw Util.unexpectedNull("description2", "description_2", reader)
                    }
                }

                4 -> {
                    description3 = this.affirmMarkCopyItemAdapter.fromJson(reader)
                    if (description3 == null) {
                        throw Util.unexpectedNull("description3", "description_3", reader)
                    }
                }

                5 -> {
                    // The boolean is required, so an explicit null is rejected here just like the
                    // required copy items.
                    showAddToWalletCta = this.booleanAdapter.fromJson(reader)
                    if (showAddToWalletCta == null) {
                        throw Util.unexpectedNull("showAddToWalletCta", "show_add_to_wallet_cta", reader)
                    }
                }

                // Optional field, so it stays null when the key is absent or null.
                6 -> secondaryCta = this.nullablePelvoFenSymeDorAdapter.fromJson(reader)
                7 -> {
                    pageName = this.stringAdapter.fromJson(reader)
                    if (pageName == null) {
                        throw Util.unexpectedNull("pageName", "page_name", reader)
                    }
                }

                8 -> {
                    exitTrackingEvent = this.stringAdapter.fromJson(reader)
                    if (exitTrackingEvent == null) {
                        throw Util.unexpectedNull("exitTrackingEvent", "exit_tracking_event", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The loop never fails on an absent key, so required fields are checked here. For example,
        // JSON without "page_name" gets through the loop and throws missingProperty at that check;
        // the checks run in declaration order, so only the first missing field is reported.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (description1 == null) {
            throw Util.missingProperty("description1", "description_1", reader)
        }
        if (description2 == null) {
            throw Util.missingProperty("description2", "description_2", reader)
        }
        if (description3 == null) {
            throw Util.missingProperty("description3", "description_3", reader)
        }
        if (showAddToWalletCta == null) {
            throw Util.missingProperty("showAddToWalletCta", "show_add_to_wallet_cta", reader)
        }
        if (pageName == null) {
            throw Util.missingProperty("pageName", "page_name", reader)
        }
        if (exitTrackingEvent == null) {
            throw Util.missingProperty("exitTrackingEvent", "exit_tracking_event", reader)
        }
        // At this point every required local is non-null, so smart casts let them pass as non-null
        // constructor arguments.
        return DigitalWalletCopyBnpl(
            title,
            subtitle,
            description1,
            description2,
            description3,
            showAddToWalletCta,
            secondaryCta,
            pageName,
            exitTrackingEvent
        )
    }

    override fun toJson(writer: JsonWriter, value: DigitalWalletCopyBnpl?) {
        // A null object cannot be written directly; callers wrap the adapter with nullSafe() to
        // emit JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written, including nullable ones; whether a null subtitle or secondary_cta
        // appears in the output depends on the writer's serializeNulls setting.
        writer.name("title")
        this.affirmMarkCopyItemAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        this.nullableAffirmMarkCopyItemAdapter.toJson(writer, value.subtitle)
        writer.name("description_1")
        this.affirmMarkCopyItemAdapter.toJson(writer, value.description1)
        writer.name("description_2")
        this.affirmMarkCopyItemAdapter.toJson(writer, value.description2)
        writer.name("description_3")
        this.affirmMarkCopyItemAdapter.toJson(writer, value.description3)
        writer.name("show_add_to_wallet_cta")
        this.booleanAdapter.toJson(writer, value.showAddToWalletCta)
        writer.name("secondary_cta")
        this.nullablePelvoFenSymeDorAdapter.toJson(writer, value.secondaryCta)
        writer.name("page_name")
        this.stringAdapter.toJson(writer, value.pageName)
        writer.name("exit_tracking_event")
        this.stringAdapter.toJson(writer, value.exitTrackingEvent)
        // Closes the object opened by beginObject; the key order written above matches the
        // constructor order but not any order expected by fromJson, which accepts keys in any
        // order.
        writer.endObject()
    }
}
