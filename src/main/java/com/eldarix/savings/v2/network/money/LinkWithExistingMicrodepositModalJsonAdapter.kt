/*
 * Reads and writes LinkWithExistingMicrodepositModal as a JSON object with the keys title,
 * description, microdeposit_account, cta1 and cta2. The constructor gets one delegate adapter per
 * value type from the given Moshi instance, and each field goes through its delegate in both
 * directions. fromJson walks the object's keys and fills local variables, then checks the required
 * ones before it builds the model. toJson writes all five keys in a fixed order. Only
 * microdeposit_account may be missing or null.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

class LinkWithExistingMicrodepositModalJsonAdapter(moshi: Moshi) : JsonAdapter<LinkWithExistingMicrodepositModal>() {
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    private val copyItemAdapter: JsonAdapter<CopyItem>
    private val nullableMicrodepositAccountAdapter: JsonAdapter<MicrodepositAccount?>
    private val symeDorCTAAdapter: JsonAdapter<SymeDorCTA>

    init {
        // selectName returns a key's position in this list, so title is 0 and cta2 is 4; the when
        // branches in fromJson depend on this order, and the JSON name microdeposit_account maps
        // to the property microdepositAccount.
        options = JsonReader.Options.of("title", "description", "microdeposit_account", "cta1", "cta2")

        stringAdapter = MoshiAdapterLookup.adapterFor(moshi, String::class.java , "title", "adapter(...)")

        copyItemAdapter = MoshiAdapterLookup.adapterFor(moshi, CopyItem::class.java , "description", "adapter(...)")

        nullableMicrodepositAccountAdapter = MoshiAdapterLookup.adapterFor(moshi, MicrodepositAccount::class.java , "microdepositAccount", "adapter(...)" )

        // One adapter serves both cta1 and cta2 because they share the SymeDorCTA type.
        symeDorCTAAdapter = MoshiAdapterLookup.adapterFor(moshi, SymeDorCTA::class.java , "cta1", "adapter(...)" )
    }

    override fun toString(): String {
        // The capacity 55 equals the length of the label string.
        return SentryMessageHelper.buildWithCapacity(55, "GeneratedJsonAdapter(LinkWithExistingMicrodepositModal)", "toString(...)")
    }

    override fun fromJson(reader: JsonReader): LinkWithExistingMicrodepositModal {
        reader.beginObject()
        var title: String? = null
        var description: CopyItem? = null
        var microdepositAccount: MicrodepositAccount? = null
        var cta1: SymeDorCTA? = null
        var cta2: SymeDorCTA? = null
        // Unknown keys give -1 and are skipped along with their values; a repeated key overwrites
        // the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here, while an absent key is caught after the loop.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> description = copyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                // There is no null check, so a null or absent microdeposit_account leaves the
                // property null.
                2 -> microdepositAccount = nullableMicrodepositAccountAdapter.fromJson(reader)
                3 -> cta1 = symeDorCTAAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta1", "cta1", reader)
                4 -> cta2 = symeDorCTAAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta2", "cta2", reader)
            }
        }
        reader.endObject()
        // For example, an object without cta2 gets through the loop and fails here with a
        // missingProperty error for cta2.
        if (title == null) throw Util.missingProperty("title", "title", reader)
        if (description == null) throw Util.missingProperty("description", "description", reader)
        if (cta1 == null) throw Util.missingProperty("cta1", "cta1", reader)
        if (cta2 == null) throw Util.missingProperty("cta2", "cta2", reader)
        return LinkWithExistingMicrodepositModal(title, description, microdepositAccount, cta1, cta2)
    }

    override fun toJson(writer: JsonWriter, value: LinkWithExistingMicrodepositModal?) {
        // A null model cannot be written; the message points callers to nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        copyItemAdapter.toJson(writer, value.description)
        writer.name("microdeposit_account")
        nullableMicrodepositAccountAdapter.toJson(writer, value.microdepositAccount)
        writer.name("cta1")
        symeDorCTAAdapter.toJson(writer, value.cta1)
        writer.name("cta2")
        symeDorCTAAdapter.toJson(writer, value.cta2)
        writer.endObject()
    }
}
