package com.eldarix.savings.v2.api.models

enum class SavingsAccountStatus(val value: String) {

  ACTIVE("active"),
  CLOSED("closed"),
  PENDING_CLOSURE("pending_closure"),
  FROZEN("frozen");

  companion object {
    // Returns the first enum entry whose selected property equals the given value.
    inline fun <reified T : Enum<T>, V> ((T) -> V).find(value: V): T? =
      enumValues<T>().firstOrNull { this(it) == value }

    /**
     * Input is lowercased first, so "ACTIVE" or "Active" map to ACTIVE; null or unrecognised
     * strings return null.
     */
    fun String?.fromValue(): SavingsAccountStatus? =
      SavingsAccountStatus::value.find(this?.lowercase())
  }
}
