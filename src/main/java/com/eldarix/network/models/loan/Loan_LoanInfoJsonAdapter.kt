/*
 * Converts Loan.LoanInfo to and from JSON with Moshi, mapping fifteen snake_case keys onto its
 * properties. The constructor resolves one delegate adapter per value type, and fromJson and
 * toJson reuse it for every property of that type. fromJson reads keys in any order and records in
 * a bit mask which of five defaulted properties appeared. If all five appeared it calls the
 * primary constructor; otherwise it calls a synthetic constructor, found by reflection, that fills
 * in the Kotlin defaults, and caches that constructor in constructorRef across calls. toJson
 * writes every key in one fixed order.
 */
package com.eldarix.network.models.loan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

public class Loan_LoanInfoJsonAdapter: JsonAdapter<Loan.LoanInfo>{

	/**
	 * selectName maps each key to its index in this table, and fromJson's when branches are
	 * numbered to match, so adding or reordering keys means renumbering those branches.
	 */
	private val options: JsonReader.Options

	/**
	 * Shared by assignee, dateInfo and datePrefix, which accept an explicit JSON null.
	 */
	private val nullableStringAdapter: JsonAdapter<String?>

	private val nullableDateAdapter: JsonAdapter<Date?>

	/**
	 * Shared by description, merchantName, _status and userLabel; fromJson turns a null result
	 * from it into an unexpectedNull error.
	 */
	private val stringAdapter: JsonAdapter<String>

	private val booleanAdapter: JsonAdapter<Boolean>

	private val nullableIntAdapter: JsonAdapter<Int?>

	private val floatAdapter: JsonAdapter<Float>

	private val intAdapter: JsonAdapter<Int>

	/**
	 * The synthetic defaults constructor, looked up on the first decode that lacks a defaulted
	 * key. It is volatile so other threads see it once written; a concurrent first lookup only
	 * repeats the reflection.
	 */
	@Volatile
	private var constructorRef: Constructor<Loan.LoanInfo>? = null

