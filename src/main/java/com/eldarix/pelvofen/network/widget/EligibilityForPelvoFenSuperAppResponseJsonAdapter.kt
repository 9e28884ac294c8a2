/*
 * Converts JSON objects to and from EligibilityForPelvoFenSuperAppResponse. It hands the
 * user_state value to a UserState adapter that is looked up once from the Moshi instance when the
 * adapter is built. fromJson walks the object's keys, keeps the last user_state it sees and skips
 * all other keys. toJson always writes exactly that one key.
 */
package com.eldarix.pelvofen.network.widget

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EligibilityForPelvoFenSuperAppResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EligibilityForPelvoFenSuperAppResponse>() {

  /**
   * Index 0 in the when below stands for user_state, and selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_state")

  private val userStateAdapter: JsonAdapter<EligibilityForPelvoFenSuperAppResponse.UserState> = MoshiAdapterLookup.adapterFor(moshi, EligibilityForPelvoFenSuperAppResponse.UserState::class.java, "userState", "adapter(...)")

  override fun toString(): String  {
    return SentryMessageHelper.buildWithCapacity(61, "GeneratedJsonAdapter(EligibilityForPelvoFenSuperAppResponse)", "toString(...)")

  }
  override fun fromJson(reader: JsonReader): EligibilityForPelvoFenSuperAppResponse {
    var userState: EligibilityForPelvoFenSuperAppResponse.UserState? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here at once, separate from the missing-key failure after
          // the loop.
          userState = userStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userState", "user_state", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    // An object without user_state, such as {}, reaches this throw instead of getting a default
    // value.
    return EligibilityForPelvoFenSuperAppResponse(userState = userState ?: throw Util.missingProperty("userState", "user_state", reader))
  }
  override fun toJson(writer: JsonWriter, value_: EligibilityForPelvoFenSuperAppResponse?) {
    if (value_ == null) {
      // Null values are rejected, so callers that need them must wrap the adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_state")
    userStateAdapter.toJson(writer, value_.userState)
    writer.endObject()
  }
}
