/*
 * Reads and writes ManagePlanUnsubscribeAction as a JSON object with two required strings,
 * subscription_ari and action_text. fromJson fills locals in any key order and builds the object
 * after endObject. toJson writes both names in a fixed order and leaves out actionType, so it
 * always reads back as "unsubscribe".
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ManagePlanUnsubscribeActionJsonAdapter(moshi: Moshi) :
  JsonAdapter<ManagePlanUnsubscribeAction>() {

  /**
   * Indexes 0 and 1 map to the when branches below, while unknown names, action_type among them,
   * return -1 and are skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subscription_ari", "action_text")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "subscriptionAri")

  @Volatile
  private var constructorRef: Constructor<ManagePlanUnsubscribeAction>? = null

  /**
   * Capacity 49 equals the length of the built string.
   */
  override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter(").append("ManagePlanUnsubscribeAction").append(')')
  }

  override fun fromJson(reader: JsonReader): ManagePlanUnsubscribeAction {
    var subscriptionAri: String? = null
    var actionText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Null values fail at once, and a duplicate name keeps its last value.
        0 -> subscriptionAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriptionAri",
            "subscription_ari", reader)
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

    // A name never seen leaves its local null and throws missingProperty, so
    // {"subscription_ari":"a"} fails on actionText.
    return ManagePlanUnsubscribeAction(
        subscriptionAri = subscriptionAri ?: throw Util.missingProperty("subscriptionAri",
            "subscription_ari", reader),
        actionText = actionText ?: throw Util.missingProperty("actionText", "action_text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ManagePlanUnsubscribeAction?) {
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
}
