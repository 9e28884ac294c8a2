package app.promo.carousel

class SemanticsLambda(
    val text: Any,
    val kind: Int,
) : (Any) -> Any {
    override fun invoke(input: Any): Any {
        if (kind != 0) {
            val receiver = input as r1.C_2
            val textValue = text as String
            r1.z_2.g(receiver, textValue)
            return Unit
        }
        // The cast only checks input's type; the stored text is returned instead.
        input as Sequence<*>
        return text as Sequence<*>
    }
}
