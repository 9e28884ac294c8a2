/*
 * Produces, on each invoke(), one of three values chosen by kind: a DAO wrapping a Room database,
 * a repository taken from a navigator's provider, or a view binding for the savings
 * deposit-or-withdraw page. For the binding, required child views are looked up by ID in a fixed
 * order. The ID being searched is stored in a shared variable first, so when a lookup returns
 * null, the thrown exception can name the missing resource. This class keeps no result, so each
 * invoke() repeats the work.
 */
package app.mivevan;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.keyboard.NumericKeyboardBinding;
import app.navigation.state.SplashNavigator;
import app.savings.IdResources;
import app.savings.binding.SavingsDepositOrWithdrawBinding;
import app.savings.binding.SavingsDepositSummaryBinding;
import views.ViewFinder;

import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.savings.implementation.SavingsDepositOrWithdrawPage;
import com.eldarix.superapp.implementation.mivevan.AlveVioDatabase_Impl;
import com.eldarix.ui.components.button.AffirmButton;
import com.eldarix.ui.widget.NumericKeyboardView;
import com.eldarix.validator.MoneyFormattedEditText;

import melbevan.OnboardingDataRepository;

import kotlin.jvm.functions.Function0;

// Lazy initializers for several owners; kind selects what the target is.
public final class PageBinder implements Function0 {
    /**
     * Selects the branch in invoke(): 0 and 1 have their own cases, and every other value falls to
     * the savings binding branch.
     */
    public final int kind;
    /**
     * Its runtime type must match the branch that kind selects; a mismatch fails with
     * ClassCastException at that branch's cast.
     */
    public final Object target;

