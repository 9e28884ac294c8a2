/*
 * Reads and writes SavingsCancelRecurringResponse as a JSON object whose only recognized key is
 * "summary". Its value goes to a SavingsAccount adapter obtained from Moshi once per adapter
 * instance. Every other key is skipped on input, and the summary is required and must not be null.
 */
package com.eldarix.savings.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SavingsCancelRecurringResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<SavingsCancelRecurringResponse>() {
  /**
   * With only one option, selectName can return only 0 or -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("summary")

  private val summaryAdapter: JsonAdapter<SavingsAccount> = moshi.adapter(SavingsAccount::class.java,
      kotlin.collections.emptySet(), "summary")

  override fun fromJson(reader: JsonReader): SavingsCancelRecurringResponse {
    var summary: SavingsAccount? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          summary = summaryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summary",
              "summary", reader)
        }
      }
    }
    reader.endObject()
    // If the object was {} or held only unknown keys, summary is still null at this point and
    // missingProperty throws.
    return SavingsCancelRecurringResponse(
        summary = summary ?: throw Util.missingProperty("summary", "summary", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SavingsCancelRecurringResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("summary")
    summaryAdapter.toJson(writer, value.summary)
    writer.endObject()
  }

  /**
   * Returns "GeneratedJsonAdapter(SavingsCancelRecurringResponse)"; the 54 is only the builder's
   * starting capacity.
   */
  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("SavingsCancelRecurringResponse").append(')')
    }
}
