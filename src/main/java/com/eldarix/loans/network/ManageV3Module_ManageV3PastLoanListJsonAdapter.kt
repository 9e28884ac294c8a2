/*
 * Converts ManageV3PastLoanList to and from a JSON object whose only recognised key is "loans",
 * handing the array itself to a Moshi adapter for ImmutableList of PastLoan. fromJson scans the
 * object once, skipping unrecognised keys, and builds the result only after endObject. "loans" is
 * required and non-null on read, and toJson always writes it.
 */
package com.eldarix.loans.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import kotlinx.collections.immutable.ImmutableList

import com.squareup.moshi.internal.Util

@Suppress("CyclomaticComplexMethod", "LongMethod", "LargeClass", "LongParameterList")
internal class ManageV3Module_ManageV3PastLoanListJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ManageV3Module.ManageV3PastLoanList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("loans")

  private val immutableListOfPastLoanAdapter: JsonAdapter<ImmutableList<PastLoan>> =
      moshi.adapter(Types.newParameterizedType(ImmutableList::class.java, PastLoan::class.java), setOf(), "loans")

  override fun fromJson(reader: JsonReader): ManageV3Module.ManageV3PastLoanList {
    var loans: ImmutableList<PastLoan>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null fails here at once; if "loans" appears twice, the later value
        // replaces the earlier one.
        0 -> loans = immutableListOfPastLoanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("loans", "loans", reader)
      }
    }
    reader.endObject()
    // Reached with loans still null only when the key never appeared, because a null value has
    // already thrown above.
    return ManageV3Module.ManageV3PastLoanList(
        loans = loans ?: throw Util.missingProperty("loans", "loans", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ManageV3Module.ManageV3PastLoanList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("loans")
    immutableListOfPastLoanAdapter.toJson(writer, value_.loans)
    writer.endObject()
  }

  override fun toString(): String = buildString(57) {
    append("GeneratedJsonAdapter(").append("ManageV3Module.ManageV3PastLoanList").append(')')
  }
}
