/*
 * Converts a LockCardPopupCopy to and from a JSON object with the keys title, description, cta and
 * cancel_cta, each an AffirmMarkCopyItem handled by one shared nested adapter. fromJson collects
 * the four values in locals while it walks the object and constructs the popup copy only after
 * endObject. toJson emits all four keys in that same order and rejects a null popup.
 */
package com.eldarix.pelvofen.network.templatesv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import java.io.IOException

class LockCardPopupCopyJsonAdapter(moshi: Moshi) : JsonAdapter<LockCardPopupCopy>() {
    /**
     * The position of each name is its branch index in fromJson; cancel_cta at index 3 is the only
     * key whose JSON name differs from its property name, cancelCta.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "cta", "cancel_cta")

    private val nullableAffirmMarkCopyItemAdapter: JsonAdapter<AffirmMarkCopyItem?> = MoshiAdapterLookup.adapterFor(moshi, AffirmMarkCopyItem::class.java, "title", "adapter(...)")

    override fun toString(): String {
        // 39 is the length of the label string passed after it.
        return SentryMessageHelper.buildWithCapacity(39, "GeneratedJsonAdapter(LockCardPopupCopy)", "toString(...)")
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): LockCardPopupCopy {
        reader.beginObject()
        var title: AffirmMarkCopyItem? = null
        var description: AffirmMarkCopyItem? = null
        var cta: AffirmMarkCopyItem? = null
        var cancelCta: AffirmMarkCopyItem? = null
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped with its value, so extra fields in the input
            // do not fail parsing; keys that are absent leave their variables null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    title = nullableAffirmMarkCopyItemAdapter.fromJson(reader)
                    continue
                }
                1 -> {
                    description = nullableAffirmMarkCopyItemAdapter.fromJson(reader)
                    continue
                }
                2 -> {
                    cta = nullableAffirmMarkCopyItemAdapter.fromJson(reader)
                    continue
                }
                3 -> {
                    cancelCta = nullableAffirmMarkCopyItemAdapter.fromJson(reader)
                    continue
                }
            }
        }
        // endObject must follow the loop so that the reader sits after this object for whatever is
        // parsed next.
        reader.endObject()
        return LockCardPopupCopy(title, description, cta, cancelCta)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: LockCardPopupCopy?) {
        // Wrap the adapter in nullSafe() to write a null popup as JSON null instead of throwing.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableAffirmMarkCopyItemAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableAffirmMarkCopyItemAdapter.toJson(writer, value_.description)
        writer.name("cta")
        nullableAffirmMarkCopyItemAdapter.toJson(writer, value_.cta)
        writer.name("cancel_cta")
        nullableAffirmMarkCopyItemAdapter.toJson(writer, value_.cancelCta)
        writer.endObject()
    }
}
