/*
 * Converts Loan.LoanPresentationalData to and from JSON with Moshi, using the keys
 * localized_date_prefix and rewards. fromJson uses a bit mask to track whether the defaulted
 * rewards key appeared. If it did, fromJson calls the primary constructor; if not, it calls a
 * synthetic defaults constructor cached in constructorRef. toJson always writes both keys.
 */
package com.eldarix.network.models.loan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class Loan_LoanPresentationalDataJsonAdapter: JsonAdapter<Loan.LoanPresentationalData>{

	private val options: JsonReader.Options

	private val stringAdapter: JsonAdapter<String>

	private val nullableLoanRewardsPresentationalDataAdapter: JsonAdapter<Loan.LoanRewardsPresentationalData?>

	@Volatile
	private var constructorRef: Constructor<Loan.LoanPresentationalData>? = null

	public constructor(moshi: Moshi) {
		// The index order matches the when branches in fromJson and the constructor's parameter
		// order.
		options = JsonReader.Options.of("localized_date_prefix", "rewards")
		stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "localizedDatePrefix")
		nullableLoanRewardsPresentationalDataAdapter = moshi.adapter<Loan.LoanRewardsPresentationalData?>(Loan.LoanRewardsPresentationalData::class.java, emptySet(), "rewards")
	}

	public override fun toString(): String = buildString(51) {
			append("GeneratedJsonAdapter(").append("Loan.LoanPresentationalData").append(')')
		}

	public override fun fromJson(reader: JsonReader): Loan.LoanPresentationalData {
		var result_localizedDatePrefix: String? = null
		var result_rewards: Loan.LoanRewardsPresentationalData? = null
		// A cleared bit marks a defaulted property that was present in the JSON
		var set: Int = -1

		reader.beginObject()
		while (reader.hasNext()) {
			val selected: Int = reader.selectName(options)

			when (selected) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					// localized_date_prefix is required: an explicit null fails here, and an
					// absent key fails after the loop with missingProperty.
					result_localizedDatePrefix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("localizedDatePrefix", "localized_date_prefix", reader)
				}
				1 -> {
					result_rewards = nullableLoanRewardsPresentationalDataAdapter.fromJson(reader)
					// Clears bit 1, the position of rewards as the second constructor parameter.
					set = set and 0xfffffffd.toInt()
				}
				else -> Unit
			}
		}
		reader.endObject()
		// Only rewards is tracked, so 0xfffffffd means it was present. Example:
		// {"localized_date_prefix":"x"} leaves set at -1 and takes the reflective path, where
		// rewards gets its declared default.
		if (set == 0xfffffffd.toInt()) {
			 return Loan.LoanPresentationalData(
				  localizedDatePrefix = result_localizedDatePrefix ?: throw Util.missingProperty("localizedDatePrefix", "localized_date_prefix", reader),
				  rewards = result_rewards
			 )
		}
		// The synthetic constructor takes both values, then the mask and the marker. It is looked
		// up once and then reused from constructorRef.
		val localConstructorRef: Constructor<Loan.LoanPresentationalData>? = this.constructorRef
		 return (localConstructorRef ?: Loan.LoanPresentationalData::class.java.getDeclaredConstructor(String::class.java, Loan.LoanRewardsPresentationalData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
			this.constructorRef = it
		}).newInstance(result_localizedDatePrefix ?: throw
		        Util.missingProperty("localizedDatePrefix", "localized_date_prefix", reader), result_rewards, set,
		        null)
	}

	public override fun toJson(writer: JsonWriter, value_: Loan.LoanPresentationalData?) {
		// A null value throws instead of writing JSON null; nullSafe() is needed to allow null.
		if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

		writer.beginObject()
		writer.name("localized_date_prefix")
		stringAdapter.toJson(writer, value_.localizedDatePrefix)
		writer.name("rewards")
		nullableLoanRewardsPresentationalDataAdapter.toJson(writer, value_.rewards)
		writer.endObject()
	}
}
