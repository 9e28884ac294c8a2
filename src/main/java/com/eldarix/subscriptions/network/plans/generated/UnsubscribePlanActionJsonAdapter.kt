/*
 * Converts UnsubscribePlanAction to and from JSON using only subscription_ari and action_text,
 * both required non-null strings read through one shared String adapter. fromJson collects them in
 * any order, skips unknown keys and calls the two-argument constructor, so actionType always takes
 * its default "unsubscribe". An action_type key in the input is skipped like any other unknown
 * key. toJson writes the same two keys and never emits action_type.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UnsubscribePlanActionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UnsubscribePlanAction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("subscription_ari", "action_text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "subscriptionAri")

  @Volatile
  private var constructorRef: Constructor<UnsubscribePlanAction>? = null

  override fun fromJson(reader: JsonReader): UnsubscribePlanAction {
    var subscriptionAri: String? = null
    var actionText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> subscriptionAri = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("subscriptionAri", "subscription_ari", reader)
        1 -> actionText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionText",
            "action_text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UnsubscribePlanAction(
        subscriptionAri = subscriptionAri ?: throw Util.missingProperty("subscriptionAri",
            "subscription_ari", reader),
        actionText = actionText ?: throw Util.missingProperty("actionText", "action_text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UnsubscribePlanAction?) {
    // Only non-null values are accepted here. Wrapping the adapter with nullSafe() lets a null be
    // written instead of throwing.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscription_ari")
    stringAdapter.toJson(writer, value.subscriptionAri)
    writer.name("action_text")
    stringAdapter.toJson(writer, value.actionText)
    writer.endObject()
  }

  override fun toString(): String =
      buildString(43) {
        append("GeneratedJsonAdapter(")
        append("UnsubscribePlanAction")
        append(')')
      }
}
