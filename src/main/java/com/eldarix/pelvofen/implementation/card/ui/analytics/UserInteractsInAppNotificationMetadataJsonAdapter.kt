/*
 * Converts UserInteractsInAppNotificationMetadata to and from a JSON object with templateName and
 * the non-null actionType. fromJson gathers both keys into local variables while walking the
 * object, then checks after endObject that actionType was seen before building the instance.
 * toJson writes the two keys in a fixed order. Separate adapters are kept for the nullable and the
 * non-null String.
 */
package com.eldarix.pelvofen.implementation.card.ui.analytics

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi JSON adapter for [UserInteractsInAppNotificationMetadata]; `actionType` is required.
 */
class UserInteractsInAppNotificationMetadataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserInteractsInAppNotificationMetadata>() {
  private val options: JsonReader.Options = JsonReader.Options.of("templateName", "actionType")

  private val templateNameAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "templateName", "adapter(...)")

  private val actionTypeAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "actionType", "adapter(...)")

  override fun toString(): String {
    return buildString(60) {
      append("GeneratedJsonAdapter")
      append("(")
      append("UserInteractsInAppNotificationMetadata")
      append(')')
    }
  }

  override fun fromJson(reader: JsonReader): UserInteractsInAppNotificationMetadata {
    var templateName: String? = null
    var actionType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> templateName = templateNameAdapter.fromJson(reader)

        // An explicit JSON null for actionType fails here at once, with an error naming the
        // property and the reader's position.
        1 -> actionType = actionTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionType",
            "actionType", reader)

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The check for a missing actionType runs while the first constructor argument is evaluated.
    // Its throwing branch never returns, so actionType is known to be non-null when passed as the
    // second argument. For {"templateName":"t"} this throws a missing-property error.
    return UserInteractsInAppNotificationMetadata(
        if (actionType == null) {
          throw Util.missingProperty("actionType", "actionType", reader)
        } else  {
          templateName
        }, actionType)
  }

  override fun toJson(writer: JsonWriter, value: UserInteractsInAppNotificationMetadata?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("templateName")
    templateNameAdapter.toJson(writer, value.templateName)
    writer.name("actionType")
    actionTypeAdapter.toJson(writer, value.actionType)
    writer.endObject()
  }
}
