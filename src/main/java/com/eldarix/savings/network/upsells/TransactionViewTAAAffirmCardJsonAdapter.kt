/*
 * Converts TransactionViewTAAAffirmCard values to and from JSON objects with snake_case keys using
 * Moshi. The constructor resolves one delegate adapter per field type from the given Moshi
 * instance. fromJson streams the object's keys, matches each against options by index and gathers
 * values in local variables before building the card. toJson writes all ten keys in a fixed order
 * through the same delegates. Six fields are required, and four may be null or absent.
 */
package com.eldarix.savings.network.upsells

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

class TransactionViewTAAAffirmCardJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TransactionViewTAAAffirmCard>() {

  /**
   * Position in this list is the index that selectName returns, from 0 for title to 9 for
   * related_transactions; inserting or reordering a key without renumbering the when branches in
   * fromJson would route values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "title",
      "transaction_date",
      "transaction_status",
      "posted_date",
      "purchase_id",
      "amount_in_cents",
      "currency",
      "from_account",
      "edu_module",
      "related_transactions"
  )

  /**
   * Reads and writes title, transaction_status and currency.
   */
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(
      moshi,
      String::class.java,
      "title",
      "adapter(...)"
  )

  private val dateAdapter: JsonAdapter<Date> = MoshiAdapterLookup.adapterFor(
      moshi,
      Date::class.java,
      "transactionDate",
      "adapter(...)"
  )

  /**
   * Looked up from the same Date class as dateAdapter; only the declared type differs, which lets
   * postedDate be assigned null.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = MoshiAdapterLookup.adapterFor(
      moshi,
      Date::class.java,
      "postedDate",
      "adapter(...)"
  )

  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(
      moshi,
      String::class.java,
      "purchaseId",
      "adapter(...)"
  )

  private val intAdapter: JsonAdapter<Int> = MoshiAdapterLookup.adapterFor(
      moshi,
      Int::class.javaPrimitiveType!!,
      "amountInCents",
      "adapter(...)"
  )

  private val bankAccountSummaryInfoAdapter: JsonAdapter<BankAccountSummaryInfo> =
    MoshiAdapterLookup.adapterFor(
        moshi,
        BankAccountSummaryInfo::class.java,
        "fromAccount",
        "adapter(...)"
    )

  private val nullableEduModuleAdapter: JsonAdapter<EduModule?> = MoshiAdapterLookup.adapterFor(
      moshi,
      EduModule::class.java,
      "eduModule",
      "adapter(...)"
  )

  /**
   * Types.newParameterizedType makes the lookup ask for List<RelatedTransaction> rather than a raw
   * List, so each element is handled as a RelatedTransaction.
   */
  private val nullableListOfRelatedTransactionAdapter: JsonAdapter<List<RelatedTransaction>?> =
      MoshiAdapterLookup.adapterFor(
          moshi,
          Types.newParameterizedType(
              List::class.java,
              RelatedTransaction::class.java
          ),
          "relatedTransactions",
          "adapter(...)"
      )

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(
      50,
      "GeneratedJsonAdapter(TransactionViewTAAAffirmCard)",
      "toString(...)"
  )

  /**
   * Every field starts as null so that after the loop a missing key can be told apart from a
   * present one; a key that appears twice keeps its last value because each branch simply
   * reassigns.
   */
  override fun fromJson(reader: JsonReader): TransactionViewTAAAffirmCard {
    var title: String? = null
    var transactionDate: Date? = null
    var transactionStatus: String? = null
    var postedDate: Date? = null
    var purchaseId: String? = null
    // Boxed Int? rather than Int, so a missing amount is not confused with a real amount of 0.
    var amountInCents: Int? = null
    var currency: String? = null
    var fromAccount: BankAccountSummaryInfo? = null
    var eduModule: EduModule? = null
    var relatedTransactions: List<RelatedTransaction>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required key that is present but holds JSON null fails at once with unexpectedNull,
        // for example {"title": null}, before the rest of the object is read.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "title",
            "title",
            reader
        )
        1 -> transactionDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "transactionDate",
            "transaction_date",
            reader
        )
        2 -> transactionStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "transactionStatus",
            "transaction_status",
            reader
        )
        // Optional fields keep whatever their adapter returns, including null, with no check.
        3 -> postedDate = nullableDateAdapter.fromJson(reader)
        4 -> purchaseId = nullableStringAdapter.fromJson(reader)
        5 -> amountInCents = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "amountInCents",
            "amount_in_cents",
            reader
        )
        6 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "currency",
            "currency",
            reader
        )
        7 -> fromAccount = bankAccountSummaryInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "fromAccount",
            "from_account",
            reader
        )
        8 -> eduModule = nullableEduModuleAdapter.fromJson(reader)
        9 -> relatedTransactions = nullableListOfRelatedTransactionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects or arrays included, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader is positioned after this object for whatever reads
    // next.
    reader.endObject()

    // Required fields still null here never appeared in the JSON, so missingProperty is thrown;
    // for example, an object without currency fails at that argument. Optional fields pass through
    // as null.
    return TransactionViewTAAAffirmCard(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        transactionDate = transactionDate ?: throw Util.missingProperty(
            "transactionDate",
            "transaction_date",
            reader
        ),
        transactionStatus = transactionStatus ?: throw Util.missingProperty(
            "transactionStatus",
            "transaction_status",
            reader
        ),
        postedDate = postedDate,
        purchaseId = purchaseId,
        amountInCents = amountInCents ?: throw Util.missingProperty(
            "amountInCents",
            "amount_in_cents",
            reader
        ),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        fromAccount = fromAccount ?: throw Util.missingProperty(
            "fromAccount",
            "from_account",
            reader
        ),
        eduModule = eduModule,
        relatedTransactions = relatedTransactions
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: TransactionViewTAAAffirmCard?
  ) {
    // This adapter never writes a JSON null for the whole card, so a null value is rejected before
    // anything is written.
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values."
      )
    }
    // All keys are written, optional ones included, in the same order as options, and each value
    // goes to the adapter that also reads it.
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("transaction_date")
    dateAdapter.toJson(writer, value_.transactionDate)
    writer.name("transaction_status")
    stringAdapter.toJson(writer, value_.transactionStatus)
    writer.name("posted_date")
    nullableDateAdapter.toJson(writer, value_.postedDate)
    writer.name("purchase_id")
    nullableStringAdapter.toJson(writer, value_.purchaseId)
    writer.name("amount_in_cents")
    intAdapter.toJson(writer, value_.amountInCents)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("from_account")
    bankAccountSummaryInfoAdapter.toJson(writer, value_.fromAccount)
    writer.name("edu_module")
    nullableEduModuleAdapter.toJson(writer, value_.eduModule)
    writer.name("related_transactions")
    nullableListOfRelatedTransactionAdapter.toJson(writer, value_.relatedTransactions)
    writer.endObject()
  }
}
