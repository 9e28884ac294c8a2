/*
 * Converts UserImpressesInAppNotificationMetadata to and from a JSON object with the keys
 * templateName, actionType and secondaryActionType. A single nullable String adapter, fetched once
 * from the Moshi instance when the adapter is built, reads and writes all three values. The
 * options table decides which branch of fromJson each key goes to.
 */
package com.eldarix.pelvofen.implementation.card.ui.analytics

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi JSON adapter for [UserImpressesInAppNotificationMetadata].
 */
class UserImpressesInAppNotificationMetadataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserImpressesInAppNotificationMetadata>() {
  /**
   * The order here sets the indexes selectName returns: 0 templateName, 1 actionType, 2
   * secondaryActionType. Reordering it without changing the when branches would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("templateName", "actionType",
      "secondaryActionType")

  private val stringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "templateName", "adapter(...)")

  override fun toString(): String {
    return buildString(60) {
      append("GeneratedJsonAdapter")
      append("(")
      append("UserImpressesInAppNotificationMetadata")
      append(')')
    }
  }

  /**
   * A key missing from the object leaves its property null, so {"actionType":"a"} gives (null,
   * "a", null). A key repeated in the input keeps the last value read.
   */
  override fun fromJson(reader: JsonReader): UserImpressesInAppNotificationMetadata {
    var templateName: String? = null
    var actionType: String? = null
    var secondaryActionType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> templateName = stringAdapter.fromJson(reader)

        1 -> actionType = stringAdapter.fromJson(reader)

        2 -> secondaryActionType = stringAdapter.fromJson(reader)

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserImpressesInAppNotificationMetadata(
        templateName,
        actionType,
        secondaryActionType)
  }

  override fun toJson(writer: JsonWriter, value: UserImpressesInAppNotificationMetadata?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("templateName")
    stringAdapter.toJson(writer, value.templateName)
    writer.name("actionType")
    stringAdapter.toJson(writer, value.actionType)
    writer.name("secondaryActionType")
    stringAdapter.toJson(writer, value.secondaryActionType)
    writer.endObject()
  }
}
