/*
 * Wraps a growing count into 0 until categories.size * 100; with 3 categories, 305 becomes 5.
 */
package app.ui.factories

import app.category.CategoryDataSource
import io.reactivex.rxjava3.functions.Function

object RotatingIndexMapper : Function<Long, Long> {
    override fun apply(it: Long): Long {
        return (it % (CategoryDataSource.categories.size * 100))
    }
}
