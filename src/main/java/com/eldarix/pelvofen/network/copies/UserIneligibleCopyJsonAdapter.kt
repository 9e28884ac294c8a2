/*
 * Moshi JSON adapter for UserIneligibleCopy that decodes and encodes its four nullable AffirmCopy
 * fields through one shared delegate created in the constructor. fromJson maps each known key to a
 * field by its option index and ignores unknown keys. It builds the object once the closing brace
 * is read, and absent keys simply leave their fields null. toJson writes all four keys in a fixed
 * order and refuses a null root value.
 */
package com.eldarix.pelvofen.network.copies

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class UserIneligibleCopyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserIneligibleCopy>() {
  /**
   * The when branches in fromJson rely on these positions: title is 0 and secondary_cta is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
      "primary_cta", "secondary_cta")

  private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> =
      MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java, "title",
      "adapter(...)")

  override fun toString(): String {
    return SentryMessageHelper.buildWithCapacity(40, "GeneratedJsonAdapter(UserIneligibleCopy)", "toString(...)")
  }

  public override fun fromJson(reader: JsonReader): UserIneligibleCopy {
    var title: AffirmCopy? = null
    var description: AffirmCopy? = null
    var primaryCta: AffirmCopy? = null
    var secondaryCta: AffirmCopy? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // skipName followed by skipValue discards an unknown key and its nested value, for
          // example an added tertiary_cta object.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = nullableAffirmCopyAdapter.fromJson(reader)
        }
        1 -> {
          description = nullableAffirmCopyAdapter.fromJson(reader)
        }
        2 -> {
          primaryCta = nullableAffirmCopyAdapter.fromJson(reader)
        }
        3 -> {
          // Unlike MibeRaEduResponseStep2JsonAdapter, there is no null check here, so an explicit
          // JSON null is stored as null.
          secondaryCta = nullableAffirmCopyAdapter.fromJson(reader)
        }
      }
    }
    // endObject runs before construction so the reader is left past this object for any enclosing
    // parser.
    reader.endObject()
    return UserIneligibleCopy(
        title = title,
        description = description,
        primaryCta = primaryCta,
        secondaryCta = secondaryCta
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserIneligibleCopy?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableAffirmCopyAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableAffirmCopyAdapter.toJson(writer, value_.description)
    writer.name("primary_cta")
    nullableAffirmCopyAdapter.toJson(writer, value_.primaryCta)
    writer.name("secondary_cta")
    nullableAffirmCopyAdapter.toJson(writer, value_.secondaryCta)
    writer.endObject()
  }
}
