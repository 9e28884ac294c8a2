/*
 * Reads and writes ManagePageWithTabs, whose one required key "tabs" is an array of ManagePageTab
 * objects. The list adapter is resolved once from AdapterResolver for ImmutableList<ManagePageTab>
 * and is shared by fromJson and toJson. Unknown keys are skipped on read.
 */
package com.eldarix.loans.network

import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver
import kotlinx.collections.immutable.ImmutableList

class ManagePageResponse_ManagePageWithTabsJsonAdapter(moshi: Moshi) :
  JsonAdapter<ManagePageResponse.ManagePageWithTabs>() {

  private val options: JsonReader.Options = JsonReader.Options.of("tabs")

  /**
   * The parameterized type keeps ManagePageTab in the lookup despite erasure, so the resolver
   * receives the element type and not just ImmutableList.
   */
  private val immutableListOfManagePageTabAdapter: JsonAdapter<ImmutableList<ManagePageTab>> =
    AdapterResolver.resolveAdapter(
      moshi,
      Types.newParameterizedType(ImmutableList::class.java, ManagePageTab::class.java),
      "tabs",
      "adapter(...)"
    )

  override fun toString(): String =
    SentryMessageHelper.buildWithCapacity(59, "GeneratedJsonAdapter(ManagePageResponse.ManagePageWithTabs)", "toString(...)")

  override fun fromJson(reader: JsonReader): ManagePageResponse.ManagePageWithTabs {
    reader.beginObject()

    var tabs: ImmutableList<ManagePageTab>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A duplicate "tabs" key overwrites the earlier value. A JSON null fails immediately
          // with unexpectedNull instead of later as a missing property.
          tabs = immutableListOfManagePageTabAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tabs", "tabs", reader)
        }
      }
    }
    reader.endObject()

    return ManagePageResponse.ManagePageWithTabs(
      tabs = tabs ?: throw Util.missingProperty("tabs", "tabs", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: ManagePageResponse.ManagePageWithTabs?) {
    if (value_ == null) {
      // A null value is refused instead of being written as JSON null; callers that need null
      // output must wrap the adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("tabs")
    immutableListOfManagePageTabAdapter.toJson(writer, value_.tabs)
    writer.endObject()
  }
}
