/*
 * Converts a MembershipInfo to and from a JSON object with snake_case keys. Each date is handed to
 * a Date adapter that is fetched from the supplied Moshi instance when this adapter is built.
 * Reading accepts a null or absent canceled_at or expires_at, but throws if created_at is missing
 * or null. Writing emits all three keys in a fixed order.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

public class MembershipInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MembershipInfo>() {
  /**
   * The key order here fixes the indices that selectName returns: 0 for canceled_at, 1 for
   * expires_at, 2 for created_at, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("canceled_at", "expires_at",
      "created_at")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "canceledAt")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "createdAt")

  /**
   * The capacity of 36 is the exact length: 21 prefix characters, 14 for MembershipInfo and 1
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("MembershipInfo").append(')')
  }

  public override fun fromJson(reader: JsonReader): MembershipInfo {
    var canceledAt: Date? = null
    var expiresAt: Date? = null
    var createdAt: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one. An unknown key is skipped
      // together with its value.
      when (reader.selectName(options)) {
        0 -> {
          canceledAt = nullableDateAdapter.fromJson(reader)
        }
        1 -> {
          expiresAt = nullableDateAdapter.fromJson(reader)
        }
        2 -> {
          createdAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
              "created_at", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If created_at never appeared, the value is still null here and missingProperty is thrown,
    // which differs from the unexpectedNull error for an explicit null.
    return MembershipInfo(
      canceledAt = canceledAt,
      expiresAt = expiresAt,
      createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MembershipInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("canceled_at")
    nullableDateAdapter.toJson(writer, value_.canceledAt)
    writer.name("expires_at")
    nullableDateAdapter.toJson(writer, value_.expiresAt)
    writer.name("created_at")
    dateAdapter.toJson(writer, value_.createdAt)
    writer.endObject()
  }
}
