/*
 * Reads and writes DownloadLoanVerificationDocData as a JSON object with path, userAri and loanAri
 * keys. path goes through a Path adapter from Moshi, and one String adapter serves both string
 * fields. fromJson gathers values in any key order and skips unknown keys. It builds the object
 * only after endObject, throwing if any key is absent or explicitly null.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DownloadLoanVerificationDocDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<DownloadLoanVerificationDocData>() {
  /**
   * selectName yields 0, 1 and 2 in this key order, so the strings and the when branches must stay
   * in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("path", "userAri", "loanAri")

  private val pathAdapter: JsonAdapter<Path> = moshi.adapter<Path>(Path::class.java, emptySet(),
      "path")

  /**
   * Shared by userAri and loanAri, since both are non-null strings read and written the same way.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "userAri")

  override fun fromJson(reader: JsonReader): DownloadLoanVerificationDocData {
    var path: Path? = null
    var userAri: String? = null
    var loanAri: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            path = pathAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path", reader)
        }
        1 -> {
            userAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userAri",
                "userAri", reader)
        }
        2 -> {
            loanAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loanAri",
                "loanAri", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"path":...,"userAri":"a"} the loop ends with loanAri still null, so the third check
    // throws missingProperty naming loanAri.
    return DownloadLoanVerificationDocData(
        path = path ?: throw Util.missingProperty("path", "path", reader),
        userAri = userAri ?: throw Util.missingProperty("userAri", "userAri", reader),
        loanAri = loanAri ?: throw Util.missingProperty("loanAri", "loanAri", reader)
        )
  }

  /**
   * Writes keys in the fixed order path, userAri, loanAri, whatever order they were read in.
   */
  override fun toJson(writer: JsonWriter, value_: DownloadLoanVerificationDocData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("path")
    pathAdapter.toJson(writer, value_.path)
    writer.name("userAri")
    stringAdapter.toJson(writer, value_.userAri)
    writer.name("loanAri")
    stringAdapter.toJson(writer, value_.loanAri)
    writer.endObject()
  }

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("DownloadLoanVerificationDocData").append(')') }
}
