/*
 * Serializes DownloadLoanVerificationDoc as a JSON object holding only its data key. The transient
 * name is never read or written, so a decoded object always gets the DOWNLOAD_LOAN_VERIFICATION
 * default from the constructor. The nested payload is delegated to the
 * DownloadLoanVerificationDocData adapter.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DownloadLoanVerificationDocJsonAdapter(moshi: Moshi) :
    JsonAdapter<DownloadLoanVerificationDoc>() {
  /**
   * Only "data" is matched; a "name" key in the input gets -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val downloadLoanVerificationDocDataAdapter:
      JsonAdapter<DownloadLoanVerificationDocData> =
      moshi.adapter<DownloadLoanVerificationDocData>(DownloadLoanVerificationDocData::class.java,
      emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<DownloadLoanVerificationDoc>? = null

  override fun fromJson(reader: JsonReader): DownloadLoanVerificationDoc {
    var data: DownloadLoanVerificationDocData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            data = downloadLoanVerificationDocDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // name is left to its default here; a missing data key throws, reported as property data_ with
    // JSON name data.
    return DownloadLoanVerificationDoc(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: DownloadLoanVerificationDoc?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    downloadLoanVerificationDocDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("DownloadLoanVerificationDoc").append(')') }
}
