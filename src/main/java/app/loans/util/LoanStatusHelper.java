/*
 * Static loan helpers: one compares a summary's status with a target for two summary types, the
 * other checks whether a date lies in the coming week.
 */
package app.loans.util;

import com.eldarix.loans.network.api.response.CreditLoanSummary;
import com.eldarix.loans.network.api.response.Loan;
import com.eldarix.loans.network.api.response.MciLoanSummary;

import java.util.Date;

import datetime.Clock;
import datetime.DateUtilsKt;

public final class LoanStatusHelper {

    public static final boolean hasLoanStatus(CreditLoanSummary creditLoanSummary, Loan.LoanStatus targetStatus) {
        // Only Loan.LoanSummary and MciLoanSummary are checked; any other type, or null, gives
        // false.
        if (creditLoanSummary instanceof Loan.LoanSummary) {
            if (((Loan.LoanSummary) creditLoanSummary).getStatus() == targetStatus) {
                return true;
            }
            return false;
        } else if (!(creditLoanSummary instanceof MciLoanSummary) || ((MciLoanSummary) creditLoanSummary).getStatus() != targetStatus) {
            return false;
        }
        return true;
    }

    public static final boolean isWithinNextWeek(Clock clock, Date date) {
        clock.getClass();
        // The time comes from new Date(), not from the clock, which is only null-checked.
        Date now = new Date();
        Date datePlusDays = DateUtilsKt.plusDays(now, 7);
        // Both bounds are exclusive, so midnight today itself fails, while any later moment before
        // midnight seven days on passes.
        return date.after(DateUtilsKt.startOfDay(now)) && date.before(DateUtilsKt.startOfDay(datePlusDays));
    }
}
