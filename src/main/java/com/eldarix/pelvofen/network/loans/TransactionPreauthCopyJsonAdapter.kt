/*
 * Converts TransactionPreauthCopy to and from JSON using Moshi's streaming reader and writer. The
 * constructor looks up one nested adapter for each distinct value type, so the two info-copy keys
 * share a single adapter. fromJson matches each key against a prebuilt options table, and the
 * index order of that table must line up with the when branches. toJson writes all four keys in
 * that same order.
 */
package com.eldarix.pelvofen.network.loans

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TransactionPreauthCopyJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionPreauthCopy>() {

    /**
     * The position of each string here is the index that selectName returns. Reordering these
     * strings without reordering the when branches in fromJson would send values to the wrong
     * property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("preauth_info_copy", "preauth_info_copy_adaptive", "preauth_slider_copy", "preauth_amount_copy")

    private val nullablePreauthInfoAffirmarkAdapter: JsonAdapter<PreauthInfoAffirmark>

    private val nullablePreauthSliderAffirmarkAdapter: JsonAdapter<PreauthSliderAffirmark>

    private val nullablePreauthAmountAffirmarkAdapter: JsonAdapter<PreauthAmountAffirmark>

    init {
        // These adapters are resolved once, at construction, and every later read or write reuses
        // them.
        this.nullablePreauthInfoAffirmarkAdapter = MoshiAdapterLookup.adapterFor(moshi, PreauthInfoAffirmark::class.java, "preauthInfoCopy", "adapter(...)")
        this.nullablePreauthSliderAffirmarkAdapter = MoshiAdapterLookup.adapterFor(moshi, PreauthSliderAffirmark::class.java, "preauthSliderCopy", "adapter(...)")
        this.nullablePreauthAmountAffirmarkAdapter = MoshiAdapterLookup.adapterFor(moshi, PreauthAmountAffirmark::class.java, "preauthAmountCopy", "adapter(...)")
    }

    override fun toString(): String {
        return SentryMessageHelper.buildWithCapacity(44, "GeneratedJsonAdapter(TransactionPreauthCopy)", "toString(...)")
    }

    override fun fromJson(reader: JsonReader): TransactionPreauthCopy {
        reader.beginObject()
        var preauthInfoCopy: PreauthInfoAffirmark? = null
        var preauthInfoCopyAdaptive: PreauthInfoAffirmark? = null
        var preauthSliderCopy: PreauthSliderAffirmark? = null
        var preauthAmountCopy: PreauthAmountAffirmark? = null
        while (reader.hasNext()) {
            // A key that appears twice in the payload simply overwrites the earlier value, because
            // each branch only reassigns its local.
            when (reader.selectName(this.options)) {
                0 -> preauthInfoCopy = this.nullablePreauthInfoAffirmarkAdapter.fromJson(reader)
                1 -> preauthInfoCopyAdaptive = this.nullablePreauthInfoAffirmarkAdapter.fromJson(reader)
                2 -> preauthSliderCopy = this.nullablePreauthSliderAffirmarkAdapter.fromJson(reader)
                3 -> preauthAmountCopy = this.nullablePreauthAmountAffirmarkAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it along with its value
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader at the next key.
                    // Otherwise the unread value would be taken as the next name.
                    reader.skipValue()
                }
                else -> {
                }
            }
        }

        // This consumes the closing brace, so the caller's reader continues just past this object.
        reader.endObject()
        // Missing keys never fail the parse; their locals stay null and go straight into the
        // constructor.
        return TransactionPreauthCopy(preauthInfoCopy, preauthInfoCopyAdaptive, preauthSliderCopy, preauthAmountCopy)
    }

    override fun toJson(writer: JsonWriter, value_: TransactionPreauthCopy?) {
        if (value_ == null) {
            // Only a null top-level value is rejected here. Null properties are handed to the
            // nested adapters, which decide how to write them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All four keys are written even when a property is null, and in the same order as
        // options.
        writer.name("preauth_info_copy")
        this.nullablePreauthInfoAffirmarkAdapter.toJson(writer, value_.preauthInfoCopy)
        writer.name("preauth_info_copy_adaptive")
        this.nullablePreauthInfoAffirmarkAdapter.toJson(writer, value_.preauthInfoCopyAdaptive)
        writer.name("preauth_slider_copy")
        this.nullablePreauthSliderAffirmarkAdapter.toJson(writer, value_.preauthSliderCopy)
        writer.name("preauth_amount_copy")
        this.nullablePreauthAmountAffirmarkAdapter.toJson(writer, value_.preauthAmountCopy)
        writer.endObject()
    }
}
