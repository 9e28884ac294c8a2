/*
 * Converts Installment to and from JSON. amount is required and non-null, and due_date is
 * optional. A one-bit mask records whether due_date appeared. When it did, the primary constructor
 * is called directly; otherwise a cached synthetic constructor fills in its default. toJson always
 * writes both keys.
 */
package com.eldarix.checkout.api.network.models.terms

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class InstallmentJsonAdapter(moshi: Moshi) : JsonAdapter<Installment>() {

    @Volatile
    private var constructorRef: Constructor<Installment>? = null

    /**
     * Index 0 is amount and index 1 is due_date in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "due_date")
    /**
     * Uses the primitive int class because _amount is a non-null Int.
     */
    private val intAdapter: JsonAdapter<Int> = MoshiAdapterLookup.adapterFor(moshi, Int::class.javaPrimitiveType!!, "_amount", "adapter(...)")
    private val nullableDateAdapter: JsonAdapter<Date?> = MoshiAdapterLookup.adapterFor(moshi, Date::class.java, "dueDate", "adapter(...)")

    override fun toString(): String {
        return SentryMessageHelper.buildWithCapacity(33, "GeneratedJsonAdapter(Installment)", "toString(...)")
    }

    override fun fromJson(reader: JsonReader): Installment {
        reader.beginObject()
        var amount: Int? = null
        var dueDate: Date? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    amount = intAdapter.fromJson(reader)
                    // A JSON null amount is rejected here, naming both the Kotlin property _amount
                    // and the JSON key amount.
                    amount = amount ?: throw Util.unexpectedNull("_amount", "amount", reader)
                }
                1 -> {
                    dueDate = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // -3 is -1 with only bit 0x2 cleared, meaning due_date appeared (even as null), so no
        // default is needed.
        if (mask0 == -3) {
            return Installment(
                    _amount = amount ?: throw Util.missingProperty("_amount", "amount", reader),
                    dueDate = dueDate)
        }
        // Otherwise the synthetic defaults constructor fills in the missing parameters.
        val localConstructor: Constructor<Installment> = this.constructorRef
                ?: Installment::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Date::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Reached only when due_date is absent. Its bit 0x2 is still set, so dueDate takes its
        // default. A missing amount still fails with missingProperty before the constructor runs.
        return localConstructor.newInstance(
                amount ?: throw Util.missingProperty("_amount", "amount", reader),
                dueDate,
                mask0,
                null)
    }

    /**
     * Throws on a null Installment. dueDate is written through the nullable adapter, so a null
     * date is allowed.
     */
    override fun toJson(writer: JsonWriter, value: Installment?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        intAdapter.toJson(writer, value._amount)
        writer.name("due_date")
        nullableDateAdapter.toJson(writer, value.dueDate)
        writer.endObject()
    }
}
