package app.loan

import datetime.plusHours
import datetime.plusMinutes
import java.util.Date

/**
 * Retry delay in milliseconds, measured from this date moved back two hours:
 * 10 seconds during the first 90 seconds, 30 seconds until ten minutes have
 * passed, and null afterwards.
 */
fun Date.retryDelay(): Long? = if (Date().before(Date(90 * 1000L + plusHours(-2).time))) 10000L
else if (Date().before(plusHours(-2).plusMinutes(10))) 30000L else null
