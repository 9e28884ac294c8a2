/*
 * Turns a JSON object into a GetHowToEnrollMobileResponseAtomicSetup and back using Moshi.
 * fromJson reads keys in any order into nullable locals, one per property. It then builds the data
 * class and fails if any property was never set. toJson always writes all seven keys in one fixed
 * order. One string adapter serves all four text fields, and one SymeDorCTA adapter serves both
 * buttons. Nested objects are handed to the adapters that the Moshi instance provides.
 */
package com.eldarix.savings.v2.network.direct_deposit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GetHowToEnrollMobileResponseAtomicSetupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetHowToEnrollMobileResponseAtomicSetup>() {
  /**
   * Each key's position in this list is the index that selectName returns, so the list order must
   * match the when branches in fromJson (0 is preferred_method_title, 6 is continue_setup_cta).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("preferred_method_title",
      "title", "description", "employers_image_url", "launch_atomic_cta", "disclaimer",
      "continue_setup_cta")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "preferredMethodTitle")

  /**
   * This single adapter is reused for both launch_atomic_cta and continue_setup_cta, because both
   * fields have the same type.
   */
  private val symeDorCTAAdapter: JsonAdapter<SymeDorCTA> =
      moshi.adapter(SymeDorCTA::class.java, emptySet(), "launchAtomicCta")

  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "disclaimer")

  override fun toString(): String = "GeneratedJsonAdapter(GetHowToEnrollMobileResponseAtomicSetup)"

  /**
   * Throws JsonDataException if a known key holds JSON null, and also if a key is absent once the
   * object ends. A key that appears twice keeps its last value.
   */
  override fun fromJson(reader: JsonReader): GetHowToEnrollMobileResponseAtomicSetup {
    var preferredMethodTitle: String? = null
    var title: String? = null
    var description: String? = null
    var employersImageUrl: String? = null
    var launchAtomicCta: SymeDorCTA? = null
    var disclaimer: AffirmarkCopyItem? = null
    var continueSetupCta: SymeDorCTA? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next key against options and returns its index, or -1 if no key
      // matches. For example, "title" gives 1 and "extra" gives -1.
      when (reader.selectName(options)) {
        // The elvis throw rejects an explicit null at once, naming both the Kotlin property and
        // the JSON key, rather than waiting for the missing-property check.
        0 -> preferredMethodTitle = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("preferredMethodTitle", "preferred_method_title", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> description = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("description", "description", reader)
        3 -> employersImageUrl = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("employersImageUrl", "employers_image_url", reader)
        4 -> launchAtomicCta = symeDorCTAAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("launchAtomicCta", "launch_atomic_cta", reader)
        5 -> disclaimer = affirmarkCopyItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("disclaimer", "disclaimer", reader)
        6 -> continueSetupCta = symeDorCTAAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("continueSetupCta", "continue_setup_cta", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the reader would be left in the
          // middle of the unknown entry.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A local that is still null here means its key never appeared. Nulls that were present were
    // already rejected in the loop, so this reports only absent keys.
    return GetHowToEnrollMobileResponseAtomicSetup(
        preferredMethodTitle = preferredMethodTitle ?: throw Util.missingProperty("preferredMethodTitle", "preferred_method_title", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        employersImageUrl = employersImageUrl ?: throw Util.missingProperty("employersImageUrl", "employers_image_url", reader),
        launchAtomicCta = launchAtomicCta ?: throw Util.missingProperty("launchAtomicCta", "launch_atomic_cta", reader),
        disclaimer = disclaimer ?: throw Util.missingProperty("disclaimer", "disclaimer", reader),
        continueSetupCta = continueSetupCta ?: throw Util.missingProperty("continueSetupCta", "continue_setup_cta", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetHowToEnrollMobileResponseAtomicSetup?) {
    // This adapter does not accept null itself. A caller that needs null written must wrap it with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order, whatever order they were read in.
    writer.beginObject()
    writer.name("preferred_method_title")
    stringAdapter.toJson(writer, value_.preferredMethodTitle)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("employers_image_url")
    stringAdapter.toJson(writer, value_.employersImageUrl)
    writer.name("launch_atomic_cta")
    symeDorCTAAdapter.toJson(writer, value_.launchAtomicCta)
    writer.name("disclaimer")
    affirmarkCopyItemAdapter.toJson(writer, value_.disclaimer)
    writer.name("continue_setup_cta")
    symeDorCTAAdapter.toJson(writer, value_.continueSetupCta)
    writer.endObject()
  }
}
