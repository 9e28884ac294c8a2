/*
 * Reads and writes the upload-evidence navigation action as a JSON object whose only known key is
 * "data", which is parsed by the UploadEvidenceNavigationData adapter. The action's name is not in
 * the key table, so a "name" key in the input is skipped and the built object takes its default
 * action name. toJson likewise writes only "data".
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** [JsonAdapter] for [UploadEvidenceNavigation]. */
public class UploadEvidenceNavigationJsonAdapter(moshi: Moshi) : JsonAdapter<UploadEvidenceNavigation>() {

  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val uploadEvidenceNavigationDataAdapter: JsonAdapter<UploadEvidenceNavigationData> =
      MoshiAdapterLookup.adapterFor(moshi, UploadEvidenceNavigationData::class.java, "data",
      "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<UploadEvidenceNavigation>? = null

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(46,
      "GeneratedJsonAdapter(UploadEvidenceNavigation)", "toString(...)")

  override fun fromJson(reader: JsonReader): UploadEvidenceNavigation {
    reader.beginObject()
    var data: UploadEvidenceNavigationData? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          data = uploadEvidenceNavigationDataAdapter.fromJson(reader)
          // A present but null "data" fails here, while an absent one fails after endObject with
          // missingProperty. Both errors report the property as data_ and the JSON key as data.
          if (data == null) {
            throw Util.unexpectedNull("data_", "data", reader)
          }
        }
      }
    }
    reader.endObject()
    return UploadEvidenceNavigation(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UploadEvidenceNavigation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    uploadEvidenceNavigationDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
