/*
 * Reads and writes AffirmAccountAddMoneyFlowPopUpCopy as a JSON object in which all five keys are
 * optional. fromJson maps each recognized key, by its index in options, to a local variable, skips
 * unknown keys and builds the object after the closing brace. toJson writes the five keys back in
 * the same order. Four fields share one copy adapter, and account_copy goes through the
 * AffirmAccountBalanceInfo adapter taken from the same Moshi instance.
 */
package com.eldarix.pelvofen.network.copies

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AffirmAccountAddMoneyFlowPopUpCopyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AffirmAccountAddMoneyFlowPopUpCopy>() {
  /**
   * These indices (title 0 through cancel_cta 4) must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "title",
      "description",
      "account_copy",
      "cta",
      "cancel_cta"
  )

  /**
   * This single adapter serves title, description, cta and cancel_cta, since all four have the
   * same type.
   */
  private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> = moshi.adapter(AffirmCopy::class.java,
      emptySet(), "title")

  private val nullableAffirmAccountBalanceInfoAdapter: JsonAdapter<AffirmAccountBalanceInfo?> = moshi.adapter(AffirmAccountBalanceInfo::class.java,
      emptySet(), "accountCopy")

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("AffirmAccountAddMoneyFlowPopUpCopy").append(')')
    }

  /**
   * Nothing is required: an empty object {} yields an instance with all fields null, and a
   * repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): AffirmAccountAddMoneyFlowPopUpCopy {
    var title: AffirmCopy? = null
    var description: AffirmCopy? = null
    var accountCopy: AffirmAccountBalanceInfo? = null
    var cta: AffirmCopy? = null
    var cancelCta: AffirmCopy? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableAffirmCopyAdapter.fromJson(reader)
        1 -> description = nullableAffirmCopyAdapter.fromJson(reader)
        2 -> accountCopy = nullableAffirmAccountBalanceInfoAdapter.fromJson(reader)
        3 -> cta = nullableAffirmCopyAdapter.fromJson(reader)
        4 -> cancelCta = nullableAffirmCopyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown name and its entire value are discarded, so extra keys in the input do not
          // break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AffirmAccountAddMoneyFlowPopUpCopy(
        title = title,
        description = description,
        accountCopy = accountCopy,
        cta = cta,
        cancelCta = cancelCta
    )
  }

  override fun toJson(writer: JsonWriter, value_: AffirmAccountAddMoneyFlowPopUpCopy?) {
    if (value_ == null) {
      // A null root value is refused here; use nullSafe() to allow null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableAffirmCopyAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableAffirmCopyAdapter.toJson(writer, value_.description)
    writer.name("account_copy")
    nullableAffirmAccountBalanceInfoAdapter.toJson(writer, value_.accountCopy)
    writer.name("cta")
    nullableAffirmCopyAdapter.toJson(writer, value_.cta)
    writer.name("cancel_cta")
    nullableAffirmCopyAdapter.toJson(writer, value_.cancelCta)
    writer.endObject()
  }
}
