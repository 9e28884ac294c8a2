/*
 * Page state for adding income, which starts as loaded.
 */
package app.income.addincome

data class AddIncomePageState(val pageState: LoadState = LoadState.Loaded.instance)
