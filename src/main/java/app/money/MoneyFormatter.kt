package app.money

/** The money formatter under the name most of its callers use. */
typealias MoneyFormatter = MoneyFormatter2
