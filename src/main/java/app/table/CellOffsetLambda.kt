/*
 * Positions a measured layout. Invoking it adds the stored X and Y offsets to left and top,
 * combines each with rowWidth through H1.d_2, and passes them to layout.k1.
 */
package app.table

internal class CellOffsetLambda(initPlaceable: f0.O_2,rowWidth:Long,offsetx:Int,offsety:Int)
    : Function3<Int, Int, Function1<Any?, Unit>, Any?> {
    val layout = initPlaceable
    val scaleWidth = rowWidth
    val scaleOffsetX = offsetx
    val scaleOffsetY = offsety
    override operator fun invoke(left:Int, top : Int,lambda: Function1<Any?, Unit>): Any? {
        // An empty map, so no alignment lines are reported.
        val map: Map<androidx.compose.ui.layout.AlignmentLine, Int> = emptyMap()
        return layout.k1(
            H1.d_2.h(left + scaleOffsetX,scaleWidth ), H1.d_2.g(top + scaleOffsetY,scaleWidth), map, lambda
        )
    }

}
