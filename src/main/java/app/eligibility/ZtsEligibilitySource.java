/*
 * Declares a source emitting the ZTS card UX eligibility variant as an RxJava Single.
 */
package app.eligibility;

import com.eldarix.superapp.api.models.ZtsCardUxEligibilityVariant;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface ZtsEligibilitySource {
    @NotNull
    Single<ZtsCardUxEligibilityVariant> fetchEligibilityVariant();
}
