/*
 * Lists web view load error names as enum constants. valueOf maps a name string to its constant
 * and throws for any name not listed.
 */
package app.checkout.envelope

@Suppress("unused")
enum class WebViewErrorCode {
  ERR_ARI_REFUSED,
  ERR_ARI_CLOSED,
  ERR_ARI_ABORTED,
  ERR_ARI_RESET,
  ERR_TIMED_OUT,
  ERR_NETWORK_CHANGED,
  ERR_NAME_NOT_RESOLVED,
  ERR_HTTP2_PING_FAILED,
  ERR_INTERNET_ARI,
  ERR_HTTP2_PROTOCOL_ERROR
}
