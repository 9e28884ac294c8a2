/*
 * Converts TransactionViewSavingsDefault to and from a JSON object with ten snake_case keys. The
 * constructor resolves one adapter per value type from the supplied Moshi, reusing the String and
 * BankAccountSummaryInfo adapters for several fields. fromJson collects each key into a nullable
 * local in any order, skipping unknown keys, then builds the object after endObject, throwing for
 * any required key that was absent. toJson writes all ten keys in the fixed order of the options
 * list and rejects a null transaction.
 */
package com.eldarix.savings.network.upsells

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class TransactionViewSavingsDefaultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TransactionViewSavingsDefault>() {
  /**
   * These positions are the indices selectName returns and must stay aligned with the when
   * branches in fromJson; e.g. "currency" is index 5, so inserting a name before it would route
   * currency values into the wrong branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "title",
      "transaction_date",
      "transaction_status",
      "posted_date",
      "amount_in_cents",
      "currency",
      "description",
      "to_account",
      "from_account",
      "edu_module",
  )

  /**
   * Shared by title, transaction_status and currency; only description uses the nullable String
   * adapter.
   */
  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "title", "adapter(...)")

  private val dateAdapter: JsonAdapter<Date> =
      MoshiAdapterLookup.adapterFor(moshi, Date::class.java, "transactionDate", "adapter(...)")

  private val nullableDateAdapter: JsonAdapter<Date?> =
      MoshiAdapterLookup.adapterFor(moshi, Date::class.java, "postedDate", "adapter(...)")

  /**
   * Looked up for the primitive int type; a count of cents in an Int cannot exceed 2147483647,
   * about 21.47 million currency units.
   */
  private val intAdapter: JsonAdapter<Int> =
      MoshiAdapterLookup.adapterFor(moshi, Int::class.javaPrimitiveType!!, "amountInCents", "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "description", "adapter(...)")

  /**
   * Reused for both to_account and from_account, which carry the same type.
   */
  private val bankAccountSummaryInfoAdapter: JsonAdapter<BankAccountSummaryInfo> =
      MoshiAdapterLookup.adapterFor(moshi, BankAccountSummaryInfo::class.java, "toAccount", "adapter(...)")

  private val nullableEduModuleAdapter: JsonAdapter<EduModule?> =
      MoshiAdapterLookup.adapterFor(moshi, EduModule::class.java, "eduModule", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(
      51,
      "GeneratedJsonAdapter(TransactionViewSavingsDefault)",
      "toString(...)",
  )

  override fun fromJson(reader: JsonReader): TransactionViewSavingsDefault {
    reader.beginObject()
    var title: String? = null
    var transactionDate: Date? = null
    var transactionStatus: String? = null
    var postedDate: Date? = null
    var amountInCents: Int? = null
    var currency: String? = null
    var description: String? = null
    var toAccount: BankAccountSummaryInfo? = null
    var fromAccount: BankAccountSummaryInfo? = null
    var eduModule: EduModule? = null
    // Each branch stores the latest value for its key, so a duplicated key keeps its last
    // occurrence.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Required fields fail at once on an explicit JSON null with a JsonDataException naming
          // both the Kotlin property and the JSON key.
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        }
        1 -> {
          transactionDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "transactionDate",
              "transaction_date",
              reader,
          )
        }
        2 -> {
          transactionStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "transactionStatus",
              "transaction_status",
              reader,
          )
        }
        3 -> {
          // Optional fields take whatever their adapter returns with no null check, and a missing
          // key leaves them null.
          postedDate = nullableDateAdapter.fromJson(reader)
        }
        4 -> {
          amountInCents = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "amountInCents",
              "amount_in_cents",
              reader,
          )
        }
        5 -> {
          currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
        }
        6 -> {
          description = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          toAccount = bankAccountSummaryInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "toAccount",
              "to_account",
              reader,
          )
        }
        8 -> {
          fromAccount = bankAccountSummaryInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "fromAccount",
              "from_account",
              reader,
          )
        }
        9 -> {
          eduModule = nullableEduModuleAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards an unrecognised key together with its whole value, including nested objects
          // or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Missing required keys are detected only here, after the whole object is read; e.g. a payload
    // lacking "from_account" parses fully and then throws a JsonDataException for fromAccount.
    return TransactionViewSavingsDefault(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        transactionDate = transactionDate ?: throw Util.missingProperty(
            "transactionDate",
            "transaction_date",
            reader,
        ),
        transactionStatus = transactionStatus ?: throw Util.missingProperty(
            "transactionStatus",
            "transaction_status",
            reader,
        ),
        postedDate = postedDate,
        amountInCents = amountInCents ?: throw Util.missingProperty("amountInCents", "amount_in_cents", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        description = description,
        toAccount = toAccount ?: throw Util.missingProperty("toAccount", "to_account", reader),
        fromAccount = fromAccount ?: throw Util.missingProperty("fromAccount", "from_account", reader),
        eduModule = eduModule,
    )
  }

  override fun toJson(writer: JsonWriter, value_: TransactionViewSavingsDefault?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written on each call, in the same order as the options list.
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)

    writer.name("transaction_date")
    dateAdapter.toJson(writer, value_.transactionDate)

    writer.name("transaction_status")
    stringAdapter.toJson(writer, value_.transactionStatus)

    writer.name("posted_date")
    // postedDate, description and eduModule reach their adapters as they are, including null, so
    // how a null appears in the output depends on those adapters and the writer's settings.
    nullableDateAdapter.toJson(writer, value_.postedDate)

    writer.name("amount_in_cents")
    intAdapter.toJson(writer, value_.amountInCents)

    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)

    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)

    writer.name("to_account")
    bankAccountSummaryInfoAdapter.toJson(writer, value_.toAccount)

    writer.name("from_account")
    bankAccountSummaryInfoAdapter.toJson(writer, value_.fromAccount)

    writer.name("edu_module")
    nullableEduModuleAdapter.toJson(writer, value_.eduModule)

    writer.endObject()
  }
}
