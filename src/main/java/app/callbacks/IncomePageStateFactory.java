/*
 * Groups three unrelated no-argument actions in one class; the stored selector picks one and casts
 * the stored object to the type it needs. Selector 0 sends a bottom-sheet dismissal event to a UI
 * event handler. Selector 1 builds the confirm-income view model from a presenter's data. Any
 * other value runs a stored Kotlin function. Only selector 1 returns something other than Unit.
 */
package app.callbacks;

import com.eldarix.auth.network.api.response.PfUrl;
import com.eldarix.guarantee.implementation.compose.pages.ConfirmIncomeComposePresenter;
import com.eldarix.guarantee.implementation.compose.pages.ConfirmIncomePageState;
import com.eldarix.guarantee.implementation.compose.pages.ConfirmIncomeViewModel;
import com.eldarix.guarantee.network.api.models.Income;

import app.guarantee.compose.ConfirmIncomeCoordinatorData;
import app.guarantee.compose.StringIds;
import app.money.MoneyFormatterKt;
import app.vcn.page.GooglePayPresenter;
import events.UiEventHandler;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.joda.money.Money;

public final class IncomePageStateFactory implements Function0 {
    public final int $r8$classId;
    /**
     * Must be a UiEventHandler for selector 0, a ConfirmIncomeComposePresenter for 1 and a
     * Function0 otherwise. A mismatch fails with ClassCastException when invoked.
     */
    public final Object INSTANCE;

    public IncomePageStateFactory(Object INSTANCE, int n) {
        this.$r8$classId = n;
        this.INSTANCE = INSTANCE;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0: {
                GooglePayPresenter.ViewAction.BottomSheetDismissed bottomSheetDismissed = GooglePayPresenter.ViewAction.BottomSheetDismissed.INSTANCE;
                ((UiEventHandler)this.INSTANCE).onEvent(bottomSheetDismissed);
                return Unit.INSTANCE;
            }
            case 1: {
                int titleRes = StringIds.confirm_income_title;
                int messageRes = StringIds.confirm_income_message;
                ConfirmIncomeComposePresenter presenter = (ConfirmIncomeComposePresenter)this.INSTANCE;
                Income.IncomeFrequency frequency = presenter.getCoordinatorData().getIncome().getFrequency();
                int frequencyRes;
                // Maps the income frequency to a string resource id for the page copy. A null
                // frequency throws NullPointerException at the switch, and any constant not listed
                // here throws NoWhenBranchMatchedException before any model is built.
                switch (frequency) {
                    case WEEKLY:
                        frequencyRes = StringIds.every_week;
                        break;
                    case BI_WEEKLY:
                        frequencyRes = StringIds.every_other_week;
                        break;
                    case SEMI_MONTHLY:
                        frequencyRes = StringIds.twice_a_month;
                        break;
                    case MONTHLY:
                        frequencyRes = StringIds.once_a_month;
                        break;
                    case YEARLY:
                        frequencyRes = StringIds.annually;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                ConfirmIncomePageState.ConfirmIncomePageCopy pageCopy = new ConfirmIncomePageState.ConfirmIncomePageCopy(titleRes, messageRes, frequencyRes);
                // Reads the coordinator data again for the amount and URL. The amount is resolved
                // with the presenter's locale and then formatted with the presenter's money
                // formatter.
                ConfirmIncomeCoordinatorData coordinatorData = presenter.getCoordinatorData();
                Locale locale = presenter.getLocale();
                Money amount = coordinatorData.getIncome().getAmount(locale);
                String formattedAmount = app.money.MoneyFormatter2.MoneyFormatterDefaults.formatDefault2(presenter.getMoneyFormatter(), amount, true, 4);
                PfUrl startUnderwritingUrl = coordinatorData.getStartUnderwritingUrl();
                // The model holds the title, message and frequency ids, the formatted amount, and
                // the start-underwriting URL taken unchanged from the coordinator data.
                return new ConfirmIncomeViewModel(pageCopy, formattedAmount, startUnderwritingUrl);
            }
            // Any selector other than 0 and 1 lands here, so the stored object must be a
            // Function0; its own result is discarded.
            default: {
                ((Function0)this.INSTANCE).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
