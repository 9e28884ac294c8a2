/*
 * Reads and writes NavigationAction as a JSON object whose single required key, navigation_action,
 * holds an AppNavigationActionV1. That value is handled by an adapter fetched from Moshi at
 * construction. fromJson ignores every other key, and toJson rejects a null value instead of
 * writing JSON null.
 */
package com.eldarix.user.education.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

class NavigationActionJsonAdapter(moshi: Moshi): JsonAdapter<NavigationAction>() {

  private val options: JsonReader.Options = JsonReader.Options.of("navigation_action")

  private val appNavigationActionV1Adapter: JsonAdapter<AppNavigationActionV1> = MoshiAdapterLookup.adapterFor(moshi, AppNavigationActionV1::class.java,
      "navigationAction", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(38, "GeneratedJsonAdapter(NavigationAction)", "toString(...)")

  override fun fromJson(reader: JsonReader): NavigationAction {
    reader.beginObject()
    var navigationAction: AppNavigationActionV1? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws unexpectedNull at once. If the key never appears, the loop ends
        // with navigationAction still null and the check below throws missingProperty.
        0 -> navigationAction = appNavigationActionV1Adapter.fromJson(reader) ?: throw Util.unexpectedNull("navigationAction", "navigation_action", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NavigationAction(
        navigationAction = navigationAction ?: throw Util.missingProperty("navigationAction", "navigation_action", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NavigationAction?) {
    // Null is refused here, so a caller that must write null has to wrap the adapter in
    // nullSafe(), as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("navigation_action")
    appNavigationActionV1Adapter.toJson(writer, value_.navigationAction)
    writer.endObject()
  }
}
