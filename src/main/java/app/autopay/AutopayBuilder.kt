/*
 * Holds a loan together with mutable autopay settings: an enabled flag, an optional instrument and
 * an optional date.
 */
package app.autopay

import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.loans.network.api.response.Loan
import java.util.Date

data class AutopayBuilder(val loan: Loan) {
    var autopayEnabled  = false
    var instrument: Instrument? = null
    var date: Date? = null
}
