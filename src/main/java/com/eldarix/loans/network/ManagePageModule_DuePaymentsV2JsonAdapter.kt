/*
 * Converts between JSON objects with the keys title, subtitle, payments and impression and
 * ManagePageModule.DuePaymentsV2 values. fromJson reads keys in any order, skips unknown ones,
 * requires a non-null payments list and records in a bit mask whether impression was seen. That
 * mask then decides between the plain constructor and a cached reflective defaults constructor.
 * toJson writes all four keys in declaration order, reusing one nullable string adapter for both
 * title and subtitle.
 */
package com.eldarix.loans.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent
import com.squareup.moshi.internal.Util
import kotlinx.collections.immutable.ImmutableList
import java.lang.reflect.Constructor

public class ManagePageModule_DuePaymentsV2JsonAdapter(moshi: Moshi) :
    JsonAdapter<ManagePageModule.DuePaymentsV2>() {
    /**
     * Positions here (0 title, 1 subtitle, 2 payments, 3 impression) are the values the when in
     * fromJson matches, so the two must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "payments",
      "impression")

    /**
     * Shared by title and subtitle, which are both nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "title", "adapter(...)")

    private val immutableListOfPaymentV2Adapter: JsonAdapter<ImmutableList<PaymentV2>> =
        AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(ImmutableList::class.java, PaymentV2::class.java), "payments",
          "adapter(...)")

    private val nullableImpressionTrackerEventAdapter: JsonAdapter<ImpressionTrackerEvent?> =
        MoshiAdapterLookup.adapterFor(moshi, ImpressionTrackerEvent::class.java, "impression", "adapter(...)")

    /**
     * Cached after the first read without impression so that later reads skip the reflective
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ManagePageModule.DuePaymentsV2>? = null

    override fun toString(): String {
        // The first argument, 52, is the length of the label string that follows.
        return SentryMessageHelper.buildWithCapacity(52, "GeneratedJsonAdapter(ManagePageModule.DuePaymentsV2)",
          "toString(...)")
    }

    override fun fromJson(reader: JsonReader): ManagePageModule.DuePaymentsV2 {
        reader.beginObject()

        var payments: ImmutableList<PaymentV2>? = null
        var impression: ImpressionTrackerEvent? = null
        var title: String? = null
        var subtitle: String? = null

        // Cleared bits mark the constructor parameters that were read from the JSON
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Title and subtitle accept JSON null and leave no trace in the mask, so absent
                // and null both reach the constructor as null.
                0 ->
                    title = nullableStringAdapter.fromJson(reader)
                1 ->
                    subtitle = nullableStringAdapter.fromJson(reader)
                // If payments appears twice, the later value replaces the earlier one; a JSON null
                // for it throws unexpectedNull immediately.
                2 ->
                    payments = immutableListOfPaymentV2Adapter.fromJson(reader) ?: throw Util.unexpectedNull("payments", "payments", reader)
                3 -> {
                    impression = nullableImpressionTrackerEventAdapter.fromJson(reader)
                    // Impression is the fourth constructor parameter, so its bit is 3: -1 and the
                    // inverse of 8 gives -9.
                    mask = mask and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // -9 means impression was present; any other mask, in practice -1, means it was absent and
        // needs its default.
        return if (mask == -9) {
            @Suppress("UNCHECKED_CAST")
            ManagePageModule.DuePaymentsV2(title, subtitle, payments ?: throw Util.missingProperty("payments", "payments", reader), impression)
        }
        else {
            // With mask -1 the set bit 3 makes Kotlin substitute impression's default, ignoring
            // the null passed in; the trailing null fills the marker parameter.
            val localConstructor: Constructor<ManagePageModule.DuePaymentsV2> =
                this.constructorRef ?:
                    ManagePageModule.DuePaymentsV2::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, ImmutableList::class.java, ImpressionTrackerEvent::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Payments is still checked here, so a missing list fails in this branch too, after
            // endObject has run.
            localConstructor.newInstance(title, subtitle, payments ?: throw Util.missingProperty("payments", "payments", reader),
                    impression, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ManagePageModule.DuePaymentsV2?) {
        // Callers that may hold null must wrap this adapter with nullSafe; a bare null is rejected
        // rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("payments")
        immutableListOfPaymentV2Adapter.toJson(writer, value_.payments)
        writer.name("impression")
        nullableImpressionTrackerEventAdapter.toJson(writer, value_.impression)
        writer.endObject()
    }
}
