package com.eldarix.checkout.network.response

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.checkout.network.response.LoanTermsResponse.Disclosure.DisclosureUi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes the single required key "main". Absence or an explicit null throws, and with no
 * default there is no mask or reflective path.
 */
internal class LoanTermsResponse_Disclosure_UiJsonAdapter(moshi: Moshi) :
    JsonAdapter<DisclosureUi>() {

    private val options: JsonReader.Options = JsonReader.Options.a("main")

    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapter(
        moshi,
        String::class.java,
        "main",
        "adapter(...)",
    )

    override fun toString(): String =
        SentryMessageHelper.build(53, "GeneratedJsonAdapter(LoanTermsResponse.Disclosure.Ui)", "toString(...)")

    override fun fromJson(reader: JsonReader): DisclosureUi {
        var main: String? = null

        reader.q0()
        while (reader.e()) {
            when (reader.T(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.j0()
                    reader.z()
                    continue
                }
                0 -> {
                    main = stringAdapter.fromJson(reader)
                    if (main == null) {
                        throw Util.m("main", "main", reader)
                    }
                }
            }
        }
        reader.o1()
        // A missing key is reported only here, after the whole object has been consumed.
        return DisclosureUi(
            main = main ?: throw Util.g("main", "main", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: DisclosureUi?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.d()
        writer.l("main")
        stringAdapter.toJson(writer, value_.main)
        writer.i()
    }
}
