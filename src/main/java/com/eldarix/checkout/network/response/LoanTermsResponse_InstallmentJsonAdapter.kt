/*
 * Converts an installment JSON object with an integer amount and an optional due_date to and from
 * Installment. amount must be present and non-null, while due_date may be null or absent. Bit 1 of
 * a mask records whether due_date appeared. When it did, the ordinary constructor receives both
 * values; when it did not, a cached reflective default-argument constructor lets dueDate take its
 * declared default instead of null.
 */
package com.eldarix.checkout.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.checkout.network.response.LoanTermsResponse.Installment
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

internal class LoanTermsResponse_InstallmentJsonAdapter(moshi: Moshi) :
    JsonAdapter<Installment>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount",
        "due_date",
    )

    /**
     * Shared by reading and writing the amount key, which maps to the _amount property.
     */
    private val intAdapter: JsonAdapter<Int> = MoshiAdapterLookup.adapterFor(
        moshi,
        Int::class.javaPrimitiveType!!,
        "_amount",
        "adapter(...)",
    )

    private val nullableDateAdapter: JsonAdapter<Date?> = MoshiAdapterLookup.adapterFor(
        moshi,
        Date::class.java,
        "dueDate",
        "adapter(...)",
    )

    /**
     * Filled on the first object without due_date and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<Installment>? = null

    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(51, "GeneratedJsonAdapter(LoanTermsResponse.Installment)", "toString(...)")

    override fun fromJson(reader: JsonReader): Installment {
        var _amount: Int? = null
        var dueDate: Date? = null
        reader.beginObject()
        // -1 keeps every bit set, and reading due_date clears bit 1, giving 0xfffffffd.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    _amount = intAdapter.fromJson(reader)
                    if (_amount == null) {
                        throw Util.unexpectedNull("_amount", "amount", reader)
                    }
                }
                1 -> {
                    // Null is accepted and kept, and because the bit is still cleared, an explicit
                    // null due_date overrides the default rather than falling back to it.
                    dueDate = nullableDateAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
            }
        }
        reader.endObject()
        // Example: {"amount": 500} leaves mask at -1 and takes the reflective branch, while
        // {"amount": 500, "due_date": null} gives 0xfffffffd and builds with dueDate = null.
        return if (mask == 0xfffffffd.toInt()) {
            // All parameters with reflection default values are present
            Installment(
                _amount = _amount ?: throw Util.missingProperty("_amount", "amount", reader),
                dueDate = dueDate,
            )
        } else {
            // Reflection with default parameters is used
            val localConstructor = this.constructorRef ?: Installment::class.java
                .getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Date::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Arguments follow the constructor signature: amount, dueDate, the mask telling which
            // defaults to apply, and null for the marker slot.
            localConstructor.newInstance(
                _amount ?: throw Util.missingProperty("_amount", "amount", reader),
                dueDate,
                mask,
                null
            )
        }
    }

    /**
     * Both keys are always passed to the writer, amount first, using the same adapters as reading.
     */
    override fun toJson(writer: JsonWriter, value_: Installment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("amount")
        intAdapter.toJson(writer, value_._amount)
        writer.name("due_date")
        nullableDateAdapter.toJson(writer, value_.dueDate)
        writer.endObject()
    }
}