	/**
	 * The third argument of each moshi.adapter call names a property for Moshi's error messages;
	 * it does not decide which JSON key is read.
	 */
	public constructor(moshi: Moshi) {
		options = JsonReader.Options.of("assigned_to", "date", "date_info", "date_prefix", "description", "can_show_autopay", "autopay_enabled", "can_pay", "is_recharge", "amount", "merchant_name", "payment_progress", "status", "plan_length", "user_label")
		nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "assignee")
		nullableDateAdapter = moshi.adapter<Date?>(Date::class.java, emptySet(), "date")
		stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "description")
		booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "isAutopayable")
		nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "_amount")
		floatAdapter = moshi.adapter<Float>(Float::class.javaPrimitiveType, emptySet(), "paymentProgress")
		intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "planLength")
	}

	public override fun toString(): String = buildString(47) {
			append("GeneratedJsonAdapter(").append("Loan.LoanInfo").append(')')
		}

	/**
	 * Required properties start as null and are checked only after the object ends. An absent key
	 * therefore raises missingProperty, while an explicit JSON null raises unexpectedNull as soon
	 * as it is read. planLength starts at 0 only as a placeholder: when plan_length is absent its
	 * mask bit stays set and the synthetic constructor substitutes the declared default.
	 */
	public override fun fromJson(reader: JsonReader): Loan.LoanInfo {
		var result_assignee: String? = null
		var result_date: Date? = null
		var result_dateInfo: String? = null
		var result_datePrefix: String? = null
		var result_description: String? = null
		var result_isAutopayable: Boolean? = null
		var result_isAutopayEnabled: Boolean? = null
		var result_isPayable: Boolean? = null
		var result_isRecharge: Boolean? = null
		var result__amount: Int? = null
		var result_merchantName: String? = null
		var result_paymentProgress: Float? = null
		var result__status: String? = null
		var result_planLength: Int = 0
		var result_userLabel: String? = null
		// A cleared bit marks a defaulted property that was present in the JSON
		var set: Int = -1

		reader.beginObject()
		while (reader.hasNext()) {
			// Returns -1 for a key not in options without consuming the name, hence skipName
			// before skipValue.
			val selected: Int = reader.selectName(options)

			when (selected) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				// Branches 0-3 and 13 clear the bit equal to their parameter's constructor
				// position (0xfffffffd clears bit 1 for date). The other branches leave the mask
				// alone because their values are passed as read.
				0 -> {
					result_assignee = nullableStringAdapter.fromJson(reader)
					set = set and 0xfffffffe.toInt()
				}
				1 -> {
					result_date = nullableDateAdapter.fromJson(reader)
					set = set and 0xfffffffd.toInt()
				}
				2 -> {
					result_dateInfo = nullableStringAdapter.fromJson(reader)
					set = set and 0xfffffffb.toInt()
				}
				3 -> {
					result_datePrefix = nullableStringAdapter.fromJson(reader)
					set = set and 0xfffffff7.toInt()
				}
				4 -> {
					result_description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
				}
				5 -> {
					result_isAutopayable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAutopayable", "can_show_autopay", reader)
				}
				6 -> {
					result_isAutopayEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAutopayEnabled", "autopay_enabled", reader)
				}
				7 -> {
					result_isPayable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPayable", "can_pay", reader)
				}
				8 -> {
					result_isRecharge = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRecharge", "is_recharge", reader)
				}
				9 -> {
					// amount is nullable and has no mask bit, so an absent amount and a JSON null
					// amount both arrive as null.
					result__amount = nullableIntAdapter.fromJson(reader)
				}
				10 -> {
					result_merchantName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantName", "merchant_name", reader)
				}
				11 -> {
					result_paymentProgress = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentProgress", "payment_progress", reader)
				}
				12 -> {
					result__status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_status", "status", reader)
				}
				13 -> {
					// 0xffffdfff clears bit 13, planLength's position as the fourteenth
					// constructor parameter.
					result_planLength = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planLength", "plan_length", reader)
					set = set and 0xffffdfff.toInt()
				}
				14 -> {
					result_userLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userLabel", "user_label", reader)
				}
				else -> Unit
			}
		}
		reader.endObject()
		// Equals 0xffffdff0 only when bits 0-3 and 13 were all cleared, meaning every defaulted
		// key appeared and the primary constructor can be called directly. Example: JSON lacking
		// only date leaves bit 1 set, giving 0xffffdff2, so control falls through to the
		// reflective path.
		if (set == 0xffffdff0.toInt()) {
			val tmp_result_description: String = result_description ?: throw Util.missingProperty("description", "description", reader)
			val tmp_result_isAutopayable: Boolean = result_isAutopayable ?: throw Util.missingProperty("isAutopayable", "can_show_autopay", reader)
			val tmp_result_isAutopayEnabled: Boolean = result_isAutopayEnabled ?: throw Util.missingProperty("isAutopayEnabled", "autopay_enabled", reader)
			val tmp_result_isPayable: Boolean = result_isPayable ?: throw Util.missingProperty("isPayable", "can_pay", reader)
			val tmp_result_isRecharge: Boolean = result_isRecharge ?: throw Util.missingProperty("isRecharge", "is_recharge", reader)
			val tmp_result_merchantName: String = result_merchantName ?: throw Util.missingProperty("merchantName", "merchant_name", reader)
			val tmp_result_paymentProgress: Float = result_paymentProgress ?: throw Util.missingProperty("paymentProgress", "payment_progress", reader)
			val tmp_result__status: String = result__status ?: throw Util.missingProperty("_status", "status", reader)
			val tmp_result_userLabel: String = result_userLabel ?: throw Util.missingProperty("userLabel", "user_label", reader)
			 return Loan.LoanInfo(
				  assignee = result_assignee,
				  date = result_date,
				  dateInfo = result_dateInfo,
				  datePrefix = result_datePrefix,
				  description = tmp_result_description,
				  isAutopayable = tmp_result_isAutopayable,
				  isAutopayEnabled = tmp_result_isAutopayEnabled,
				  isPayable = tmp_result_isPayable,
				  isRecharge = tmp_result_isRecharge,
				  _amount = result__amount,
				  merchantName = tmp_result_merchantName,
				  paymentProgress = tmp_result_paymentProgress,
				  _status = tmp_result__status,
				  planLength = result_planLength,
				  userLabel = tmp_result_userLabel
			 )
		}
		// Reached when at least one defaulted key was missing. The synthetic constructor takes the
		// fifteen values, then the mask and the marker. It uses the Kotlin default for each
		// parameter whose bit is still set and ignores the placeholder passed in that slot.
		val localConstructorRef: Constructor<Loan.LoanInfo>? = this.constructorRef
		 return (localConstructorRef ?: Loan.LoanInfo::class.java.getDeclaredConstructor(String::class.java,
				Date::class.java,
				String::class.java,
				String::class.java,
				String::class.java,
				Boolean::class.javaPrimitiveType,
				Boolean::class.javaPrimitiveType,
				Boolean::class.javaPrimitiveType,
				Boolean::class.javaPrimitiveType,
				Int::class.javaObjectType,
				String::class.java,
				Float::class.javaPrimitiveType,
				String::class.java,
				Int::class.javaPrimitiveType,
				String::class.java,
				Int::class.javaPrimitiveType,
				Util.DEFAULT_CONSTRUCTOR_MARKER).also {
			// Stores the lookup so later decodes skip getDeclaredConstructor.
			this.constructorRef = it
		}).newInstance(result_assignee, result_date, result_dateInfo, result_datePrefix,
				result_description ?: throw Util.missingProperty("description", "description", reader),
				result_isAutopayable ?: throw Util.missingProperty("isAutopayable", "can_show_autopay", reader),
				result_isAutopayEnabled ?: throw Util.missingProperty("isAutopayEnabled", "autopay_enabled", reader),
				result_isPayable ?: throw Util.missingProperty("isPayable", "can_pay", reader),
				result_isRecharge ?: throw Util.missingProperty("isRecharge", "is_recharge", reader),
				result__amount,
				result_merchantName ?: throw Util.missingProperty("merchantName", "merchant_name", reader),
				result_paymentProgress ?: throw Util.missingProperty("paymentProgress", "payment_progress", reader),
				result__status ?: throw Util.missingProperty("_status", "status", reader),
				result_planLength,
				result_userLabel ?: throw Util.missingProperty("userLabel", "user_label", reader), set, null)
	}

	public override fun toJson(writer: JsonWriter, value_: Loan.LoanInfo?) {
		// A null value throws instead of writing JSON null; wrapping this adapter with nullSafe()
		// allows null.
		if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

		// Every key is written on each call in options order, nullable properties included,
		// through the same delegate adapters that fromJson uses.
		writer.beginObject()
		writer.name("assigned_to")
		nullableStringAdapter.toJson(writer, value_.assignee)
		writer.name("date")
		nullableDateAdapter.toJson(writer, value_.date)
		writer.name("date_info")
		nullableStringAdapter.toJson(writer, value_.dateInfo)
		writer.name("date_prefix")
		nullableStringAdapter.toJson(writer, value_.datePrefix)
		writer.name("description")
		stringAdapter.toJson(writer, value_.description)
		writer.name("can_show_autopay")
		booleanAdapter.toJson(writer, value_.isAutopayable)
		writer.name("autopay_enabled")
		booleanAdapter.toJson(writer, value_.isAutopayEnabled)
		writer.name("can_pay")
		booleanAdapter.toJson(writer, value_.isPayable)
		writer.name("is_recharge")
		booleanAdapter.toJson(writer, value_.isRecharge)
		writer.name("amount")
		nullableIntAdapter.toJson(writer, value_._amount)
		writer.name("merchant_name")
		stringAdapter.toJson(writer, value_.merchantName)
		writer.name("payment_progress")
		floatAdapter.toJson(writer, value_.paymentProgress)
		writer.name("status")
		stringAdapter.toJson(writer, value_._status)
		writer.name("plan_length")
		intAdapter.toJson(writer, value_.planLength)
		writer.name("user_label")
		stringAdapter.toJson(writer, value_.userLabel)
		writer.endObject()
	}
}
