package app.dortavel

class SemanticsSizeLambda(
    val value: Float?,
) : (r1.C_2) -> Unit {
    override fun invoke(semantics: r1.C_2) {
        // A null value leaves the semantics untouched.
        if (value != null) {
            r1.z_2.q(semantics, value)
        }
    }
}
