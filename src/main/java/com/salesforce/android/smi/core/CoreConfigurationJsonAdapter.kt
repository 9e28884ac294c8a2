/*
 * Converts CoreConfiguration to and from a JSON object keyed Url, OrganizationId and
 * DeveloperName, using Moshi adapters obtained once at construction. fromJson accepts the keys in
 * any order and skips unknown ones. It builds the object only after the whole JSON object is read.
 * toJson writes the same keys in a fixed order.
 */
package com.salesforce.android.smi.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.net.URL

public class CoreConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<CoreConfiguration>() {
  /**
   * selectName returns a name's index in this list, or -1 if it is not listed; the when branches
   * below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Url", "OrganizationId",
      "DeveloperName")

  private val urlAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(),
      "serviceAPI")

  /**
   * One String adapter serves both organizationId and developerName.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "organizationId")

  override public fun toString(): String = "GeneratedJsonAdapter(CoreConfiguration)"

  override public fun fromJson(reader: JsonReader): CoreConfiguration {
    var serviceAPI: URL? = null
    var organizationId: String? = null
    var developerName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here instead of leaving the field unset.
        0 -> serviceAPI = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceAPI",
            "Url", reader)
        1 -> organizationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("organizationId",
            "OrganizationId", reader)
        2 -> developerName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("developerName",
            "DeveloperName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input leaves its local null and throws missingProperty here; a
    // repeated key keeps its last value.
    return CoreConfiguration(
        serviceAPI = serviceAPI ?: throw Util.missingProperty("serviceAPI", "Url", reader),
        organizationId = organizationId ?: throw Util.missingProperty("organizationId",
            "OrganizationId", reader),
        developerName = developerName ?: throw Util.missingProperty("developerName", "DeveloperName",
            reader)
    )
  }

  override public fun toJson(writer: JsonWriter, value_: CoreConfiguration?) {
    // Nulls are rejected; wrapping with nullSafe() lets them be written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Url")
    urlAdapter.toJson(writer, value_.serviceAPI)
    writer.name("OrganizationId")
    stringAdapter.toJson(writer, value_.organizationId)
    writer.name("DeveloperName")
    stringAdapter.toJson(writer, value_.developerName)
    writer.endObject()
  }
}
