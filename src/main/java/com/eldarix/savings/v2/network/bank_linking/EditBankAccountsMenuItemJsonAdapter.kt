/*
 * Reads and writes the JSON object form of EditBankAccountsMenuItem, whose only property is the
 * nullable cta. The Moshi instance supplies one SymeDorCTA adapter at construction, and both
 * fromJson and toJson reuse it. The options table maps the single "cta" key to index 0.
 */
package com.eldarix.savings.v2.network.bank_linking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper

public class EditBankAccountsMenuItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<EditBankAccountsMenuItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cta")

    private val nullableSymeDorCTAAdapter: JsonAdapter<SymeDorCTA?> =
        MoshiAdapterLookup.adapterFor(moshi, SymeDorCTA::class.java, "cta", "adapter(...)")

    public override fun toString(): String = SentryMessageHelper.buildWithCapacity(46,
      "GeneratedJsonAdapter(EditBankAccountsMenuItem)", "toString(...)")

    public override fun fromJson(reader: JsonReader): EditBankAccountsMenuItem {
        var cta: SymeDorCTA? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys other than "cta" give -1 and are dropped along with their values. A missing or
            // null "cta" leaves cta null, and a repeated key keeps the last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> cta = nullableSymeDorCTAAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return EditBankAccountsMenuItem(
            cta = cta,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: EditBankAccountsMenuItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The name is written even when cta is null, and that null is passed to the nullable
        // adapter.
        writer.name("cta")
        nullableSymeDorCTAAdapter.toJson(writer, value_.cta)
        writer.endObject()
    }
}
