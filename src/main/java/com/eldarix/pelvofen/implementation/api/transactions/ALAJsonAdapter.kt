/*
 * Reads and writes ALA as a JSON object with the keys num_installments and installment_amount, and
 * one shared nullable Int adapter handles both values. Reading accepts the keys in any order,
 * skips unknown keys and leaves absent ones null. Writing always emits both keys in the order
 * listed.
 */
package com.eldarix.pelvofen.implementation.api.transactions

import com.eldarix.pelvofen.network.transactions.ALA
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ALAJsonAdapter(moshi: Moshi) : JsonAdapter<ALA>() {

    /**
     * The index of each name here selects the matching branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "num_installments",
        "installment_amount"
    )
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "numInstallments"
    )

    override fun fromJson(reader: JsonReader): ALA {
        var numInstallments: Int? = null
        var installmentAmount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> numInstallments = intAdapter.fromJson(reader)
                // Values must be integral: a number such as 3.5 makes the Int adapter throw.
                1 -> installmentAmount = intAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ALA(numInstallments = numInstallments, installmentAmount = installmentAmount)
    }

    /**
     * A null ALA is rejected here rather than written as JSON null, and wrapping this adapter in
     * nullSafe() covers that case.
     */
    override fun toJson(writer: JsonWriter, value: ALA?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("num_installments")
        intAdapter.toJson(writer, value.numInstallments)
        writer.name("installment_amount")
        intAdapter.toJson(writer, value.installmentAmount)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ALA" + ")"
    }
}
