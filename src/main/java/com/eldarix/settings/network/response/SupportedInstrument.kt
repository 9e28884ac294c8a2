package com.eldarix.settings.network.response

/**
 * Payment instrument types with their wire values
 */
enum class SupportedInstrument (val instrument: String) {
	/**
	 * The string argument is the wire value. Renaming a constant leaves that value unchanged.
	 */
	CREDIT("credit_card"),
	DEBIT("debit_card"),
	ACH("ach")
}
