/*
 * Groups the card entry form's widgets so callers can reach each one through a single object: four
 * typed inputs for expiry, month-year, card number and ZIP, plus a loading layout, a nav bar and a
 * submit button. Each field is final and set once by the constructor.
 */
package cardform.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.eldarix.navigation.ui.widget.LoadingLayout;
import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.validator.CardFormattedEditText;
import com.eldarix.validator.ExpectedLengthValidatedEditText;
import com.eldarix.validator.MonthYearFormattedEditText;
import com.eldarix.validator.ZipCodeFormattedEditText;

public final class CardFormViews {

    public final ExpectedLengthValidatedEditText expiryInput;

    public final MonthYearFormattedEditText monthYearInput;

    public final LoadingLayout loadingLayout;

    public final CardFormattedEditText cardInput;

    public final ZipCodeFormattedEditText zipInput;

    public final NavBar navBar;

    public final AppCompatButton submitButton;

    /**
     * The constructor does no null checks, so a null passed in only fails later, when that field
     * is first used.
     */
    public CardFormViews(View view, ExpectedLengthValidatedEditText expectedLengthValidatedEditText, MonthYearFormattedEditText monthYearFormattedEditText, LoadingLayout loadingLayout, CardFormattedEditText cardFormattedEditText, ZipCodeFormattedEditText zipCodeFormattedEditText, NavBar navBar, AppCompatButton appCompatButton) {
        this.expiryInput = expectedLengthValidatedEditText;
        this.monthYearInput = monthYearFormattedEditText;
        this.loadingLayout = loadingLayout;
        this.cardInput = cardFormattedEditText;
        this.zipInput = zipCodeFormattedEditText;
        this.navBar = navBar;
        this.submitButton = appCompatButton;
    }

}
