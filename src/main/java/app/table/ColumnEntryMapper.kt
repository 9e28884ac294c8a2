/*
 * For a row index, gives one pair per column, keyed by coord.a plus the column's position. The
 * value wraps that column's measured placeable.
 */
package app.table

internal class ColumnEntryMapper(val table: app.table.U_2,val measurer: app.table.C_2) :
    Function1<Int, List<Pair<Int, H1.c_2>>> {

    override fun invoke(index: Int): List<Pair<Int, H1.c_2>> {
        val coord = table.b(index)
        // This is a running total of earlier widths. For widths 10, 20 and 30, the cells are
        // measured at x 0, 10 and 30.
        var scaledX = 0
        return coord.b.mapIndexed { ix, it ->
            val columnWidth = it.a.toInt()
            val placeable = measurer.a(scaledX, columnWidth)
            scaledX += columnWidth
            (coord.a + ix) to H1.c_2(placeable)
        }
    }

}
