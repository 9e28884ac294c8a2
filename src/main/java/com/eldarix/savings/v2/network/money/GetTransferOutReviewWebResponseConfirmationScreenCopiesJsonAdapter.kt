/*
 * Converts the confirmation-screen copy object between JSON and its data class with Moshi, using
 * wire names such as account_last4. fromJson gathers each recognized key into a nullable local,
 * rejecting explicit nulls as they arrive and absent keys only once the object closes. The nested
 * rows and disclosure objects are delegated to their own adapters, which are obtained once at
 * construction. toJson writes all six keys back in a fixed order.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetTransferOutReviewWebResponseConfirmationScreenCopiesJsonAdapter(moshi: Moshi) :
        JsonAdapter<GetTransferOutReviewWebResponseConfirmationScreenCopies>() {
  /**
   * The order of this list fixes the indexes selectName returns, from 0 for title to 5 for cta2,
   * so reordering it means renumbering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "rows", "account_last4",
      "disclosure", "cta1", "cta2")

  /**
   * One String adapter serves title, account_last4, cta1 and cta2; the name passed is only the
   * first property that uses it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val rowsAdapter:
      JsonAdapter<GetTransferOutReviewWebResponseConfirmationScreenCopiesRows> =
      moshi.adapter(GetTransferOutReviewWebResponseConfirmationScreenCopiesRows::class.java,
      emptySet(), "rows")

  private val copyItemAdapter: JsonAdapter<CopyItem> = moshi.adapter(CopyItem::class.java,
      emptySet(), "disclosure")

  /**
   * A capacity of 77 is the exact output length: 21 characters for the prefix, 55 for the class
   * name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(77) {
      append("GeneratedJsonAdapter(").append("GetTransferOutReviewWebResponseConfirmationScreenCopies").append(')')
  }

  public override fun fromJson(reader: JsonReader):
      GetTransferOutReviewWebResponseConfirmationScreenCopies {
    var title: String? = null
    var rows: GetTransferOutReviewWebResponseConfirmationScreenCopiesRows? = null
    var accountLast4: String? = null
    var disclosure: CopyItem? = null
    var cta1: String? = null
    var cta2: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = stringAdapter.fromJson(reader)
          // A key present with a JSON null fails here at once, not at construction; a key repeated
          // in the object simply overwrites the earlier value.
          if (title == null) throw Util.unexpectedNull("title", "title", reader)
        }
        1 -> {
          rows = rowsAdapter.fromJson(reader)
          if (rows == null) throw Util.unexpectedNull("rows", "rows", reader)
        }
        2 -> {
          accountLast4 = stringAdapter.fromJson(reader)
          if (accountLast4 == null) throw Util.unexpectedNull("accountLast4", "account_last4",
              reader)
        }
        3 -> {
          disclosure = copyItemAdapter.fromJson(reader)
          if (disclosure == null) throw Util.unexpectedNull("disclosure", "disclosure", reader)
        }
        4 -> {
          cta1 = stringAdapter.fromJson(reader)
          if (cta1 == null) throw Util.unexpectedNull("cta1", "cta1", reader)
        }
        5 -> {
          cta2 = stringAdapter.fromJson(reader)
          if (cta2 == null) throw Util.unexpectedNull("cta2", "cta2", reader)
        }
      }
    }
    reader.endObject()
    // Any key never seen leaves its local null and throws a missing-property error; these checks
    // run only after endObject, so the whole object has already been consumed.
    return GetTransferOutReviewWebResponseConfirmationScreenCopies(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        rows = rows ?: throw Util.missingProperty("rows", "rows", reader),
        accountLast4 = accountLast4 ?: throw Util.missingProperty("accountLast4", "account_last4",
            reader),
        disclosure = disclosure ?: throw Util.missingProperty("disclosure", "disclosure", reader),
        cta1 = cta1 ?: throw Util.missingProperty("cta1", "cta1", reader),
        cta2 = cta2 ?: throw Util.missingProperty("cta2", "cta2", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: GetTransferOutReviewWebResponseConfirmationScreenCopies?) {
    // Only non-null values are accepted; a caller that may hold null must use nullSafe() on this
    // adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("rows")
    rowsAdapter.toJson(writer, value_.rows)
    writer.name("account_last4")
    stringAdapter.toJson(writer, value_.accountLast4)
    writer.name("disclosure")
    copyItemAdapter.toJson(writer, value_.disclosure)
    writer.name("cta1")
    stringAdapter.toJson(writer, value_.cta1)
    writer.name("cta2")
    stringAdapter.toJson(writer, value_.cta2)
    writer.endObject()
  }
}
