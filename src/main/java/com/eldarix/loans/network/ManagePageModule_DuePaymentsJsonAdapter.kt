/*
 * Converts between JSON objects with the keys title, payments and impression and
 * ManagePageModule.DuePayments values, using one field adapter per value type obtained from the
 * Moshi instance at construction. fromJson walks the object's keys, hands each value to its field
 * adapter, then builds the result either through the plain constructor or through a reflectively
 * found defaults constructor, depending on whether impression was present. toJson writes the same
 * three keys in a fixed order. The only mutable state is the cached constructor, which is shared
 * by all calls on one adapter.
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

class ManagePageModule_DuePaymentsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ManagePageModule.DuePayments>() {
    /**
     * selectName returns each name's position here (0 title, 1 payments, 2 impression), so
     * reordering these names means renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "payments",
      "impression")

    private val nullableStringAdapter: JsonAdapter<String?> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "title", "adapter(...)")

    private val immutableListOfPaymentAdapter: JsonAdapter<ImmutableList<Payment>> =
        AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(ImmutableList::class.java, Payment::class.java), "payments",
          "adapter(...)")

    private val nullableImpressionTrackerEventAdapter: JsonAdapter<ImpressionTrackerEvent?> =
        MoshiAdapterLookup.adapterFor(moshi, ImpressionTrackerEvent::class.java, "impression", "adapter(...)")

    @Volatile
    private var constructorRef: Constructor<ManagePageModule.DuePayments>? = null

    override fun toString(): String {
        // The first argument, 50, is the character count of the label string that follows.
        return SentryMessageHelper.buildWithCapacity(50, "GeneratedJsonAdapter(ManagePageModule.DuePayments)",
          "toString(...)")
    }

    override fun fromJson(reader: JsonReader): ManagePageModule.DuePayments {
        reader.beginObject()

        var payments: ImmutableList<Payment>? = null
        var impression: ImpressionTrackerEvent? = null
        var title: String? = null
        // Cleared bits mark the constructor parameters that were read from the JSON
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown name is not consumed by selectName, so both the name and its
                    // value are skipped to move past keys this model does not map.
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->
                    title = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null fails at once here, while an absent key is only caught
                // after the loop by missingProperty.
                1 ->
                    payments = immutableListOfPaymentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payments", "payments", reader)
                2 -> {
                    impression = nullableImpressionTrackerEventAdapter.fromJson(reader)
                    // Bit 2 stands for impression, the third constructor parameter: -1 and the
                    // inverse of 4 gives -5. Title has no bit, so a missing title simply arrives
                    // as null.
                    mask = mask and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // -5 means impression was read, so every argument is known and the ordinary constructor
        // can be called directly.
        return if (mask == -5) {
            @Suppress("UNCHECKED_CAST")
            ManagePageModule.DuePayments(title, payments ?: throw Util.missingProperty("payments", "payments", reader), impression)
        }
        else {
            // The defaults constructor takes the three fields, the mask and a marker; a bit still
            // set in the mask, here bit 2, tells Kotlin to use impression's declared default
            // instead of the null passed in.
            val localConstructor: Constructor<ManagePageModule.DuePayments> =
                this.constructorRef ?:
                    ManagePageModule.DuePayments::class.java.getDeclaredConstructor(String::class.java,
                    ImmutableList::class.java, ImpressionTrackerEvent::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(title, payments ?: throw Util.missingProperty("payments", "payments", reader),
                    impression, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ManagePageModule.DuePayments?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("payments")
        immutableListOfPaymentAdapter.toJson(writer, value_.payments)
        writer.name("impression")
        nullableImpressionTrackerEventAdapter.toJson(writer, value_.impression)
        writer.endObject()
    }
}
