/*
 * Converts PostAtomicFlowStateRequest to and from JSON with Moshi. fromJson walks one object,
 * matches keys by their index in options, and builds the request. toJson writes both keys in a
 * fixed order. Both string adapters are looked up once in the constructor and reused on every
 * call. "state" must be present and non-null, while "atomic_company_id" may be absent or null.
 */
package com.eldarix.savings.v2.network.direct_deposit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

@Suppress("UNUSED_PARAMETER")
public class PostAtomicFlowStateRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PostAtomicFlowStateRequest>() {
  /**
   * The order here fixes the indexes that selectName returns (state is 0, atomic_company_id is 1);
   * reordering these names without changing the when branches would swap the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("state", "atomic_company_id")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "state", "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "atomicCompanyId", "adapter(...)")

  /**
   * 48 is the exact length of the label string: 21 for the prefix, 26 for the class name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(48, "GeneratedJsonAdapter(PostAtomicFlowStateRequest)", "toString(...)")

  override fun fromJson(reader: JsonReader): PostAtomicFlowStateRequest {
    var state: String? = null
    var atomicCompanyId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          state = stringAdapter.fromJson(reader)
          if (state == null) {
            // A JSON null for state fails at once with the field and key names, before the
            // missing-property check below runs.
            throw Util.unexpectedNull("state", "state", reader)
          }
        }
        1 -> {
          atomicCompanyId = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped along with their whole value, so extra server fields never
          // stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the state key never appeared, state is still null here and missingProperty is thrown; an
    // absent atomic_company_id simply stays null.
    return PostAtomicFlowStateRequest(
        state = state ?: throw Util.missingProperty("state", "state", reader),
        atomicCompanyId = atomicCompanyId,
    )
  }

  override fun toJson(writer: JsonWriter, value_: PostAtomicFlowStateRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("atomic_company_id")
    // The key is written even when atomicCompanyId is null, and the nullable adapter emits the
    // value.
    nullableStringAdapter.toJson(writer, value_.atomicCompanyId)
    writer.endObject()
  }
}
