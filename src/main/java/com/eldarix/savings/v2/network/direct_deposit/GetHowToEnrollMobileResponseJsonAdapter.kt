/*
 * Converts the top-level "how to enroll" response to and from JSON. It holds a title, an
 * atomic-setup section and an account-details section, all required. Each nested section is
 * delegated to its own adapter from Moshi, so this class only handles the outer object. Reading
 * accepts keys in any order and skips unknown ones. Writing always emits title, atomic_setup and
 * account_details in that order.
 */
package com.eldarix.savings.v2.network.direct_deposit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GetHowToEnrollMobileResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetHowToEnrollMobileResponse>() {
  /**
   * The order here sets the selectName indices: title is 0, atomic_setup is 1 and account_details
   * is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "atomic_setup",
      "account_details")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Parsing the atomic_setup value runs the generated atomic-setup adapter, so a missing or null
   * field inside it fails the whole response.
   */
  private val getHowToEnrollMobileResponseAtomicSetupAdapter:
      JsonAdapter<GetHowToEnrollMobileResponseAtomicSetup> =
      moshi.adapter(GetHowToEnrollMobileResponseAtomicSetup::class.java, emptySet(), "atomicSetup")

  private val getSetupAccountDetailsMobileResponseAdapter:
      JsonAdapter<GetSetupAccountDetailsMobileResponse> =
      moshi.adapter(GetSetupAccountDetailsMobileResponse::class.java, emptySet(), "accountDetails")

  override fun toString(): String = "GeneratedJsonAdapter(GetHowToEnrollMobileResponse)"

  /**
   * If any of the three keys is absent or null, this throws JsonDataException, and no partial
   * result is returned.
   */
  override fun fromJson(reader: JsonReader): GetHowToEnrollMobileResponse {
    var title: String? = null
    var atomicSetup: GetHowToEnrollMobileResponseAtomicSetup? = null
    var accountDetails: GetSetupAccountDetailsMobileResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, the key "account_details" gives 2 and is parsed by the account-details
      // adapter. A key not listed in options gives -1 and is skipped.
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> atomicSetup = getHowToEnrollMobileResponseAtomicSetupAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("atomicSetup", "atomic_setup", reader)
        2 -> accountDetails = getSetupAccountDetailsMobileResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("accountDetails", "account_details", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Null locals here mean the key never appeared, because explicit nulls already threw inside
    // the loop.
    return GetHowToEnrollMobileResponse(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        atomicSetup = atomicSetup ?: throw Util.missingProperty("atomicSetup", "atomic_setup",
            reader),
        accountDetails = accountDetails ?: throw Util.missingProperty("accountDetails",
            "account_details", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetHowToEnrollMobileResponse?) {
    // As with the nested adapter, null is refused unless the caller wraps this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("atomic_setup")
    getHowToEnrollMobileResponseAtomicSetupAdapter.toJson(writer, value_.atomicSetup)
    writer.name("account_details")
    getSetupAccountDetailsMobileResponseAdapter.toJson(writer, value_.accountDetails)
    writer.endObject()
  }
}
