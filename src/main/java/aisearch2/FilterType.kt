/*
 * Lists the filter kinds, each tied to a fixed options id string.
 */
package aisearch2

enum class FilterType(val optionsId: String) {
  ZERO_PERCENT_APR("zero_percent_apr_special_financing"),
  LONGER_TERMS("term_special_financing"),
}
