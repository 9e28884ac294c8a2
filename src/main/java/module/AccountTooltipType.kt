/*
 * Names the two tooltip kinds the savings details presenter can open.
 */
package module

enum class AccountTooltipType {
  Balance,
  Interest,
}
