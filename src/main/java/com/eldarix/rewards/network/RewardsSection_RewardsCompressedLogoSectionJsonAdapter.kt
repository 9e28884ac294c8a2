/*
 * Maps a JSON object to and from RewardsSection.RewardsCompressedLogoSection through Moshi, with
 * one delegate adapter per field created once per instance. fromJson accepts keys in any order and
 * clears a bit in mask0 for each defaulted property it reads (locked, copy). It then calls the
 * constructor directly, or, if either of those keys is absent, the Kotlin default-argument
 * constructor cached in constructorRef. toJson writes the five keys in a fixed order.
 */
package com.eldarix.rewards.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class RewardsSection_RewardsCompressedLogoSectionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RewardsSection.RewardsCompressedLogoSection>() {
  /**
   * selectName returns a position in this list, so the when branches 0 to 4 depend on this order;
   * unknown names give -1 and are skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("module_type", "title", "locked",
      "copy", "merchant_logos")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "moduleType")

  private val rewardsHubCopyWithStrikeAdapter:
      JsonAdapter<RewardsHubCopyWithStrike> =
      moshi.adapter(RewardsHubCopyWithStrike::class.java, emptySet(), "title")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "locked")

  /**
   * Nullable, so an explicit JSON null for copy is kept rather than rejected with unexpectedNull.
   */
  private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> =
      moshi.adapter(AffirmCopy::class.java, emptySet(), "copy")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "merchantLogos")

  @Volatile
  private var constructorRef: Constructor<RewardsSection.RewardsCompressedLogoSection>? = null

  override fun fromJson(reader: JsonReader): RewardsSection.RewardsCompressedLogoSection {
    // All bits start set; for Kotlin's default-argument constructor a set bit means use that
    // parameter's default, so bit 2 (locked) and bit 3 (copy) are cleared when read.
    var mask0 = -1
    var moduleType: String? = null
    var title: RewardsHubCopyWithStrike? = null
    var locked: Boolean? = false
    var copy: AffirmCopy? = null
    var merchantLogos: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null here throws unexpectedNull; an absent key is reported only after the
        // loop as missingProperty.
        0 -> moduleType = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("moduleType", "module_type", reader)
        1 -> title = this.rewardsHubCopyWithStrikeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("title", "title", reader)
        2 -> {
          locked = this.booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("locked", "locked", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          copy = this.nullableAffirmCopyAdapter.fromJson(reader)
          // A JSON null still clears bit 3, so copy becomes null instead of its default.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> merchantLogos = this.listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("merchantLogos", "merchant_logos", reader)
      }
    }
    reader.endObject()
    // Equal only when both bits 2 and 3 are cleared. Example: locked present but copy absent
    // leaves 0xfffffffb, so the reflective path runs and copy takes its default while locked keeps
    // the parsed value.
    return if (mask0 == 0xfffffff3.toInt()) {
      RewardsSection.RewardsCompressedLogoSection(
        moduleType = moduleType ?: throw Util.missingProperty("moduleType", "module_type",
            reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        locked = locked!!,
        copy = copy,
        merchantLogos = merchantLogos ?: throw Util.missingProperty("merchantLogos",
            "merchant_logos", reader)
      )
    } else {
      // The parameter types plus the trailing Int mask and DefaultConstructorMarker must match the
      // class's constructor, or getDeclaredConstructor throws NoSuchMethodException.
      val localConstructor: Constructor<RewardsSection.RewardsCompressedLogoSection> =
          this.constructorRef ?:
          RewardsSection.RewardsCompressedLogoSection::class.java.getDeclaredConstructor(
              String::class.java, RewardsHubCopyWithStrike::class.java, Boolean::class.java,
              AffirmCopy::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      localConstructor.newInstance(
          moduleType ?: throw Util.missingProperty("moduleType", "module_type", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          locked,
          copy,
          merchantLogos ?: throw Util.missingProperty("merchantLogos", "merchant_logos", reader),
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: RewardsSection.RewardsCompressedLogoSection?) {
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("module_type")
    this.stringAdapter.toJson(writer, value_.moduleType)
    writer.name("title")
    this.rewardsHubCopyWithStrikeAdapter.toJson(writer, value_.title)
    writer.name("locked")
    this.booleanAdapter.toJson(writer, value_.locked)
    writer.name("copy")
    this.nullableAffirmCopyAdapter.toJson(writer, value_.copy)
    writer.name("merchant_logos")
    this.listOfStringAdapter.toJson(writer, value_.merchantLogos)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(${"RewardsSection.RewardsCompressedLogoSection"})"
}
