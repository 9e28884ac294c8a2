/*
 * Reads and writes CashBackTransactionDetail JSON by matching keys against a fixed options table
 * and handing each value to an adapter obtained from Moshi. fromJson gathers values into nullable
 * locals and records in a bit mask which defaulted properties appeared. It then calls either the
 * plain constructor or a reflectively found defaults constructor, which is cached after the first
 * lookup. toJson writes the four keys in the same order they are read.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor
import java.util.Date

class CashBackTransactionDetailJsonAdapter(moshi: Moshi) : JsonAdapter<CashBackTransactionDetail>() {
    /**
     * Key order here fixes the indices selectName returns: 0 for merchant_name up to 3 for
     * purchase_amount_in_cents.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("merchant_name",
            "merchant_logo_url", "purchase_date", "purchase_amount_in_cents")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "merchantName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "merchantLogoUrl")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
            "purchaseDate")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "purchaseAmountInCents")

    /**
     * Holds the looked-up defaults constructor; Volatile makes a lookup on one thread visible to
     * others, and if two threads race, each just repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CashBackTransactionDetail>? = null

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("CashBackTransactionDetail").append(')')
        }

    override fun fromJson(reader: JsonReader): CashBackTransactionDetail {
        var merchantName: String? = null
        var merchantLogoUrl: String? = null
        var purchaseDate: Date? = null
        var purchaseAmountInCents: Int? = null
        // A set bit means that parameter still needs its default; it starts as all ones, and only
        // bits 0 (merchantName) and 1 (merchantLogoUrl) are ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    merchantName = stringAdapter.fromJson(reader)
                    // An explicit JSON null for this non-null property throws instead of falling
                    // back to the empty-string default.
                    if (merchantName == null) {
                        throw Util.unexpectedNull("merchantName", "merchant_name",
                                reader)
                    }
                    // Clearing bit 0 marks merchantName as supplied, so the defaults constructor
                    // keeps the parsed value.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    merchantLogoUrl = nullableStringAdapter.fromJson(reader)
                    // Bit 1 is cleared even when the value is null, so an explicit null counts as
                    // supplied.
                    mask0 = mask0 and 2.inv()
                }
                // purchaseDate and purchaseAmountInCents have no defaults, so they leave the mask
                // alone; if they are absent, the code after the loop throws.
                2 -> {
                    purchaseDate = dateAdapter.fromJson(reader)
                    if (purchaseDate == null) {
                        throw Util.unexpectedNull("purchaseDate", "purchase_date",
                                reader)
                    }
                }
                3 -> {
                    purchaseAmountInCents = intAdapter.fromJson(reader)
                    if (purchaseAmountInCents == null) {
                        throw Util.unexpectedNull("purchaseAmountInCents",
                                "purchase_amount_in_cents", reader)
                    }
                }
                -1 -> { 
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both defaulted properties were present: use the primary constructor.
        if (mask0 == 0xfffffffc.toInt()) {
            return CashBackTransactionDetail(
                merchantName = merchantName as String,
                merchantLogoUrl = merchantLogoUrl,
                purchaseDate = purchaseDate ?: throw Util.missingProperty("purchaseDate", "purchase_date", reader),
                purchaseAmountInCents = purchaseAmountInCents ?: throw Util.missingProperty("purchaseAmountInCents",
                        "purchase_amount_in_cents", reader)
            )
        }
        // Otherwise the synthetic defaults constructor fills in the properties flagged in the mask.
        val constructorRef = this.constructorRef ?:
                CashBackTransactionDetail::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Date::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
        // mask0 goes into the extra Int parameter, so Kotlin's defaults constructor substitutes
        // defaults for the set bits, and the trailing null fills the marker parameter. A missing
        // date or amount still throws before construction.
        return constructorRef.newInstance(merchantName, merchantLogoUrl, purchaseDate ?: throw
                Util.missingProperty("purchaseDate", "purchase_date", reader),
                purchaseAmountInCents ?: throw Util.missingProperty("purchaseAmountInCents",
                        "purchase_amount_in_cents", reader), mask0, null)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: CashBackTransactionDetail?) {
        // Nullable values must be wrapped with nullSafe(); this adapter itself rejects null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written, including merchant_logo_url, whose null handling is left to
        // nullableStringAdapter and the writer.
        writer.beginObject()
        writer.name("merchant_name")
        stringAdapter.toJson(writer, value_.merchantName)
        writer.name("merchant_logo_url")
        nullableStringAdapter.toJson(writer, value_.merchantLogoUrl)
        writer.name("purchase_date")
        dateAdapter.toJson(writer, value_.purchaseDate)
        writer.name("purchase_amount_in_cents")
        intAdapter.toJson(writer, value_.purchaseAmountInCents)
        writer.endObject()
    }
}
