/*
 * Two fulfillment kinds, declared with lowercase constant names as written.
 */
package app.walmart.config

enum class FulfillmentType {
    bopis, walmart
}
