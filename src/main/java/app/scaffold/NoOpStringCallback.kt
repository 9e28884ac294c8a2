/*
 * One shared string callback that ignores its argument, used where no snackbar can be shown.
 */
package app.scaffold

object NoOpStringCallback : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
