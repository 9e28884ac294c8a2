/*
 * Contract that maps loan API responses to preview models. An unload eligible-amount response
 * becomes an available-amount load result, and BNPL preview details become an available-spend
 * bottom sheet. Both methods accept null input but must return a non-null value.
 */
package app.loan.mapper;

import com.eldarix.pelvofen.network.loansv2.BNPLLoanPreviewDetails;
import com.eldarix.pelvofen.network.loansv2.UnloadEligibleAmountResponse;

import app.shop.content.BottomSheetData;
import app.shop.content.LoadResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UnloadPreviewFactory {

    @NotNull
    public LoadResult.AvailableAmount createUnloadPreview(@Nullable UnloadEligibleAmountResponse unloadEligibleAmountResponse);

    @NotNull
    public BottomSheetData.AvailableSpend createBnplPreview(@Nullable BNPLLoanPreviewDetails bNPLLoanPreviewDetails);
}
