/*
 * Converts IdentityPfInitRequestBody to and from a JSON object with the keys flow_version,
 * ixsafen_application_id and context. The constructor resolves one delegate adapter per field
 * through MoshiAdapterLookup. fromJson matches each name against options, decodes its value with
 * the matching delegate into a nullable local, and builds the body only once the whole object is
 * consumed. toJson writes the same three keys through the same delegates. Each of the three fields
 * is required and must be non-null when read.
 */
package com.eldarix.network.request

import com.eldarix.auth.network.api.request.IdentityPfContext

import com.eldarix.actions.network.models.MoshiAdapterLookup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class IdentityPfInitRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IdentityPfInitRequestBody>() {
  /**
   * This order fixes the indices matched in fromJson: 0 is flow_version, 1 ixsafen_application_id,
   * 2 context. Reordering means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("flow_version",
      "ixsafen_application_id", "context")

  private val identityPfFlowVersionAdapter: JsonAdapter<IdentityPfFlowVersion> =
      MoshiAdapterLookup.adapterFor(moshi, IdentityPfFlowVersion::class.java, "flowVersion",
          "moshi.adapter(IdentityPf\u2026mptySet(), \"flowVersion\")")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "ixsafenApplicationId", "moshi.adapter(String::cl\u2026   \"ixsafenApplicationId\")")

  private val identityPfContextAdapter: JsonAdapter<IdentityPfContext> =
      MoshiAdapterLookup.adapterFor(moshi, IdentityPfContext::class.java, "context",
          "moshi.adapter(IdentityPf\u2026a, emptySet(), \"context\")")

  /**
   * Keys may arrive in any order, and a repeated key overwrites the earlier value, so
   * {"context":a,"context":b} keeps b. A key given as JSON null fails at once with unexpectedNull,
   * while an absent key fails only after the object ends, with missingProperty.
   */
  override fun fromJson(reader: JsonReader): IdentityPfInitRequestBody {
    reader.beginObject()

    var flowVersion: IdentityPfFlowVersion? = null
    var ixsafenApplicationId: String? = null
    var context: IdentityPfContext? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> flowVersion =
            identityPfFlowVersionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowVersion",
                "flow_version", reader)

        1 -> ixsafenApplicationId =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ixsafenApplicationId",
                "ixsafen_application_id", reader)

        2 -> context =
            identityPfContextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("context",
                "context", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed: skipping only the name would leave its value as the next token,
          // and the next selectName would meet a value where a name is expected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked in field order, so when flow_version and context are both absent the
    // error names flowVersion.
    return IdentityPfInitRequestBody(
        flowVersion = flowVersion ?: throw Util.missingProperty("flowVersion", "flow_version",
            reader),
        ixsafenApplicationId = ixsafenApplicationId ?: throw Util.missingProperty(
            "ixsafenApplicationId", "ixsafen_application_id", reader),
        context = context ?: throw Util.missingProperty("context", "context", reader)
    )
  }


  /**
   * Output order is fixed: a body read from input that lists context first is written back with
   * flow_version first, then ixsafen_application_id, then context.
   */
  override fun toJson(writer: JsonWriter, value_: IdentityPfInitRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("flow_version")
    identityPfFlowVersionAdapter.toJson(writer, value_.flowVersion)
    writer.name("ixsafen_application_id")
    stringAdapter.toJson(writer, value_.ixsafenApplicationId)
    writer.name("context")
    identityPfContextAdapter.toJson(writer, value_.context)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(IdentityPfInitRequestBody)"
}
