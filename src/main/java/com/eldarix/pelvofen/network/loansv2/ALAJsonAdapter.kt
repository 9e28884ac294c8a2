/*
 * Reads and writes ALA as a JSON object with the optional integer keys num_installments and
 * installment_amount. fromJson matches each key against a prebuilt options table, fills one local
 * per key and builds ALA only after the object closes. toJson always writes both keys in a fixed
 * order, and both keys use one shared nullable Int adapter.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ALAJsonAdapter(moshi: Moshi) : JsonAdapter<ALA>() {
    private val options: JsonReader.Options = JsonReader.Options.of("num_installments", "installment_amount")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, setOf<Annotation>(), "numInstallments")

    /**
     * Capacity 25 is the exact length of "GeneratedJsonAdapter(ALA)": 21 characters for the
     * prefix, 3 for the name and 1 for ')'.
     */
    public override fun toString(): String = buildString(25) {
        append("GeneratedJsonAdapter(")
        append("ALA")
        append(')')
    }

    public override fun fromJson(reader: JsonReader): ALA {
        var numInstallments: Int? = null
        var installmentAmount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index follows the options order, so {"num_installments": 6, "x": 1} gives 6 and
            // a null amount. A key that appears twice keeps its last value.
            when (reader.selectName(options)) {
                0 -> {
                    numInstallments = nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    installmentAmount = nullableIntAdapter.fromJson(reader)
                }
                -1 -> {
                    // Dropping both the unknown name and its value keeps the reader on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ALA(
            numInstallments = numInstallments,
            installmentAmount = installmentAmount,
        )

    }

    public override fun toJson(writer: JsonWriter, value_: ALA?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("num_installments")
        nullableIntAdapter.toJson(writer, value_.numInstallments)
        writer.name("installment_amount")
        nullableIntAdapter.toJson(writer, value_.installmentAmount)
        writer.endObject()

    }
}
