/*
 * Converts MerchantDetailsPageContent to and from a JSON object with the keys modules and
 * cta_content. It uses one delegate adapter per property, each taken from the supplied Moshi at
 * construction. Reading collects each value into a nullable local and builds the object only after
 * the whole JSON object is consumed, so the keys may arrive in any order. Writing always emits
 * both keys in declaration order.
 */
package com.eldarix.shopping.network.api.ca.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class MerchantDetailsPageContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MerchantDetailsPageContent>() {
  /**
   * selectName returns the index of the matched name in this list, so this order must match the
   * when branches in fromJson: modules is 0 and cta_content is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("modules", "cta_content")

  /**
   * The list element type is the empty Module interface, so how elements decode rests on what the
   * given Moshi resolves for that type. The last argument only labels the property in lookup
   * errors.
   */
  private val listOfModuleAdapter: JsonAdapter<List<MerchantDetailsPageContent.Module>> =
      moshi.adapter(
          Types.newParameterizedType(
               List::class.java, MerchantDetailsPageContent.Module::class.java), setOf(),
      "modules")

  private val ctaContentAdapter: JsonAdapter<CtaContent> =
      moshi.adapter(CtaContent::class.java, emptySet(), "ctaContent")

  /**
   * Capacity 48 is the exact length: 21 for the prefix, 26 for the class name and 1 for the
   * closing parenthesis.
   */
  override  fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("MerchantDetailsPageContent").append(')')
  }

  override  fun fromJson(reader: JsonReader): MerchantDetailsPageContent {
    var modules: List<MerchantDetailsPageContent.Module>? = null
    var ctaContent: CtaContent? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with an explicit JSON null fails here with unexpectedNull. If a key
        // repeats, the later value overwrites the earlier one.
        0 -> modules = listOfModuleAdapter.fromJson(reader) ?: throw unexpectedNull("modules",
            "modules", reader)
        1 -> ctaContent = ctaContentAdapter.fromJson(reader) ?: throw unexpectedNull("ctaContent",
            "cta_content", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are detected only now, after endObject, and reported through missingProperty
    // with both the Kotlin and the JSON name.
    return MerchantDetailsPageContent(
        modules = modules ?: throw missingProperty("modules", "modules", reader),
        ctaContent = ctaContent ?: throw missingProperty("ctaContent", "cta_content", reader)
    )
  }

  override  fun toJson(writer: JsonWriter, value_: MerchantDetailsPageContent?) {
    // Only non-null values are accepted; callers that may pass null must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("modules")
    listOfModuleAdapter.toJson(writer, value_.modules)
    writer.name("cta_content")
    ctaContentAdapter.toJson(writer, value_.ctaContent)
    writer.endObject()
  }
}
