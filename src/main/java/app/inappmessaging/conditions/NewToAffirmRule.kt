/*
 * Compares the flag from LoansStatusProvider's elements with the rule value "true" or "false"
 * using NewToAffirmMapper. Any other value produces an error Single without reading the provider.
 */
package app.inappmessaging.conditions

import app.loans.ui3.LoansStatusProvider
import com.eldarix.loans.api.network.NewToProductStatusResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class NewToAffirmRule(
    val newToProductUseCase: LoansStatusProvider
) : ConditionChecker("is_new_to_affirm") {

    override fun check(value: String): Single<Boolean> {
        val expected = when (value) {
            "true" -> true
            "false" -> false
            else -> return Single.error(java.lang.IllegalArgumentException("unknown value: $value"))
        }

        return newToProductUseCase.elements.map(NewToAffirmMapper(expected))
    }

    class NewToAffirmMapper(val expected: Boolean) : Function<Any, Boolean> {
        override fun apply(t: Any): Boolean {
            // A value of any other type makes this cast throw, which errors the Single.
            val response = t as NewToProductStatusResponse.NewToAffirmStatusResponse
            if (response is NewToProductStatusResponse.NewToAffirmStatusResponse.NewToAffirmStatusSuccessResponse) {
                    return response.isNewToAffirm == expected
            }
            // A response that is not the success subtype gives false, whatever the expected value.
            return false
        }
    }
}