    /**
     * Arguments come in the order target then kind, the reverse of the field order.
     */
    public PageBinder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (kind) {
            case 0:
                // The target must be an AlveVioDatabase_Impl, and each call wraps it in a new
                // AlveVioDaoImpl.
                return new AlveVioDaoImpl((AlveVioDatabase_Impl) target);
            case 1:
                // Reads the navigator's provider field and casts its value to
                // OnboardingDataRepository; whether the instance is new or shared depends on that
                // provider.
                return (OnboardingDataRepository) ((SplashNavigator) target).provider.get();
            // Any kind other than 0 or 1 lands here, so a wrong kind with a target that is not a
            // page throws ClassCastException below.
            default:
                {
                    int stable = SavingsDepositOrWithdrawPage.stable;
                    // amountAvailableText holds the current ID for lookups under the page. Each
                    // step assigns the next ID before searching, so after a failed lookup it names
                    // the missing view.
                    int amountAvailableText = IdResources.amountAvailableText;
                    SavingsDepositOrWithdrawPage page = (SavingsDepositOrWithdrawPage) target;
                    // A null result here skips every later lookup and goes straight to the
                    // page-level throw.
                    TextView amountAvailable = (TextView) ViewFinder.findChildViewById(amountAvailableText, page);
                    // Control leaves this labeled block either through a null lookup under the
                    // page or through the break below, and in both cases it reaches the throw that
                    // reports amountAvailableText against the page's resources.
                    missingView: {
                        if (amountAvailable != null) {
                            amountAvailableText = IdResources.continueButton;
                            AffirmButton button = (AffirmButton) ViewFinder.findChildViewById(amountAvailableText, page);
                            if (button != null) {
                                amountAvailableText = IdResources.depositOrWithdrawalAmountErrorIcon;
                                AppCompatImageView errorIcon = (AppCompatImageView) ViewFinder.findChildViewById(amountAvailableText, page);
                                if (errorIcon != null) {
                                    amountAvailableText = IdResources.depositOrWithdrawalContainer;
                                    // This container must exist, but only its presence is tested;
                                    // the binding does not receive it.
                                    if ((FrameLayout) ViewFinder.findChildViewById(amountAvailableText, page) != null) {
                                        amountAvailableText = IdResources.depositOrWithdrawalEditText;
                                        MoneyFormattedEditText amountEditText = (MoneyFormattedEditText) ViewFinder.findChildViewById(amountAvailableText, page);
                                        if (amountEditText != null) {
                                            amountAvailableText = IdResources.depositOrWithdrawalErrorMessage;
                                            TextView errorMessage = (TextView) ViewFinder.findChildViewById(amountAvailableText, page);
                                            if (errorMessage != null) {
                                                amountAvailableText = IdResources.keyboardContainer;
                                                FrameLayout keyboardContainer = (FrameLayout) ViewFinder.findChildViewById(amountAvailableText, page);
                                                if (keyboardContainer != null) {
                                                    amountAvailableText = IdResources.numericKeyboard;
                                                    // The keyboard's root view is required and is then
                                                    // treated as the NumericKeyboardView itself.
                                                    View keyboardRoot = ViewFinder.findChildViewById(amountAvailableText, page);
                                                    if (keyboardRoot != null) {
                                                        NumericKeyboardView keyboardView = (NumericKeyboardView) keyboardRoot;
                                                        // The same view is passed as both constructor
                                                        // arguments of the keyboard binding.
                                                        NumericKeyboardBinding keyboardBinding = new NumericKeyboardBinding(keyboardView, keyboardView);
                                                        amountAvailableText = IdResources.progressBar;
                                                        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(amountAvailableText, page);
                                                        if (progressBar != null) {
                                                            amountAvailableText = IdResources.savings_deposit_or_withdraw_rows;
                                                            // As with the container above, the rows layout is
                                                            // checked only for presence.
                                                            if ((LinearLayout) ViewFinder.findChildViewById(amountAvailableText, page) != null) {
                                                                amountAvailableText = IdResources.savingsDepositOrWithdrawRowsInclude;
                                                                // The rows include becomes the root for the next
                                                                // group of lookups, which search inside it rather
                                                                // than in the page.
                                                                View rowsRoot = ViewFinder.findChildViewById(amountAvailableText, page);
                                                                if (rowsRoot != null) {
                                                                    // frequencyRowContainer plays the same current-ID
                                                                    // role for lookups inside rowsRoot, so a failure
                                                                    // there is reported through rowsRoot's resources.
                                                                    int frequencyRowContainer = IdResources.frequencyRowContainer;
                                                                    LinearLayout frequencyRow = (LinearLayout) ViewFinder.findChildViewById(frequencyRowContainer, rowsRoot);
                                                                    if (frequencyRow != null) {
                                                                        frequencyRowContainer = IdResources.frequencyRowErrorMessage;
                                                                        TextView frequencyError = (TextView) ViewFinder.findChildViewById(frequencyRowContainer, rowsRoot);
                                                                        if (frequencyError != null) {
                                                                            frequencyRowContainer = IdResources.frequencyRowValue;
                                                                            TextView frequencyValue = (TextView) ViewFinder.findChildViewById(frequencyRowContainer, rowsRoot);
                                                                            if (frequencyValue != null) {
                                                                                frequencyRowContainer = IdResources.instrumentRow;
                                                                                LinearLayout instrumentRow = (LinearLayout) ViewFinder.findChildViewById(frequencyRowContainer, rowsRoot);
                                                                                if (instrumentRow != null) {
                                                                                    frequencyRowContainer = IdResources.instrumentRowErrorMessage;
                                                                                    TextView instrumentError = (TextView) ViewFinder.findChildViewById(frequencyRowContainer, rowsRoot);
                                                                                    if (instrumentError != null) {
                                                                                        frequencyRowContainer = IdResources.instrumentRowTitle;
                                                                                        TextView instrumentTitle = (TextView) ViewFinder.findChildViewById(frequencyRowContainer, rowsRoot);
                                                                                        if (instrumentTitle != null) {
                                                                                            frequencyRowContainer = IdResources.instrumentRowValue;
                                                                                            TextView instrumentValue = (TextView) ViewFinder.findChildViewById(frequencyRowContainer, rowsRoot);
                                                                                            if (instrumentValue != null) {
                                                                                                // rowsRoot is cast to LinearLayout here, so the root
                                                                                                // of the include must be a LinearLayout, or this
                                                                                                // line throws ClassCastException.
                                                                                                SavingsDepositSummaryBinding rowsBinding = new SavingsDepositSummaryBinding((LinearLayout) rowsRoot,
                                                                                                        frequencyRow, frequencyError, frequencyValue, instrumentRow, instrumentError,
                                                                                                        instrumentTitle, instrumentValue);
                                                                                                // Tracking returns to amountAvailableText because
                                                                                                // the last two views are looked up under the page
                                                                                                // again.
                                                                                                amountAvailableText = IdResources.savingsNav;
                                                                                                NavBar navBar = (NavBar) ViewFinder.findChildViewById(amountAvailableText, page);
                                                                                                if (navBar != null) {
                                                                                                    amountAvailableText = IdResources.savingsScroll;
                                                                                                    ScrollView scrollView = (ScrollView) ViewFinder.findChildViewById(amountAvailableText, page);
                                                                                                    if (scrollView != null) {
                                                                                                        // All twelve collected views and sub-bindings go
                                                                                                        // into a single constructor call; this is the only
                                                                                                        // successful exit of the branch.
                                                                                                        return new SavingsDepositOrWithdrawBinding(page, amountAvailable, button, errorIcon,
                                                                                                                amountEditText, errorMessage, keyboardContainer, keyboardBinding, progressBar,
                                                                                                                rowsBinding, navBar, scrollView);
                                                                                                    }
                                                                                                }
                                                                                                // Reached when the nav bar or scroll view is null.
                                                                                                // The break skips the rows-level throw, so the error
                                                                                                // is reported with amountAvailableText and the
                                                                                                // page's resources instead of the stale
                                                                                                // frequencyRowContainer ID.
                                                                                                break missingView;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                    // Reached only when one of the seven lookups inside
                                                                    // rowsRoot returned null. Example: if the frequency
                                                                    // row value is missing, frequencyRowContainer still
                                                                    // holds IdResources.frequencyRowValue, so that
                                                                    // resource name goes into the message.
                                                                    String resourceName = rowsRoot.getResources()
                                                                            .getResourceName(frequencyRowContainer);
                                                                    throw new NullPointerException("Missing required view with ID: "
                                                                            .concat(resourceName));
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Example: if the continue button is missing, amountAvailableText was set to
                    // IdResources.continueButton just before the failed lookup, so the message
                    // names that resource.
                    String resourceName = page.getResources().getResourceName(amountAvailableText);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
        }
    }
}
