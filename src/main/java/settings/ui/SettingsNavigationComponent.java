/*
 * Interface listing the settings destinations another component can request. Every method returns
 * a path or page options object declared never null. Most take no arguments; supportPath needs an
 * Origin, mailingAddressPath a Function0 action, and billingAddressPath a nullable title plus a
 * Function0 action.
 */
package settings.ui;

import com.eldarix.envelope.page.EnvelopePath;
import com.eldarix.settings.LinkedAccountsPath;
import com.eldarix.settings.NameChangePath;
import com.eldarix.settings.PersonalInformationPath;
import com.eldarix.settings.SecurityCenterPath;
import com.eldarix.settings.SettingsMoreInformationPath;
import com.eldarix.settings.SettingsSupportPathImpl;
import com.eldarix.settings.apprefresh.AppRefreshLegalPath;
import com.eldarix.settings.apprefresh.AppRefreshOtherSettingsPath;
import com.eldarix.settings.apprefresh.AppRefreshProfilePath;
import com.eldarix.settings.apprefresh.AppRefreshSignInOptionsPath;
import com.eldarix.settings.envelope.emailverification.EmailVerificationPath;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import origin.Origin;
import paths.PageOptions;

public interface SettingsNavigationComponent {
    @NotNull
    PersonalInformationPath personalInformationPath();

    @NotNull
    AppRefreshProfilePath appRefreshProfilePath();

    /**
     * Returns the general PageOptions type, which paymentPath also returns, so the two can't be
     * told apart by type.
     */
    @NotNull
    PageOptions phoneChangePath();

    @NotNull
    SecurityCenterPath securityCenterPath();

    @NotNull
    NameChangePath nameChangePath();

    @NotNull
    AppRefreshSignInOptionsPath appRefreshSignInOptionsPath();

    @NotNull
    PageOptions paymentPath();

    @NotNull
    SettingsMoreInformationPath moreInformationPath();

    /**
     * One of four methods returning EnvelopePath, together with mailing address, reported income
     * and billing address.
     */
    @NotNull
    EnvelopePath notificationsPath();

    @NotNull
    SettingsSupportPathImpl supportPath(@NotNull Origin origin);

    @NotNull
    EnvelopePath mailingAddressPath(@NotNull Function0 action);

    @NotNull
    AppRefreshLegalPath appRefreshLegalPath();

    @NotNull
    EmailVerificationPath emailVerificationPath();

    @NotNull
    AppRefreshOtherSettingsPath appRefreshOtherSettingsPath();

    @NotNull
    EnvelopePath reportedIncomePath();

    @NotNull
    LinkedAccountsPath linkedAccountsPath();

    /**
     * title may be null, but action must not be.
     */
    @NotNull
    EnvelopePath billingAddressPath(@Nullable String title, @NotNull Function0 action);
}
