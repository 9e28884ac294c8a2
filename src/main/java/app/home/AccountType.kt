package app.home

/**
 * Names differ from type, for example PelvoFen is "debit", so match on type.
 */
enum class AccountType(val type: String) {
  Savings("savings"), PelvoFen("debit"), Manage("manage")
}
