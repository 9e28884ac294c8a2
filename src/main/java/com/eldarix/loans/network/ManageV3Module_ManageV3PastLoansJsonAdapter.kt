/*
 * Maps ManageV3Module.ManageV3PastLoans to and from a JSON object. The loans value is read and
 * written by the list adapter obtained from Moshi, so this adapter only handles the surrounding
 * object and its single key.
 */
package com.eldarix.loans.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlinx.collections.immutable.ImmutableList

/**
 * "loans" is required and holds a ImmutableList<PastLoan>.
 */
class ManageV3Module_ManageV3PastLoansJsonAdapter(moshi: Moshi) :
    JsonAdapter<ManageV3Module.ManageV3PastLoans>() {
  /**
   * With a single-entry options list, selectName yields 0 for loans and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("loans")

  /**
   * moshi.adapter throws at construction if the Moshi instance cannot adapt ImmutableList of PastLoan.
   */
  private val immutableListOfPastLoanAdapter: JsonAdapter<ImmutableList<PastLoan>> =
      moshi.adapter(Types.newParameterizedType(ImmutableList::class.java, PastLoan::class.java), emptySet(),
      "loans")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ManageV3Module.ManageV3PastLoans").append(')')
  }

  override fun fromJson(reader: JsonReader): ManageV3Module.ManageV3PastLoans {
      var loans: ImmutableList<PastLoan>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          // Only a null result from the list adapter is rejected here, so an explicit "loans":
          // null fails before the rest of the object is read.
          0 -> loans = immutableListOfPastLoanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("loans", "loans", reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // If loans never appeared, missingProperty throws after endObject. A repeated loans key
      // leaves the last list read.
      return ManageV3Module.ManageV3PastLoans(
          loans = loans ?: throw Util.missingProperty("loans", "loans", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: ManageV3Module.ManageV3PastLoans?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("loans")
    // The list adapter writes the whole loans value, so the element format is decided by the
    // adapter Moshi supplied, not by this class.
    immutableListOfPastLoanAdapter.toJson(writer, value_.loans)
    writer.endObject()
  }
}
