package app.attachments

import androidx.compose.ui.text.font.TypefaceRequest
import y1.s_2

// Mode 0 removes the element at the given index from the target list; any other mode
// resolves a copy of the request with its first field cleared through the target.
class RemoveOrMapLambda(
    private val target: Any,
    private val switchId: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (switchId) {
        0 -> {
            (target as MutableList<*>).removeAt((value as Number).toInt())
            Unit
        }
        else -> {
            val request = value as TypefaceRequest

            val item = TypefaceRequest(null, request.b, request.c, request.d, request.e)

            (target as s_2).b(item).value
        }
    }
}
