/*
 * Converts a JSON object with the keys "tipData" and "impression" to a ManagePageModule.Tip and
 * back. fromJson reads each matched key with that field's adapter and uses mask0 to note whether
 * "impression" appeared. It then builds the Tip through either the primary constructor or a cached
 * reflective constructor that fills in the omitted default. toJson writes both keys in a fixed
 * order, using the same two adapters.
 */
package com.eldarix.loans.network

import com.squareup.moshi.Moshi as Moshi
import com.squareup.moshi.JsonAdapter as JsonAdapter
import com.squareup.moshi.JsonReader as JsonReader
import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonWriter as JsonWriter
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent
import com.eldarix.loans.network.purchaseManagement.TipData
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ManagePageModule_TipJsonAdapter(moshi: Moshi) : JsonAdapter<ManagePageModule.Tip>() {
    /**
     * The key order sets the indices that selectName returns, 0 for "tipData" and 1 for
     * "impression", so the branches in fromJson must follow this order.
     */
    private val options: JsonOptions = JsonOptions.of("tipData", "impression")

    private val tipDataAdapter: JsonAdapter<TipData> = MoshiAdapterLookup.adapterFor(moshi, TipData::class.java, "tipData",
            "adapter(...)")

    private val nullableImpressionTrackerEventAdapter: JsonAdapter<ImpressionTrackerEvent?> =
            MoshiAdapterLookup.adapterFor(moshi, ImpressionTrackerEvent::class.java, "impression", "adapter(...)")

    /**
     * This is filled the first time the default-applying path runs and is reused after that;
     * concurrent first calls may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ManagePageModule.Tip>? = null

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(42, "GeneratedJsonAdapter(ManagePageModule.Tip)", "toString(...)")

    override fun fromJson(reader: JsonReader): ManagePageModule.Tip {
        var tipData: TipData? = null
        var impression: ImpressionTrackerEvent? = null
        // All bits start set, and bit 1 stands for the defaulted "impression" parameter.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here, while a missing key is caught only after the
                // loop.
                0 -> tipData = tipDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tipData", "tipData",
                        reader)
                1 -> {
                    // Clear the default-value bit of "impression".
                    impression = nullableImpressionTrackerEventAdapter.fromJson(reader)
                    // An explicit null also clears the bit, so null is passed instead of the
                    // default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }

        reader.endObject()
        // Example: when "impression" is present, -1 and 0xfffffffd gives 0xfffffffd and this
        // branch runs; when it is absent, mask0 stays -1 and the reflective branch runs.
        return if (mask0 == 0xfffffffd.toInt()) {
            // Every parameter with a default was read, so the primary constructor can be used.
            ManagePageModule.Tip(
                    tipData = tipData ?: throw Util.missingProperty("tipData", "tipData", reader),
                    impression = impression
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    ManagePageModule.Tip::class.java.getDeclaredConstructor(TipData::class.java,
            ImpressionTrackerEvent::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // The arguments are the fields, then the mask saying which parameters take their
            // defaults, then null for the marker parameter.
            localConstructor.newInstance(
                    tipData ?: throw Util.missingProperty("tipData", "tipData", reader),
                    impression,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ManagePageModule.Tip?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }

        writer.beginObject()
        writer.name("tipData")
        tipDataAdapter.toJson(writer, value_.tipData)

        // The key is always named; whether a null value shows up depends on the writer's
        // serializeNulls setting.
        writer.name("impression")
        nullableImpressionTrackerEventAdapter.toJson(writer, value_.impression)
        writer.endObject()
    }
}
