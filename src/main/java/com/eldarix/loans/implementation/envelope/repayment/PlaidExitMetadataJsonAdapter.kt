/*
 * Converts PlaidExitMetadata to and from a JSON object with the keys linkSessionID, status,
 * institution and requestID. Every field is optional: fromJson leaves absent or null keys as null,
 * skips unknown ones, and builds the result directly without any mask. toJson writes all four keys
 * in the same order as the options list.
 */
package com.eldarix.loans.implementation.envelope.repayment

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PlaidExitMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<PlaidExitMetadata>() {
  private val options: JsonReader.Options = JsonReader.Options.of("linkSessionID", "status",
      "institution", "requestID")

  /**
   * One String adapter serves linkSessionID, status and requestID alike.
   */
  private val stringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "linkSessionID", "adapter(...)")

  private val institutionAdapter: JsonAdapter<PlaidInstitution?> =
      MoshiAdapterLookup.adapterFor(moshi,
      PlaidInstitution::class.java, "institution", "adapter(...)")

  public override fun fromJson(reader: JsonReader): PlaidExitMetadata {
    var linkSessionID: String? = null
    var status: String? = null
    var institution: PlaidInstitution? = null
    var requestID: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No branch checks for null, so an explicit JSON null and a missing key both yield null.
        0 -> linkSessionID = stringAdapter.fromJson(reader)
        1 -> status = stringAdapter.fromJson(reader)
        2 -> institution = institutionAdapter.fromJson(reader)
        3 -> requestID = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys reach the constructor as null rather than any declared default, since no mask is
    // tracked.
    return PlaidExitMetadata(
        linkSessionID = linkSessionID,
        status = status,
        institution = institution,
        requestID = requestID
    )
  }

  /**
   * A null value throws instead of writing JSON null; wrapping with nullSafe handles that case.
   */
  public override fun toJson(writer: JsonWriter, `value`: PlaidExitMetadata?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("linkSessionID")
    stringAdapter.toJson(writer, value.linkSessionID)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("institution")
    institutionAdapter.toJson(writer, value.institution)
    writer.name("requestID")
    stringAdapter.toJson(writer, value.requestID)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PlaidExitMetadata").append(')') }
}
