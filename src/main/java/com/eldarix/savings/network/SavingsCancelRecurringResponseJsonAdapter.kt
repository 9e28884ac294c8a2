package com.eldarix.savings.network

import l20.JsonAdapter
import l20.JsonReader
import l20.JsonWriter
import l20.Moshi
import n20.Util

/**
 * Adapter for SavingsCancelRecurringResponse, which holds only "summary". Other keys match neither
 * branch.
 */
public class SavingsCancelRecurringResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<SavingsCancelRecurringResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("summary")

  private val summaryAdapter: JsonAdapter<SavingsAccount> = moshi.adapter(SavingsAccount::class.java,
      kotlin.collections.emptySet(), "summary")

  override fun fromJson(reader: JsonReader): SavingsCancelRecurringResponse {
    var summary: SavingsAccount? = null
    reader.d()
    while (reader.g()) {
      when (reader.h0(options)) {
        -1 -> {
          reader.q0()
          reader.z0()
        }
        0 -> {
          // An explicit JSON null for "summary" fails here.
          summary = summaryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summary",
              "summary", reader)
        }
      }
    }
    reader.f()
    // Without a "summary" key, parsing fails here with a missing-property error.
    return SavingsCancelRecurringResponse(
        summary = summary ?: throw Util.missingProperty("summary", "summary", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SavingsCancelRecurringResponse?) {
    // A null value throws. Use nullSafe() for nullable values.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.d()
    writer.h("summary")
    summaryAdapter.toJson(writer, value.summary)
    writer.g()
  }

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("SavingsCancelRecurringResponse").append(')')
    }
}
