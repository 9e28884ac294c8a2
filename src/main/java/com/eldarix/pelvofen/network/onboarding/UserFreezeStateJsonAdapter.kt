/*
 * Converts UserFreezeState to and from a JSON object with the keys user_frozen, user_can_unfreeze
 * and reason. Reading fills three nullable locals from whichever keys appear and skips unknown
 * ones. It builds the state only after the object closes, so a missing key and a JSON null both
 * leave a property null. Writing always emits all three keys in that order, nulls included.
 */
package com.eldarix.pelvofen.network.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserFreezeStateJsonAdapter(moshi: Moshi) : JsonAdapter<UserFreezeState>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user_frozen", "user_can_unfreeze",
      "reason")
  /**
   * The boxed Boolean type lets a JSON null be read and written; both boolean keys share this
   * adapter.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "userFrozen")
  private val nullableReasonAdapter: JsonAdapter<UserFreezeState.Reason?> =
      moshi.adapter(UserFreezeState.Reason::class.java, emptySet(), "reason")

  override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("UserFreezeState").append(')') }

  override fun fromJson(reader: JsonReader): UserFreezeState {
    var userFrozen: Boolean? = null
    var userCanUnfreeze: Boolean? = null
    var reason: UserFreezeState.Reason? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userFrozen = nullableBooleanAdapter.fromJson(reader)
        1 -> userCanUnfreeze = nullableBooleanAdapter.fromJson(reader)
        2 -> reason = nullableReasonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field is required, so an empty object {} yields a state with all three properties null.
    return UserFreezeState(
        userFrozen = userFrozen,
        userCanUnfreeze = userCanUnfreeze,
        reason = reason
    )
  }

  override fun toJson(writer: JsonWriter, value: UserFreezeState?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_frozen")
    nullableBooleanAdapter.toJson(writer, value.userFrozen)
    writer.name("user_can_unfreeze")
    nullableBooleanAdapter.toJson(writer, value.userCanUnfreeze)
    writer.name("reason")
    nullableReasonAdapter.toJson(writer, value.reason)
    writer.endObject()
  }
}
