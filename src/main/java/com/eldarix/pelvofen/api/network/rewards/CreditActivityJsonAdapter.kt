/*
 * Converts CreditActivity to and from JSON with Moshi. Reading walks the object's keys once,
 * stores each recognised value in a local variable and builds the data class only after the object
 * closes. Writing always emits all five keys in a fixed order. Child adapters are looked up once
 * from the supplied Moshi when the adapter is constructed, and are then reused for every call.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class CreditActivityJsonAdapter(moshi: Moshi) : JsonAdapter<CreditActivity>() {
    /**
     * The position of each key here is the index that selectName returns, so the branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("billing_descriptor", "created_at", "status", "status_copy",
                    "amount")

    /**
     * Used for both billing_descriptor and status, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "billingDescriptor")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "createdAt")

    private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
            moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "statusCopy")

    /**
     * The boxed Integer class lets the looked-up adapter accept and produce null, which matches
     * the optional amount.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "amount")

    override fun toString(): String = "GeneratedJsonAdapter(CreditActivity)"

    /**
     * Each key that appears more than once keeps its last value. Required fields are checked
     * twice: an explicit JSON null throws at once, and a key that never appears throws after the
     * object is read.
     */
    override fun fromJson(reader: JsonReader): CreditActivity {
        var billingDescriptor: String? = null
        var createdAt: Date? = null
        var status: String? = null
        var statusCopy: AffirmarkCopyItem? = null
        var amount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A literal null for a required key fails here with an unexpected-null error, not
                // with the later missing-property error.
                0 -> billingDescriptor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billingDescriptor", "billing_descriptor", reader)
                1 -> createdAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "created_at", reader)
                2 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                3 -> statusCopy = nullableAffirmarkCopyItemAdapter.fromJson(reader)
                4 -> amount = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()}
            }
        }
        reader.endObject()
        // Checks run in argument order, so {"status":"paid"} reports billingDescriptor as missing
        // first.
        return CreditActivity(
                billingDescriptor = billingDescriptor ?: throw Util.missingProperty("billingDescriptor", "billing_descriptor", reader),
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                statusCopy = statusCopy,
                amount = amount
        )
    }

    /**
     * A null object is rejected rather than written as JSON null, so nullable values must be
     * written through nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CreditActivity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billing_descriptor")
        stringAdapter.toJson(writer, value_.billingDescriptor)
        writer.name("created_at")
        dateAdapter.toJson(writer, value_.createdAt)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("status_copy")
        // A null statusCopy or amount is still written under its key, handed to the nullable
        // adapter rather than left out.
        nullableAffirmarkCopyItemAdapter.toJson(writer, value_.statusCopy)
        writer.name("amount")
        nullableIntAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }
}
