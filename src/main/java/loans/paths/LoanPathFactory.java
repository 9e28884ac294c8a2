/*
 * Contract for building navigation paths to loan pages, namely detail, repayment, gift card,
 * verification, barcode, unload VCN and refund matching, from ids and summaries. The nested
 * Defaults helpers return PageOptions while calling methods declared to return RepaymentPath, so
 * RepaymentPath must be a PageOptions subtype.
 */
package loans.paths;

import com.eldarix.loans.implementation.LoanVerificationPath;
import com.eldarix.loans.implementation.LoansUnloadVcnPath;
import com.eldarix.loans.implementation.RefundMatchingPath;
import com.eldarix.loans.implementation.RepaymentPath;
import com.eldarix.loans.implementation.details.LoanDetailPath;
import com.eldarix.loans.implementation.details.LoanGiftCardPath;
import com.eldarix.loans.implementation.details.MciLoanBarcodePathImpl;
import com.eldarix.loans.network.api.response.MciLoanSummary;

import paths.PageOptions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LoanPathFactory {

    @NotNull
    public LoanDetailPath loanDetail(int startTabIndex, @NotNull String loanAri);

    @NotNull
    public RepaymentPath repayment(@NotNull String chargeId, @Nullable String payToken);

    @NotNull
    public LoanGiftCardPath giftCard(@NotNull MciLoanSummary loanResult);

    @NotNull
    public RepaymentPath repaymentRoute(@NotNull String chargeNumber, @Nullable String chargeAri);

    @NotNull
    public LoanVerificationPath loanVerification();

    @NotNull
    public MciLoanBarcodePathImpl loanBarcode(@NotNull String merchantImg, @NotNull String chargeId, @NotNull String merchantName);

    @NotNull
    public LoansUnloadVcnPath unloadVcn();

    @NotNull
    public RefundMatchingPath refundMatching(@Nullable String chargeAri);

    @NotNull
    public RepaymentPath repaymentFor(@Nullable String repaymentToken);


    // Default-argument helpers: a set bit in the mask replaces the matching argument with null.
    public final class Defaults {
        /**
         * Only bit 4 matters here, and it targets payToken. For example, mask 4 or 6 calls
         * repayment(chargeId, null), while mask 0 or 2 passes payToken unchanged. chargeId is
         * passed as given.
         */
        public static PageOptions repayment(LoanPathFactory resolver, String chargeId, String payToken, int mask) {
            return resolver.repayment(chargeId, (mask & 4) != 0 ? null : payToken);
        }

        /**
         * Uses the same rule: a mask with bit 4 set nulls chargeAri, and any other mask keeps it.
         * chargeNumber is passed as given.
         */
        public static PageOptions repaymentRoute(LoanPathFactory resolver, String chargeNumber, String chargeAri, int mask) {
            return resolver.repaymentRoute(chargeNumber, (mask & 4) != 0 ? null : chargeAri);
        }

        /**
         * Here the only parameter answers to bit 2. Mask 2 or 6 passes null, while mask 4 passes
         * repaymentToken through.
         */
        public static PageOptions repaymentFor(LoanPathFactory resolver, String repaymentToken, int mask) {
            return resolver.repaymentFor((mask & 2) != 0 ? null : repaymentToken);
        }
    }
}
