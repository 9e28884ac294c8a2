/*
 * Maps AutoPayData to and from a six-key JSON object, using adapters obtained once from Moshi at
 * construction. A single AffirmCopy adapter serves status, linkLabel and buttonLabel, so any
 * change in how AffirmCopy is read affects all three. fromJson accepts keys in any order and skips
 * unknown ones. Every key must be present and non-null or decoding throws, and toJson emits all
 * six keys in declaration order.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AutoPayDataJsonAdapter(moshi: Moshi) : JsonAdapter<AutoPayData>() {
  /**
   * Indices 0 to 5 follow this list and must stay aligned with the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("icon", "status", "enabled",
      "linkLabel", "buttonLabel", "action")

  private val iconAdapter: JsonAdapter<Icon> = moshi.adapter(Icon::class.java, emptySet(), "icon")

  /**
   * Shared by the three AffirmCopy fields, not only status.
   */
  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = moshi.adapter(AffirmCopy::class.java,
      emptySet(), "status")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "enabled")

  private val actionAdapter: JsonAdapter<Action> = moshi.adapter(Action::class.java, emptySet(),
      "action")

  /**
   * 33 is a 21-character prefix, 11 for AutoPayData and the closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AutoPayData").append(')')
    }

  public override fun fromJson(reader: JsonReader): AutoPayData {
    var icon: Icon? = null
    var status: AffirmCopy? = null
    // Held as Boolean? so that an absent enabled key can be told apart from false.
    var enabled: Boolean? = null
    var linkLabel: AffirmCopy? = null
    var buttonLabel: AffirmCopy? = null
    var action: Action? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> icon = iconAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
        1 -> status = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        // For example, enabled: false stores false, which is non-null and passes. Omitting the key
        // leaves null, which fails after the loop.
        2 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
            "enabled", reader)
        3 -> linkLabel = affirmCopyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("linkLabel", "linkLabel", reader)
        4 -> buttonLabel = affirmCopyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("buttonLabel", "buttonLabel", reader)
        5 -> action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
            "action", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in constructor-argument order, so when several keys are absent, the one reported
    // is the earliest in this list, such as icon before action.
    return AutoPayData(
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
        linkLabel = linkLabel ?: throw Util.missingProperty("linkLabel", "linkLabel", reader),
        buttonLabel = buttonLabel ?: throw Util.missingProperty("buttonLabel", "buttonLabel",
            reader),
        action = action ?: throw Util.missingProperty("action", "action", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AutoPayData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output key order is fixed: icon, status, enabled, linkLabel, buttonLabel, action.
    writer.beginObject()
    writer.name("icon")
    iconAdapter.toJson(writer, value_.icon)
    writer.name("status")
    affirmCopyAdapter.toJson(writer, value_.status)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("linkLabel")
    affirmCopyAdapter.toJson(writer, value_.linkLabel)
    writer.name("buttonLabel")
    affirmCopyAdapter.toJson(writer, value_.buttonLabel)
    writer.name("action")
    actionAdapter.toJson(writer, value_.action)
    writer.endObject()
  }
}
