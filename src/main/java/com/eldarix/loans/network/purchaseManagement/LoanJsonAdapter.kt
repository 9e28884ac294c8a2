/*
 * Converts Loan to and from a JSON object with twelve keys, each decoded by an adapter built once
 * from the Moshi instance. affirmCopyAdapter serves both heading and status, and listOfIconAdapter
 * serves both partnerIcons and loanIcons. fromJson holds every value in a nullable local until the
 * object closes, then checks the required ones; subheading, message, statusMessage and progress
 * are the only optional keys. toJson writes all twelve keys in the order of options.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LoanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Loan>() {
  /**
   * The position of each name here is the number matched in fromJson, for example "statusMessage"
   * is 7, so inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "merchant", "heading",
      "subheading", "actions", "status", "message", "statusMessage", "progress", "partnerIcons",
      "loanIcons", "tags")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ari")

  private val merchantAdapter: JsonAdapter<Merchant> = moshi.adapter(Merchant::class.java,
      emptySet(), "merchant")

  /**
   * Shared by the required heading and status keys; the null check happens in fromJson, where a
   * null result throws.
   */
  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = moshi.adapter(AffirmCopy::class.java,
      emptySet(), "heading")

  /**
   * Same AffirmCopy type but typed nullable, used for subheading so a JSON null is kept as null.
   */
  private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> =
      moshi.adapter(AffirmCopy::class.java, emptySet(), "subheading")

  private val listOfActionAdapter: JsonAdapter<List<Action>> =
      Types.newParameterizedType(List::class.java, Action::class.java).let { type ->
    moshi.adapter(type, emptySet(), "actions")
  }

  private val nullableLoanMessageAdapter: JsonAdapter<LoanMessage?> =
      moshi.adapter(LoanMessage::class.java, emptySet(), "message")

  private val nullableLoansListStatusMessageAdapter: JsonAdapter<LoansListStatusMessage?> =
      moshi.adapter(LoansListStatusMessage::class.java, emptySet(), "statusMessage")

  /**
   * javaObjectType requests the boxed Float adapter, so progress can hold null when the key is
   * absent or null.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "progress")

  private val listOfIconAdapter: JsonAdapter<List<Icon>> =
      Types.newParameterizedType(List::class.java, Icon::class.java).let { type ->
    moshi.adapter(type, emptySet(), "partnerIcons")
  }

  private val listOfLoanTagAdapter: JsonAdapter<List<LoanTag>> =
      Types.newParameterizedType(List::class.java,
      LoanTag::class.java).let { type ->
    moshi.adapter(type, emptySet(), "tags")
  }

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Loan").append(')') }

  override fun fromJson(reader: JsonReader): Loan {
    var ari: String? = null
    var merchant: Merchant? = null
    var heading: AffirmCopy? = null
    var subheading: AffirmCopy? = null
    var actions: List<Action>? = null
    var status: AffirmCopy? = null
    var message: LoanMessage? = null
    var statusMessage: LoansListStatusMessage? = null
    var progress: Float? = null
    var partnerIcons: List<Icon>? = null
    var loanIcons: List<Icon>? = null
    var tags: List<LoanTag>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> ari = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ari", "ari", reader)
        1 -> merchant = merchantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchant",
            "merchant", reader)
        2 -> heading = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heading",
            "heading", reader)
        3 -> subheading = nullableAffirmCopyAdapter.fromJson(reader)
        4 -> actions = listOfActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actions",
            "actions", reader)
        5 -> status = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        6 -> message = nullableLoanMessageAdapter.fromJson(reader)
        7 -> statusMessage = nullableLoansListStatusMessageAdapter.fromJson(reader)
        // No null check: an explicit null and an absent key both leave progress null, and a later
        // null for a repeated key clears an earlier number.
        8 -> progress = nullableFloatAdapter.fromJson(reader)
        9 -> {
          partnerIcons = listOfIconAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "partnerIcons", "partnerIcons", reader)
        }
        10 -> loanIcons = listOfIconAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loanIcons",
            "loanIcons", reader)
        11 -> tags = listOfLoanTagAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags", "tags",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unmatched name was left unread by selectName and is consumed first; this then
          // discards the whole value, nested structures included.
          reader.skipValue()
        }
      }
    }
    // Must run after the loop so the reader is positioned past this object for whoever reads next.
    reader.endObject()
    // Example: an object with every required key but no progress yields a Loan with progress null;
    // dropping tags instead throws here, after the whole object has been read.
    return Loan(
        ari = ari ?: throw Util.missingProperty("ari", "ari", reader),
        merchant = merchant ?: throw Util.missingProperty("merchant", "merchant", reader),
        heading = heading ?: throw Util.missingProperty("heading", "heading", reader),
        subheading = subheading,
        actions = actions ?: throw Util.missingProperty("actions", "actions", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        message = message,
        statusMessage = statusMessage,
        progress = progress,
        partnerIcons = partnerIcons ?: throw Util.missingProperty("partnerIcons", "partnerIcons", reader),
        loanIcons = loanIcons ?: throw Util.missingProperty("loanIcons", "loanIcons", reader),
        tags = tags ?: throw Util.missingProperty("tags", "tags", reader)
    )
  }

  /**
   * Throws on a null Loan instead of writing JSON null; callers needing null output must wrap the
   * adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: Loan?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ari")
    stringAdapter.toJson(writer, value_.ari)
    writer.name("merchant")
    merchantAdapter.toJson(writer, value_.merchant)
    writer.name("heading")
    affirmCopyAdapter.toJson(writer, value_.heading)
    writer.name("subheading")
    nullableAffirmCopyAdapter.toJson(writer, value_.subheading)
    writer.name("actions")
    listOfActionAdapter.toJson(writer, value_.actions)
    writer.name("status")
    affirmCopyAdapter.toJson(writer, value_.status)
    writer.name("message")
    nullableLoanMessageAdapter.toJson(writer, value_.message)
    writer.name("statusMessage")
    nullableLoansListStatusMessageAdapter.toJson(writer, value_.statusMessage)
    writer.name("progress")
    // Null optional values go to their adapters unchanged, so whether the key appears with null or
    // is dropped depends on the writer's serializeNulls setting.
    nullableFloatAdapter.toJson(writer, value_.progress)
    writer.name("partnerIcons")
    listOfIconAdapter.toJson(writer, value_.partnerIcons)
    writer.name("loanIcons")
    listOfIconAdapter.toJson(writer, value_.loanIcons)
    writer.name("tags")
    listOfLoanTagAdapter.toJson(writer, value_.tags)
    writer.endObject()
  }
}
