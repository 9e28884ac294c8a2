/*
 * Reads and writes AccountsDrawer JSON with Moshi, and all five fields are required and non-null.
 * fromJson collects each value into a local nullable variable as keys arrive in any order. After
 * endObject it builds the drawer and throws for any field that never appeared. Nested objects are
 * handed to adapters looked up once at construction. toJson writes the same five keys in
 * declaration order.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

@Suppress("UNUSED_PARAMETER")
public class AccountsDrawerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AccountsDrawer>() {
  /**
   * The list positions 0 to 4 must match the when branches in fromJson; moving a name here without
   * changing its branch would send its value to the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "limit_counter",
      "link_new_account_cta", "verify_info_modal", "link_with_existing_microdeposit_modal")

  /**
   * One String adapter serves both title and limitCounter, because both are plain required
   * strings.
   */
  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "title", "adapter(...)")

  private val symeDorCTAAdapter: JsonAdapter<SymeDorCTA> =
      MoshiAdapterLookup.adapterFor(moshi, SymeDorCTA::class.java, "linkNewAccountCta",
      "adapter(...)")

  private val verifyInfoModalAdapter: JsonAdapter<VerifyInfoModal> =
      MoshiAdapterLookup.adapterFor(moshi, VerifyInfoModal::class.java, "verifyInfoModal",
      "adapter(...)")

  private val linkWithExistingMicrodepositModalAdapter:
      JsonAdapter<LinkWithExistingMicrodepositModal> =
      MoshiAdapterLookup.adapterFor(moshi, LinkWithExistingMicrodepositModal::class.java,
      "linkWithExistingMicrodepositModal", "adapter(...)")

  /**
   * 36 is the length of the label: 21 for the prefix, 14 for AccountsDrawer and 1 for the
   * parenthesis.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(36, "GeneratedJsonAdapter(AccountsDrawer)", "toString(...)")

  override fun fromJson(reader: JsonReader): AccountsDrawer {
    var title: String? = null
    var limitCounter: String? = null
    var linkNewAccountCta: SymeDorCTA? = null
    var verifyInfoModal: VerifyInfoModal? = null
    var linkWithExistingMicrodepositModal: LinkWithExistingMicrodepositModal? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order. A repeated key overwrites the earlier value, so the last
      // occurrence wins.
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            // An explicit JSON null fails here with both the Kotlin name and the JSON key, which
            // tells it apart from a key that was left out.
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        1 -> {
          limitCounter = stringAdapter.fromJson(reader)
          if (limitCounter == null) {
            throw Util.unexpectedNull("limitCounter", "limit_counter", reader)
          }
        }
        2 -> {
          linkNewAccountCta = symeDorCTAAdapter.fromJson(reader)
          if (linkNewAccountCta == null) {
            // A null call to action is rejected like the scalar fields; the nested object itself
            // is parsed by the SymeDorCTA adapter.
            throw Util.unexpectedNull("linkNewAccountCta", "link_new_account_cta", reader)
          }
        }
        3 -> {
          verifyInfoModal = verifyInfoModalAdapter.fromJson(reader)
          if (verifyInfoModal == null) {
            throw Util.unexpectedNull("verifyInfoModal", "verify_info_modal", reader)
          }
        }
        4 -> {
          linkWithExistingMicrodepositModal =
              linkWithExistingMicrodepositModalAdapter.fromJson(reader)
          if (linkWithExistingMicrodepositModal == null) {
            throw Util.unexpectedNull("linkWithExistingMicrodepositModal",
                "link_with_existing_microdeposit_modal", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped name and value together, so extra server fields are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each elvis throw covers a key that never appeared. For example, a body with only title and
    // limit_counter fails on link_new_account_cta, the first missing field in argument order.
    return AccountsDrawer(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        limitCounter = limitCounter ?: throw Util.missingProperty("limitCounter", "limit_counter",
            reader),
        linkNewAccountCta = linkNewAccountCta ?: throw
            Util.missingProperty("linkNewAccountCta", "link_new_account_cta", reader),
        verifyInfoModal = verifyInfoModal ?: throw
            Util.missingProperty("verifyInfoModal", "verify_info_modal", reader),
        linkWithExistingMicrodepositModal = linkWithExistingMicrodepositModal ?: throw
            Util.missingProperty("linkWithExistingMicrodepositModal",
            "link_with_existing_microdeposit_modal", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountsDrawer?) {
    if (value_ == null) {
      // A null drawer is rejected; callers that need to write nulls must wrap this adapter with
      // nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are written in declaration order, and every nested value goes through the same
    // adapter that fromJson uses for it.
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("limit_counter")
    stringAdapter.toJson(writer, value_.limitCounter)
    writer.name("link_new_account_cta")
    symeDorCTAAdapter.toJson(writer, value_.linkNewAccountCta)
    writer.name("verify_info_modal")
    verifyInfoModalAdapter.toJson(writer, value_.verifyInfoModal)
    writer.name("link_with_existing_microdeposit_modal")
    linkWithExistingMicrodepositModalAdapter.toJson(writer,
        value_.linkWithExistingMicrodepositModal)
    writer.endObject()
  }
}
