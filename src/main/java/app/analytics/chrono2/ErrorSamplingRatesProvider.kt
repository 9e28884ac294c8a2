/*
 * Supplies a fixed map from error messages to sampling rates on each get(). Four of the keys are
 * HTTP client errors built from the session path under the injected API base URL.
 */
package app.analytics.chrono2

import app.di2.ConstantsStringProvider
import dagger.internal.Preconditions
import dagger.internal.Provider

internal class ErrorSamplingRatesProvider(val apiEndpointProvider: ConstantsStringProvider) : Provider<Map<String, Double>> {
  override fun get(): Map<String, Double> {
    val baseUrl = apiEndpointProvider.get() as String
    // This single value is the rate for every key below, not only the 404 entry, so every listed
    // error samples at 0.01.
    val rateFor404 = 0.01
    // The HTTP keys embed baseUrl, so their exact text changes with the configured endpoint.
    val rates = mapOf(
        "trace_in_progress_error" to rateFor404,
        "android_calmelia_init_error" to rateFor404,
        "android_calmelia_read_error" to rateFor404,
        "android_no_parent_trace_error" to rateFor404,
        "android_no_child_span_error" to rateFor404,
        "HTTP Client Error with status code: 404 $baseUrl/api/v2/session/" to rateFor404,
        "HTTP Client Error with status code: 408 $baseUrl/api/v2/session/" to rateFor404,
        "HTTP Client Error with status code: 502 $baseUrl/api/v2/session/" to rateFor404,
        "HTTP Client Error with status code: 504 $baseUrl/api/v2/session/" to rateFor404
    )
    Preconditions.checkNotNull(rates)
    return rates
  }
}
