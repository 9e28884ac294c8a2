/*
 * Converts TransactionPreauthCopy to and from JSON. fromJson walks the object once, routes each
 * known key by its index to a delegate adapter, skips unknown keys, and then builds the object
 * from four nullable locals. toJson writes the same four keys in a fixed order. The delegates come
 * from the Moshi instance passed to the constructor and are kept for the adapter's lifetime.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TransactionPreauthCopyJsonAdapter(moshi: Moshi) :
  JsonAdapter<TransactionPreauthCopy>() {
  /**
   * Indices 0 to 3 follow this order and must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("preauth_info_copy",
      "preauth_info_copy_adaptive", "preauth_slider_copy", "preauth_amount_copy")

  /**
   * Used for both preauth_info_copy and preauth_info_copy_adaptive, so three delegates cover four
   * fields.
   */
  private val nullablePreauthInfoAffirmarkAdapter: JsonAdapter<PreauthInfoAffirmark?> =
      moshi.adapter(PreauthInfoAffirmark::class.java, emptySet(), "preauthInfoCopy")

  private val nullablePreauthSliderAffirmarkAdapter: JsonAdapter<PreauthSliderAffirmark?> =
      moshi.adapter(PreauthSliderAffirmark::class.java, emptySet(), "preauthSliderCopy")

  private val nullablePreauthAmountAffirmarkAdapter: JsonAdapter<PreauthAmountAffirmark?> =
      moshi.adapter(PreauthAmountAffirmark::class.java, emptySet(), "preauthAmountCopy")

  override fun toString(): String =
      buildString(44) {
        append("GeneratedJsonAdapter(").append("TransactionPreauthCopy").append(')')
      }

  /**
   * No field is required, so an empty object {} yields an instance with all four properties null.
   * A key seen twice keeps only its last value.
   */
  override fun fromJson(reader: JsonReader): TransactionPreauthCopy {
    var preauthInfoCopy: PreauthInfoAffirmark? = null
    var preauthInfoCopyAdaptive: PreauthInfoAffirmark? = null
    var preauthSliderCopy: PreauthSliderAffirmark? = null
    var preauthAmountCopy: PreauthAmountAffirmark? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> preauthInfoCopy = this.nullablePreauthInfoAffirmarkAdapter.fromJson(reader)
        1 -> preauthInfoCopyAdaptive = this.nullablePreauthInfoAffirmarkAdapter.fromJson(reader)
        2 -> preauthSliderCopy = this.nullablePreauthSliderAffirmarkAdapter.fromJson(reader)
        3 -> preauthAmountCopy = this.nullablePreauthAmountAffirmarkAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TransactionPreauthCopy(
        preauthInfoCopy = preauthInfoCopy,
        preauthInfoCopyAdaptive = preauthInfoCopyAdaptive,
        preauthSliderCopy = preauthSliderCopy,
        preauthAmountCopy = preauthAmountCopy
    )
  }

  /**
   * Refuses a null root value, so this adapter alone cannot write a null TransactionPreauthCopy.
   */
  override fun toJson(writer: JsonWriter, value_: TransactionPreauthCopy?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("preauth_info_copy")
    this.nullablePreauthInfoAffirmarkAdapter.toJson(writer, value_.preauthInfoCopy)
    writer.name("preauth_info_copy_adaptive")
    this.nullablePreauthInfoAffirmarkAdapter.toJson(writer, value_.preauthInfoCopyAdaptive)
    writer.name("preauth_slider_copy")
    this.nullablePreauthSliderAffirmarkAdapter.toJson(writer, value_.preauthSliderCopy)
    writer.name("preauth_amount_copy")
    this.nullablePreauthAmountAffirmarkAdapter.toJson(writer, value_.preauthAmountCopy)
    // Null properties are passed to their delegates like any others. Whether they appear as null
    // or vanish together with their name depends on the writer's null-serialization setting.
    writer.endObject()
  }
}
