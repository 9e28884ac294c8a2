/*
 * Moshi JSON adapter for PickListCopy, whose three fields all share one nullable AffirmCopy
 * delegate. fromJson walks the object, routes each known key by its index in the option table and
 * skips the rest. A missing key and an explicit null both leave the field null, so this adapter
 * itself never fails because a field is absent. toJson always writes all three keys in declaration
 * order.
 */
package com.eldarix.pelvofen.network.copies

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PickListCopyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PickListCopy>() {
  /**
   * Positions 0 to 2 here are the when branches in fromJson, so reordering one without the other
   * swaps fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "plan_requested_cta",
      "plan_not_requested_cta")

  /**
   * The title label is passed here even though this adapter also decodes both CTA fields.
   */
  private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> =
      MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java, "title",
      "adapter(...)")

  override fun toString(): String {
    return SentryMessageHelper.buildWithCapacity(34, "GeneratedJsonAdapter(PickListCopy)", "toString(...)")
  }

  public override fun fromJson(reader: JsonReader): PickListCopy {
    var title: AffirmCopy? = null
    var planRequestedCta: AffirmCopy? = null
    var planNotRequestedCta: AffirmCopy? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in the list, such as a misspelled plan_requested_cta, are consumed whole so
          // the loop stays in step with the stream.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = nullableAffirmCopyAdapter.fromJson(reader)
        }
        1 -> {
          // If a key appears more than once, the last occurrence wins.
          planRequestedCta = nullableAffirmCopyAdapter.fromJson(reader)
        }
        2 -> {
          planNotRequestedCta = nullableAffirmCopyAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    return PickListCopy(
        title = title,
        planRequestedCta = planRequestedCta,
        planNotRequestedCta = planNotRequestedCta
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PickListCopy?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableAffirmCopyAdapter.toJson(writer, value_.title)
    writer.name("plan_requested_cta")
    nullableAffirmCopyAdapter.toJson(writer, value_.planRequestedCta)
    writer.name("plan_not_requested_cta")
    nullableAffirmCopyAdapter.toJson(writer, value_.planNotRequestedCta)
    writer.endObject()
  }
}
