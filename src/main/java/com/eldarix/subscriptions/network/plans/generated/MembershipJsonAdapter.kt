/*
 * Reads and writes a Membership as a JSON object holding a plan, a subscription, membership info
 * and an optional action. Each part goes through its own adapter, obtained from Moshi when this
 * adapter is constructed. The plan, subscription and membership_info values must be present and
 * non-null, or reading throws. The action may be null or absent. The PlanAction adapter is
 * whatever the Moshi instance supplies, such as the polymorphic factory from moshiAdapters, so
 * that factory decides the action's concrete subtype.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MembershipJsonAdapter(moshi: Moshi) : JsonAdapter<Membership>() {
  /**
   * The indices 0 to 3 follow this key order and select the branches of the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("plan", "subscription",
      "membership_info", "action")

  private val planAdapter: JsonAdapter<Plan> = moshi.adapter(Plan::class.java, emptySet(), "plan")

  private val subscriptionAdapter: JsonAdapter<Subscription> =
      moshi.adapter(Subscription::class.java, emptySet(), "subscription")

  private val membershipInfoAdapter: JsonAdapter<MembershipInfo> =
      moshi.adapter(MembershipInfo::class.java, emptySet(), "membershipInfo")

  /**
   * Only this adapter admits null. The other three reject an explicit null through the
   * unexpectedNull checks in fromJson.
   */
  private val nullablePlanActionAdapter: JsonAdapter<PlanAction?> =
      moshi.adapter(PlanAction::class.java, emptySet(), "action")

  /**
   * 32 is 21 prefix characters, plus 10 for Membership, plus 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Membership").append(')')
  }

  public override fun fromJson(reader: JsonReader): Membership {
    var plan: Plan? = null
    var subscription: Subscription? = null
    var membershipInfo: MembershipInfo? = null
    var action: PlanAction? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key gives -1 and its value is skipped. A duplicate key keeps the last value
      // read.
      when (reader.selectName(options)) {
        0 -> {
          plan = planAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plan", "plan", reader)
        }
        1 -> {
          subscription = subscriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscription", "subscription", reader)
        }
        2 -> {
          membershipInfo = membershipInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("membershipInfo", "membership_info", reader)
        }
        3 -> {
          action = nullablePlanActionAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required field that is still null here was never seen in the object, so missingProperty
    // names its JSON key, for example membership_info.
    return Membership(
      plan = plan ?: throw Util.missingProperty("plan", "plan", reader),
      subscription = subscription ?: throw Util.missingProperty("subscription", "subscription",
          reader),
      membershipInfo = membershipInfo ?: throw Util.missingProperty("membershipInfo",
          "membership_info", reader),
      action = action
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Membership?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("plan")
    planAdapter.toJson(writer, value_.plan)
    writer.name("subscription")
    subscriptionAdapter.toJson(writer, value_.subscription)
    writer.name("membership_info")
    membershipInfoAdapter.toJson(writer, value_.membershipInfo)
    writer.name("action")
    nullablePlanActionAdapter.toJson(writer, value_.action)
    writer.endObject()
  }
}
