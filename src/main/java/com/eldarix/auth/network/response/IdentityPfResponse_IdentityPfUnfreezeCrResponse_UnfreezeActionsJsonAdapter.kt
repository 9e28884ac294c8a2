/*
 * Converts JSON objects to and from UnfreezeActions, which holds two PfUrl values, and both are
 * required. fromJson reads keys in any order and passes each value to one shared PfUrl adapter. It
 * skips unknown keys and builds the object only after the closing brace, once both fields are
 * known. toJson writes both keys in a fixed order through the same adapter.
 */
package com.eldarix.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.auth.network.api.response.PfUrl
import com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfUnfreezeCrResponse.UnfreezeActions
import com.squareup.moshi.internal.Util

internal class IdentityPfResponse_IdentityPfUnfreezeCrResponse_UnfreezeActionsJsonAdapter
  constructor(
  moshi: Moshi,
) : JsonAdapter<UnfreezeActions>() {
  // The order of names here fixes what selectName returns: 0 for poll_unfreeze_credit_report, 1
  // for initialize_unfreeze_credit_report, and -1 for any other key.
  private val options: JsonReader.Options =
      JsonReader.Options.of("poll_unfreeze_credit_report", "initialize_unfreeze_credit_report")

  // One adapter serves both fields because both have type PfUrl.
  private val pfUrlAdapter: JsonAdapter<PfUrl> = MoshiAdapterLookup.adapterFor(moshi, PfUrl::class.java,
      "pollUnfreezeCreditReport", "adapter(...)")

  public override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(85, "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfUnfreezeCrResponse.UnfreezeActions)", "toString(...)")

  public override fun fromJson(reader: JsonReader): UnfreezeActions {
    var pollUnfreezeCreditReport: PfUrl? = null
    var initializeUnfreezeCreditReport: PfUrl? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here with unexpectedNull; if the key appears twice,
        // the later value replaces the earlier one.
        0 -> {
          pollUnfreezeCreditReport = pfUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pollUnfreezeCreditReport",
              "poll_unfreeze_credit_report", reader)
        }

        1 -> {
          initializeUnfreezeCreditReport = pfUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("initializeUnfreezeCreditReport",
              "initialize_unfreeze_credit_report", reader)
        }

        -1 -> {
          // An unknown key is dropped, name and then value, so extra fields in the reply do not
          // stop parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its variable null and fails here with missingProperty,
    // which is a different error from the unexpectedNull raised for an explicit null.
    val _result = com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfUnfreezeCrResponse.UnfreezeActions(
        pollUnfreezeCreditReport =
        pollUnfreezeCreditReport ?: throw Util.missingProperty("pollUnfreezeCreditReport",
            "poll_unfreeze_credit_report", reader), initializeUnfreezeCreditReport =
        initializeUnfreezeCreditReport ?: throw Util.missingProperty("initializeUnfreezeCreditReport",
            "initialize_unfreeze_credit_report", reader)
    )
    return _result
  }

  public override fun toJson(writer: JsonWriter, value_: UnfreezeActions?) {
    // toJson rejects a null object; callers that need null output must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("poll_unfreeze_credit_report")
    pfUrlAdapter.toJson(writer, value_.pollUnfreezeCreditReport)
    writer.name("initialize_unfreeze_credit_report")
    pfUrlAdapter.toJson(writer, value_.initializeUnfreezeCreditReport)
    writer.endObject()
  }
}
