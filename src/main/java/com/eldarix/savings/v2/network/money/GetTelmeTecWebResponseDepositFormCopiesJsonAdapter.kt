/*
 * Reads and writes GetTelmeTecWebResponseDepositFormCopies as JSON. It uses a String adapter for
 * four text fields and adapters from the Moshi instance for the nested rows object and the
 * disclosure CopyItem. fromJson walks the object once, routing each key by its option index into a
 * nullable local, then checks that every field is present before construction. toJson writes the
 * six keys back in a fixed order.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GetTelmeTecWebResponseDepositFormCopiesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetTelmeTecWebResponseDepositFormCopies>() {
  /**
   * Option order fixes the branch indices in fromJson: title is 0, rows 1, disclosure 2,
   * overdraft_warning 3, cta1 4 and cta2 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "rows", "disclosure",
      "overdraft_warning", "cta1", "cta2")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Nested types use adapters looked up once when this adapter is built and then reused, so rows
   * and disclosure are parsed by whatever adapters Moshi supplies for those types.
   */
  private val getTelmeTecWebResponseDepositFormCopiesRowsAdapter: JsonAdapter<GetTelmeTecWebResponseDepositFormCopiesRows> =
      moshi.adapter(GetTelmeTecWebResponseDepositFormCopiesRows::class.java, emptySet(),
      "rows")

  private val copyItemAdapter: JsonAdapter<CopyItem> = moshi.adapter(CopyItem::class.java,
      emptySet(), "disclosure")

  override fun toString(): String = buildString(66) {
    append("GeneratedJsonAdapter(").append("GetTelmeTecWebResponseDepositFormCopies")
        .append(')')
  }


  override fun fromJson(reader: JsonReader): GetTelmeTecWebResponseDepositFormCopies {
    var title: String? = null
    var rows: GetTelmeTecWebResponseDepositFormCopiesRows? = null
    var disclosure: CopyItem? = null
    var overdraftWarning: String? = null
    var cta1: String? = null
    var cta2: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        // A null rows value fails here even if the nested adapter returned normally, because every
        // field of this class is non-null.
        1 -> rows = getTelmeTecWebResponseDepositFormCopiesRowsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("rows", "rows", reader)
        2 -> disclosure = copyItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("disclosure", "disclosure", reader)
        3 -> overdraftWarning = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("overdraftWarning", "overdraft_warning", reader)
        4 -> cta1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta1", "cta1", reader)
        5 -> cta2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta2", "cta2", reader)
      }
    }
    reader.endObject()
    // Each absent key throws missingProperty in declaration order; with title present but cta1 and
    // cta2 missing, the error names cta1.
    if (title == null) {
      throw Util.missingProperty("title", "title", reader)
    }
    if (rows == null) {
      throw Util.missingProperty("rows", "rows", reader)
    }
    if (disclosure == null) {
      throw Util.missingProperty("disclosure", "disclosure", reader)
    }
    if (overdraftWarning == null) {
      throw Util.missingProperty("overdraftWarning", "overdraft_warning", reader)
    }
    if (cta1 == null) {
      throw Util.missingProperty("cta1", "cta1", reader)
    }
    if (cta2 == null) {
      throw Util.missingProperty("cta2", "cta2", reader)
    }
    return GetTelmeTecWebResponseDepositFormCopies(
        title = title,
        rows = rows,
        disclosure = disclosure,
        overdraftWarning = overdraftWarning,
        cta1 = cta1,
        cta2 = cta2
        )
  }

  /**
   * Null input throws rather than writing JSON null; callers that need a nullable form wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: GetTelmeTecWebResponseDepositFormCopies?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("rows")
    getTelmeTecWebResponseDepositFormCopiesRowsAdapter.toJson(writer, value_.rows)
    writer.name("disclosure")
    copyItemAdapter.toJson(writer, value_.disclosure)
    writer.name("overdraft_warning")
    stringAdapter.toJson(writer, value_.overdraftWarning)
    writer.name("cta1")
    stringAdapter.toJson(writer, value_.cta1)
    writer.name("cta2")
    stringAdapter.toJson(writer, value_.cta2)
    writer.endObject()
  }
}
