/*
 * RxJava Action with three effects chosen by id: clear a loan-amount loading flag, drop a
 * countdown view's timer reference, or, for any other id, set up the autofill application's
 * session manager and the encrypted storage stack. That last branch builds an EncryptionSetup by
 * hand, wiring a value store, secure storage backed by the "AuthPreferences" shared preferences,
 * security prefs and the context before the locked initialization.
 */
package app.checkout.loan;

import android.content.Context;

import app.crypto.EncryptionSetup;
import app.security.SecurityPrefs;
import app.storage.DefaultSecureStorage;
import app.storage.PreferenceStore;

import autofill.AutofillApplication;

import com.eldarix.card.implementation.compose.pages.CardTabLoanAmountPresenter;
import com.eldarix.central.startup.actions.AppStartupInitializer;
import com.eldarix.ui.widget.CountDownTimerView;

import io.reactivex.rxjava3.functions.Action;

import net.nordedex.AuthSessionManager;
import net.nordedex.ValueStore;

import org.cryptonode.jncryptor.CryptorException;

public final class SwitchActionRunnable implements Action {
    public final int id;
    public final Object target;

    public SwitchActionRunnable(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                ((CardTabLoanAmountPresenter) this.target).getViewModel().setLoadingContent(false);
                return;
            case 1:
                ((CountDownTimerView) this.target).timerDisposable = null;
                return;
            default:
                AppStartupInitializer appStartupInitializer = (AppStartupInitializer) this.target;
                AutofillApplication fillrApplication = appStartupInitializer.getFillrApplication();
                Context context = appStartupInitializer.getApplication();
                // getClass() throws NullPointerException here if no application was returned,
                // before any state is changed.
                fillrApplication.getClass();
                fillrApplication.authSessionManager = AuthSessionManager.getInstance(context);
                EncryptionSetup encryptionSetup = new EncryptionSetup();
                encryptionSetup.securityPrefs = null;
                encryptionSetup.valueStore = ValueStore.getInstance(context);
                DefaultSecureStorage defaultSecureStorage = new DefaultSecureStorage();
                // Mode 0 opens the preferences as private to the app.
                defaultSecureStorage.preferences = new PreferenceStore(context.getSharedPreferences("AuthPreferences", 0));
                encryptionSetup.secureStorage = defaultSecureStorage;
                // Must be set before the locked block below, which reads it; this replaces the
                // earlier null.
                encryptionSetup.securityPrefs = new SecurityPrefs(context);
                encryptionSetup.context = context;
                // Checking and initializing under EncryptionSetup.LOCK makes the pair one step for
                // all code locking that object, so two runs cannot both see an uninitialized state
                // and initialize together.
                synchronized (EncryptionSetup.LOCK) {
                    SecurityPrefs securityPrefs = encryptionSetup.securityPrefs;
                    if (!securityPrefs.isInitialized()) {
                        try {
                            encryptionSetup.initialize();
                        } catch (CryptorException e) {
                            // The exception is printed and not rethrown, so the action still
                            // completes normally.
                            e.printStackTrace();
                        }
                    }
                }
                return;
        }
    }
}
