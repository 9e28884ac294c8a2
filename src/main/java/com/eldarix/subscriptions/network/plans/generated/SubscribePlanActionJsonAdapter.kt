/*
 * Converts SubscribePlanAction to and from a JSON object with three string keys, all read through
 * one String adapter. fromJson gathers plan_name, subscription_ari and action_text, skips any
 * other key, and throws when one is null or missing. action_type is never read, so the
 * constructor's default fills it. toJson writes the same three keys and leaves action_type out, so
 * a round trip does not carry a non-default action type.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SubscribePlanActionJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubscribePlanAction>() {
  /**
   * The index order here is what the 0 to 2 branches of fromJson expect; action_type is absent, so
   * an incoming action_type key is skipped as unknown.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("plan_name", "subscription_ari",
      "action_text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "planName")

  @Volatile
  private var constructorRef: Constructor<SubscribePlanAction>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "SubscribePlanAction" + ")"

  public override fun fromJson(reader: JsonReader): SubscribePlanAction {
    var planName: String? = null
    var subscriptionAri: String? = null
    var actionText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> planName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("planName", "plan_name", reader)
        1 -> subscriptionAri = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("subscriptionAri", "subscription_ari", reader)
        2 -> actionText = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("actionText", "action_text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Calling skipName and then skipValue discards the whole unknown entry, including nested
          // objects or arrays, and keeps the reader on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubscribePlanAction(
        planName = planName ?: throw Util.missingProperty("planName", "plan_name", reader),
        subscriptionAri = subscriptionAri ?: throw Util.missingProperty("subscriptionAri",
            "subscription_ari", reader),
        actionText = actionText ?: throw Util.missingProperty("actionText", "action_text", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SubscribePlanAction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("plan_name")
    stringAdapter.toJson(writer, value_.planName)
    writer.name("subscription_ari")
    stringAdapter.toJson(writer, value_.subscriptionAri)
    writer.name("action_text")
    stringAdapter.toJson(writer, value_.actionText)
    writer.endObject()
  }
}
