/*
 * Converts GetTransferOutReviewMobileResponse to and from JSON with Moshi. Each field is handled
 * by a per-type adapter taken from the Moshi instance at construction, and title and attempt_id
 * share one String adapter. fromJson collects the five keys in any order into nullable locals. It
 * rejects explicit nulls as it reads, but checks for absent keys only after the whole object is
 * consumed. toJson writes the same keys back in a fixed order.
 */
package com.eldarix.savings.v2.network.money

import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetTransferOutReviewMobileResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetTransferOutReviewMobileResponse>() {
  /**
   * The order of these names sets the indexes that selectName returns (title is 0, attempt_id is
   * 4), so the when branches below must keep the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "frequencies", "disclosure", "confirmation", "attempt_id")
  /**
   * Serves both title and attempt_id; the "title" label is passed only to the lookup.
   */
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "title", "adapter(...)")
  private val listOfFrequencyItemAdapter: JsonAdapter<List<FrequencyItem>> = AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, FrequencyItem::class.java), "frequencies", "adapter(...)")
  private val copyItemAdapter: JsonAdapter<CopyItem> = MoshiAdapterLookup.adapterFor(moshi, CopyItem::class.java, "disclosure", "adapter(...)")
  private val confirmationAdapter: JsonAdapter<Confirmation> = MoshiAdapterLookup.adapterFor(moshi, Confirmation::class.java, "confirmation", "adapter(...)")
  /**
   * The 56 passed along equals the character count of the label string.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(56, "GeneratedJsonAdapter(GetTransferOutReviewMobileResponse)", "toString(...)")

  override fun fromJson(reader: JsonReader): com.eldarix.savings.v2.network.money.GetTransferOutReviewMobileResponse {
    reader.beginObject()
    var title0: String? = null
    var frequencies0: List<FrequencyItem>? = null
    var disclosure0: CopyItem? = null
    var confirmation0: Confirmation? = null
    var attemptId0: String? = null
    while (reader.hasNext()) {
      // An unknown key yields -1 and is skipped along with its value, so extra fields are ignored;
      // a repeated key overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> {
          title0 = stringAdapter.fromJson(reader)
          // An explicit JSON null fails at once, and the error reports both the property name and
          // the JSON key.
          if (title0 == null) throw Util.unexpectedNull("title", "title", reader)
        }
        1 -> {
          frequencies0 = listOfFrequencyItemAdapter.fromJson(reader)
          if (frequencies0 == null) throw Util.unexpectedNull("frequencies", "frequencies", reader)
        }
        2 -> {
          disclosure0 = copyItemAdapter.fromJson(reader)
          if (disclosure0 == null) throw Util.unexpectedNull("disclosure", "disclosure", reader)
        }
        3 -> {
          confirmation0 = confirmationAdapter.fromJson(reader)
          if (confirmation0 == null) throw Util.unexpectedNull("confirmation", "confirmation", reader)
        }
        4 -> {
          attemptId0 = stringAdapter.fromJson(reader)
          if (attemptId0 == null) throw Util.unexpectedNull("attemptId", "attempt_id", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only here, after endObject. For example, an object with just title and
    // frequencies fails on disclosure, the first missing key in constructor order.
    var result = com.eldarix.savings.v2.network.money.GetTransferOutReviewMobileResponse(
        title = title0 ?: throw Util.missingProperty("title", "title", reader),
        frequencies = frequencies0 ?: throw Util.missingProperty("frequencies", "frequencies", reader),
        disclosure = disclosure0 ?: throw Util.missingProperty("disclosure", "disclosure", reader),
        confirmation = confirmation0 ?: throw Util.missingProperty("confirmation", "confirmation", reader),
        attemptId = attemptId0 ?: throw Util.missingProperty("attemptId", "attempt_id", reader),
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: com.eldarix.savings.v2.network.money.GetTransferOutReviewMobileResponse?) {
    // Null input is refused rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys go out in a fixed order, whatever order they were read in.
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("frequencies")
    listOfFrequencyItemAdapter.toJson(writer, value_.frequencies)
    writer.name("disclosure")
    copyItemAdapter.toJson(writer, value_.disclosure)
    writer.name("confirmation")
    confirmationAdapter.toJson(writer, value_.confirmation)
    writer.name("attempt_id")
    stringAdapter.toJson(writer, value_.attemptId)
    writer.endObject()
  }
}
