/*
 * Converts SubscriptionSignupConfirmationAction to and from a JSON object with the keys action,
 * action_text and interaction_event. fromJson reads the keys in any order into local nullable
 * slots. It hands action to a nested AppNavigationActionV1 adapter and both text keys to one
 * shared String adapter, then builds the object after the closing brace is consumed. All three
 * keys are required and none may be JSON null, and toJson writes them back in a fixed order.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.eldarix.actions.network.models.AppNavigationActionV1
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriptionSignupConfirmationActionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubscriptionSignupConfirmationAction>() {
  /**
   * selectName returns the option indexes 0, 1 and 2 used below, so this order must match the
   * branches of the when.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("action", "action_text", "interaction_event")

  private val appNavigationActionV1Adapter: JsonAdapter<AppNavigationActionV1> =
      moshi.adapter(AppNavigationActionV1::class.java, emptySet(), "action")

  /**
   * This one String adapter serves both action_text and interaction_event.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "actionText")

  override fun fromJson(reader: JsonReader): SubscriptionSignupConfirmationAction {
    var action: AppNavigationActionV1? = null
    var actionText: String? = null
    var interactionEvent: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins. An explicit null
      // throws through unexpectedNull, and a key that never appears is caught after the loop by
      // missingProperty.
      when (reader.selectName(options)) {
        0 -> action = appNavigationActionV1Adapter.fromJson(reader) ?: throw
            Util.unexpectedNull("action", "action", reader)
        1 -> actionText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionText",
            "action_text", reader)
        2 -> interactionEvent = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("interactionEvent", "interaction_event", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubscriptionSignupConfirmationAction(
        action = action ?: throw Util.missingProperty("action", "action", reader),
        actionText = actionText ?: throw Util.missingProperty("actionText", "action_text", reader),
        interactionEvent = interactionEvent ?: throw Util.missingProperty("interactionEvent",
            "interaction_event", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SubscriptionSignupConfirmationAction?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    appNavigationActionV1Adapter.toJson(writer, value.action)
    writer.name("action_text")
    stringAdapter.toJson(writer, value.actionText)
    writer.name("interaction_event")
    stringAdapter.toJson(writer, value.interactionEvent)
    writer.endObject()
  }

  override fun toString(): String =
      buildString(58) {
        append("GeneratedJsonAdapter(")
        append("SubscriptionSignupConfirmationAction")
        append(')')
      }
}
