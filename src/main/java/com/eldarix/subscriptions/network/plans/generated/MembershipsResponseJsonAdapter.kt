/*
 * Turns a JSON object holding a memberships array into a MembershipsResponse, and writes it back
 * the same way. The array goes to a list adapter, which uses Moshi's Membership adapter for each
 * element. The array is required and must not be null, but it may be empty.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class MembershipsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MembershipsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("memberships")

  /**
   * The parameterized type describes List<Membership>, so Moshi returns a list adapter whose
   * elements go through the Membership adapter.
   */
  private val listOfMembershipAdapter: JsonAdapter<List<Membership>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Membership::class.java), emptySet(),
      "memberships")

  /**
   * 41 is 21 prefix characters, plus 19 for MembershipsResponse, plus 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MembershipsResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): MembershipsResponse {
    var memberships: List<Membership>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          memberships = listOfMembershipAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberships", "memberships", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Throws missingProperty if no memberships key appeared in the object.
    return MembershipsResponse(
      memberships = memberships ?: throw Util.missingProperty("memberships", "memberships", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MembershipsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("memberships")
    listOfMembershipAdapter.toJson(writer, value_.memberships)
    writer.endObject()
  }
}
