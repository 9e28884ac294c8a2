/*
 * Converts LinkWithExistingMicrodepositModal to and from a JSON object with Moshi, using four
 * field adapters created in the constructor. fromJson reads names in any order into nullable
 * locals. It throws at once on an explicit null for a required field, but on an absent one only
 * after endObject, then builds the object. toJson writes the five fields in options order. Nested
 * description and cta values are parsed by their own adapters, so those adapters' rules apply in
 * the middle of this read.
 */
package com.eldarix.savings.v2.network.bank_linking

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LinkWithExistingMicrodepositModalJsonAdapter(moshi: Moshi) : JsonAdapter<LinkWithExistingMicrodepositModal>() {
  /**
   * Positions 0 to 4 match the when branches in fromJson; reordering one without the other would
   * put values into the wrong fields.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("title", "description", "microdeposit_account", "cta1", "cta2")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "title", "adapter(...)")

  private val copyItemAdapter: JsonAdapter<CopyItem> = MoshiAdapterLookup.adapterFor(moshi, CopyItem::class.java,
      "description", "adapter(...)")

  private val nullableMicrodepositAccountAdapter: JsonAdapter<MicrodepositAccount?> =
      MoshiAdapterLookup.adapterFor(moshi, MicrodepositAccount::class.java, "microdepositAccount", "adapter(...)")

  /**
   * One adapter parses both cta1 and cta2, so each button uses the same SymeDorCTA rules.
   */
  private val symeDorCTAAdapter: JsonAdapter<SymeDorCTA> = MoshiAdapterLookup.adapterFor(moshi,
      SymeDorCTA::class.java, "cta1", "adapter(...)")

  /**
   * Duplicate keys keep the last value read; unknown keys are skipped along with their whole
   * nested value.
   */
  override fun fromJson(reader: JsonReader): LinkWithExistingMicrodepositModal {
    reader.beginObject()

    var title: String? = null
    var description: CopyItem? = null
    var microdepositAccount: MicrodepositAccount? = null
    var cta1: SymeDorCTA? = null
    var cta2: SymeDorCTA? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> description = copyItemAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("description", "description", reader)
        // Both an explicit null and an absent microdeposit_account leave this null without error.
        2 -> microdepositAccount = nullableMicrodepositAccountAdapter.fromJson(reader)
        3 -> cta1 = symeDorCTAAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta1", "cta1", reader)
        // A cta that is present but lacks message, value or type fails inside
        // symeDorCTAAdapter before reaching this null check.
        4 -> cta2 = symeDorCTAAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta2", "cta2", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    // Absent required fields are caught only after the whole object is consumed; for example, an
    // object holding only title fails on description first, since arguments are checked in order.
    reader.endObject()
    return LinkWithExistingMicrodepositModal(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        microdepositAccount = microdepositAccount,
        cta1 = cta1 ?: throw Util.missingProperty("cta1", "cta1", reader),
        cta2 = cta2 ?: throw Util.missingProperty("cta2", "cta2", reader)
    )
  }

  /**
   * Writes cta1 and cta2 through the shared adapter and always emits the microdeposit_account
   * name, passing null through when there is no account.
   */
  override fun toJson(writer: JsonWriter, value_: LinkWithExistingMicrodepositModal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    copyItemAdapter.toJson(writer, value_.description)
    writer.name("microdeposit_account")
    nullableMicrodepositAccountAdapter.toJson(writer, value_.microdepositAccount)
    writer.name("cta1")
    symeDorCTAAdapter.toJson(writer, value_.cta1)
    writer.name("cta2")
    symeDorCTAAdapter.toJson(writer, value_.cta2)
    writer.endObject()
  }

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(55, "GeneratedJsonAdapter(LinkWithExistingMicrodepositModal)", "toString(...)")
}
