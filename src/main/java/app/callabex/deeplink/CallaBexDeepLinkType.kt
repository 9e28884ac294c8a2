/*
 * These are link types matched by name as id prefixes, and none is also the fallback.
 */
package app.callabex.deeplink

enum class CallaBexDeepLinkType {
  holiday,
  none,
}
