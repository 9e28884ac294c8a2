/*
 * Converts between VCN objects and JSON objects with snake_case keys, using a Moshi instance to
 * supply the adapters for nested and scalar values. fromJson walks the object once. It matches
 * each key against the options table and keeps each value in a local. Once the object ends, it
 * checks that every required value is present and builds a VCN, either directly or through a
 * reflective constructor that takes a bitmask of the parameters to default. toJson writes all
 * twelve keys in a fixed order. The only mutable state is the cached reflective constructor.
 */
package com.eldarix.network.models

import com.eldarix.virtualcard.network.api.models.VCN
import com.eldarix.shopping.network.api.Merchant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class VCNJsonAdapter(moshi: Moshi) : JsonAdapter<VCN>() {
  /**
   * Key order here fixes the index that selectName returns, so the when branches in fromJson
   * depend on it: "amount" is 0 and "issuer" is 11, and inserting a key would shift every later
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "details", "id",
      "loan_id", "merchant", "must_authorize_by_iso", "status", "plan_length", "wallet_tokens",
      "network", "edit_amount_url", "issuer")

  /**
   * Looked up for the primitive int type, unlike nullableIntAdapter, which uses the boxed type so
   * that plan_length may be null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "_amount")

  private val detailsAdapter: JsonAdapter<VCN.Details> = moshi.adapter(VCN.Details::class.java,
      emptySet(), "details")

  /**
   * Shared by id, loan_id and issuer; each use rejects a null result right after reading.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val merchantAdapter: JsonAdapter<Merchant> = moshi.adapter(Merchant::class.java, emptySet(),
      "merchant")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "mustAuthorizeByDate")

  private val statusAdapter: JsonAdapter<VCN.Status> = moshi.adapter(VCN.Status::class.java, emptySet(),
      "status")

  /**
   * The boxed Int lookup lets plan_length be absent or null; its value goes to the constructor
   * unchecked.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "planLength")

  /**
   * Parameterized as List<VCN.WalletToken>, so each element is read by whatever adapter the Moshi
   * instance resolves for VCN.WalletToken.
   */
  private val nullableListOfWalletTokenAdapter: JsonAdapter<List<VCN.WalletToken>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VCN.WalletToken::class.java), emptySet(), "walletTokens")

  private val cardNetworkAdapter: JsonAdapter<VCN.CardNetwork> = moshi.adapter(VCN.CardNetwork::class.java,
      emptySet(), "cardNetwork")

  /**
   * Nullable counterpart of stringAdapter, used only for edit_amount_url.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "editAmountUrl")

  @Volatile
  private var constructorRef: Constructor<VCN>? = null

  /**
   * Values wait in nullable locals until the object ends, so key order in the JSON does not
   * matter, and a repeated key overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): VCN {
    var _amount: Int? = null
    var details: VCN.Details? = null
    var id: String? = null
    var loanId: String? = null
    var merchant: Merchant? = null
    var mustAuthorizeByDate: Date? = null
    var status: VCN.Status? = null
    var planLength: Int? = null
    var walletTokens: List<VCN.WalletToken>? = null
    var cardNetwork: VCN.CardNetwork? = null
    var editAmountUrl: String? = null
    var issuer: String? = null
    // Bitmask of the parameters still to be defaulted. Starting at -1 sets every bit, and only bit
    // 10 (0x400, the eleventh parameter, editAmountUrl) is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in options make selectName return -1; both the name and the value are
          // skipped, so unknown fields are ignored rather than failing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          _amount = intAdapter.fromJson(reader)
          // A JSON null for a required field throws here, which is a different error from the
          // missingProperty thrown later when the key is absent altogether.
          if (_amount == null) {
            throw Util.unexpectedNull("_amount", "amount", reader)
          }
        }
        1 -> {
          details = detailsAdapter.fromJson(reader)
          if (details == null) {
            throw Util.unexpectedNull("details", "details", reader)
          }
        }
        2 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        3 -> {
          loanId = stringAdapter.fromJson(reader)
          if (loanId == null) {
            throw Util.unexpectedNull("loanId", "loan_id", reader)
          }
        }
        4 -> {
          merchant = merchantAdapter.fromJson(reader)
          if (merchant == null) {
            throw Util.unexpectedNull("merchant", "merchant", reader)
          }
        }
        5 -> {
          mustAuthorizeByDate = dateAdapter.fromJson(reader)
          if (mustAuthorizeByDate == null) {
            throw Util.unexpectedNull("mustAuthorizeByDate", "must_authorize_by_iso", reader)
          }
        }
        6 -> {
          status = statusAdapter.fromJson(reader)
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
        }
        // plan_length and wallet_tokens have no null check, so an absent key and a JSON null both
        // leave the local null.
        7 -> planLength = nullableIntAdapter.fromJson(reader)
        8 -> walletTokens = nullableListOfWalletTokenAdapter.fromJson(reader)
        9 -> {
          cardNetwork = cardNetworkAdapter.fromJson(reader)
          if (cardNetwork == null) {
            throw Util.unexpectedNull("cardNetwork", "network", reader)
          }
        }
        10 -> {
          // An explicit null still clears the bit below, so a JSON null reaches the constructor as
          // null rather than being replaced by the default.
          editAmountUrl = nullableStringAdapter.fromJson(reader)
          // Clear the bit of the defaulted parameter: it was present in the JSON
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          issuer = stringAdapter.fromJson(reader)
          if (issuer == null) {
            throw Util.unexpectedNull("issuer", "issuer", reader)
          }
        }
      }
    }
    reader.endObject()
    // Every defaulted parameter was read, so the primary constructor can be used
    if (mask0 == 0x00000400.inv()) {
      // _amount is checked on its own so that the smart cast gives the constructor a plain Int as
      // its first argument.
      if (_amount == null) {
        throw Util.missingProperty("_amount", "amount", reader)
      } else {
        val tmp__amount = _amount
        // The remaining required values are checked inline in argument order, so the first missing
        // one in that order is the one reported.
        return VCN(
            tmp__amount, details ?: throw Util.missingProperty("details", "details", reader),
            id ?: throw Util.missingProperty("id", "id", reader),
            loanId ?: throw Util.missingProperty("loanId", "loan_id", reader),
            merchant ?: throw Util.missingProperty("merchant", "merchant", reader),
            mustAuthorizeByDate ?: throw Util.missingProperty("mustAuthorizeByDate", "must_authorize_by_iso",
                reader),
            status ?: throw Util.missingProperty("status", "status", reader), planLength,
            walletTokens,
            cardNetwork ?: throw Util.missingProperty("cardNetwork", "network", reader), editAmountUrl,
            issuer ?: throw Util.missingProperty("issuer", "issuer", reader))
      }
    } else {
      // The synthetic constructor fills in defaults for the parameters whose mask bits are still set
      val localConstructor = this.constructorRef
          ?: VCN::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              VCN.Details::class.java, String::class.java, String::class.java,
              Merchant::class.java,
              Date::class.java, VCN.Status::class.java, Int::class.javaObjectType,
              List::class.java, VCN.CardNetwork::class.java, String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Stores the looked-up constructor so later calls skip getDeclaredConstructor. Its
                // parameter list is the twelve property types followed by the Int mask and the
                // marker type.
                this.constructorRef = it
              }
      // The arguments mirror the primary path but add mask0, whose set bit 10 makes the
      // constructor use the default for editAmountUrl, and null for the marker parameter; required
      // values still throw missingProperty when absent.
      return localConstructor.newInstance(
          _amount ?: throw Util.missingProperty("_amount", "amount", reader),
          details ?: throw Util.missingProperty("details", "details", reader),
          id ?: throw Util.missingProperty("id", "id", reader),
          loanId ?: throw Util.missingProperty("loanId", "loan_id", reader),
          merchant ?: throw Util.missingProperty("merchant", "merchant", reader),
          mustAuthorizeByDate ?: throw Util.missingProperty("mustAuthorizeByDate", "must_authorize_by_iso",
              reader),
          status ?: throw Util.missingProperty("status", "status", reader),
          planLength,
          walletTokens,
          cardNetwork ?: throw Util.missingProperty("cardNetwork", "network", reader),
          editAmountUrl,
          issuer ?: throw Util.missingProperty("issuer", "issuer", reader),
          mask0, null)
    }
  }

  /**
   * Writes every property under the same key names fromJson reads, so a written VCN reads back
   * with equal values. Whether keys with null values (plan_length, wallet_tokens, edit_amount_url)
   * appear depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: VCN?) {
    // A null VCN cannot be written as an object; wrapping the adapter with nullSafe() handles null
    // before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    // The _amount property is written under the key amount, the same name that options maps to
    // index 0.
    intAdapter.toJson(writer, value_._amount)
    writer.name("details")
    detailsAdapter.toJson(writer, value_.details)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("loan_id")
    stringAdapter.toJson(writer, value_.loanId)
    writer.name("merchant")
    merchantAdapter.toJson(writer, value_.merchant)
    writer.name("must_authorize_by_iso")
    dateAdapter.toJson(writer, value_.mustAuthorizeByDate)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("plan_length")
    nullableIntAdapter.toJson(writer, value_.planLength)
    writer.name("wallet_tokens")
    nullableListOfWalletTokenAdapter.toJson(writer, value_.walletTokens)
    writer.name("network")
    cardNetworkAdapter.toJson(writer, value_.cardNetwork)
    writer.name("edit_amount_url")
    nullableStringAdapter.toJson(writer, value_.editAmountUrl)
    writer.name("issuer")
    stringAdapter.toJson(writer, value_.issuer)
    writer.endObject()
  }

  /**
   * Fixed label that identifies this adapter when it is printed or logged.
   */
  override fun toString(): String = "GeneratedJsonAdapter(VCN)"
}
