package app.loans.repayment;

import com.eldarix.loans.api.network.NewToProductStatusResponse.NewToAffirmStatusResponse;
import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface ElementSource {
  /**
   * The user's new-to-product status, as one element.
   */
  @NotNull Single<NewToAffirmStatusResponse> getElements();
}
