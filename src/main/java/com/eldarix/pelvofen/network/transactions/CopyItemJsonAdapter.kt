package com.eldarix.pelvofen.network.transactions

import Eu.A_2
import Eu.E_2
import Eu.r_2
import Eu.u_2

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper

import java.io.IOException

/**
 * @param moshi takes in a Moshi instance to initialize the JsonAdapter.
 */
internal class CopyItemJsonAdapter(
    moshi: E_2,
) : r_2<CopyItem>() {
    /**
     * Names here map to the branch numbers in fromJson by position: "content" is 0 and "format" is
     * 1.
     */
    private val options: u_2.b_2 = u_2.b_2.a("content", "format")
    /**
     * One adapter serves both content and format, since both are nullable strings.
     */
    private val nullableStringAdapter: r_2<String?> =
        MoshiAdapterLookup.adapter(moshi, String::class.java, "content", "adapter(...)")

    /**
     * The capacity 30 equals the length of "GeneratedJsonAdapter(CopyItem)".
     */
    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(30, "GeneratedJsonAdapter(CopyItem)", "toString(...)")

    @Throws(IOException::class)
    override fun fromJson(reader: u_2): CopyItem {
        // Both start as null, so a key absent from the input leaves its field null.
        var content: String? = null
        var format: String? = null

        reader.q0()
        while (reader.e()) {
            when (reader.T(options)) {
                0 -> content = nullableStringAdapter.fromJson(reader)
                1 -> format = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.j0()
                    reader.z()
                }
            }
        }
        reader.o1()
        return CopyItem(content, format)
    }

    @Throws(IOException::class)
    override fun toJson(writer: A_2, value_: CopyItem?) {
        // A null value is rejected here rather than written.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.d()
        // Write key and value of content.
        writer.l("content")
        nullableStringAdapter.toJson(writer, value_.content)

        // Write key and value of format.
        writer.l("format")
        nullableStringAdapter.toJson(writer, value_.format)

        writer.i()
    }
}
