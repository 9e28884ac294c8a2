/*
 * Builds a view-binding object for the FrameLayout it holds, with kind choosing the layout type.
 * Kind 0 treats it as a SettingsV2View, looks up its child views one after another and returns
 * SettingsBindings once every lookup has succeeded. Any other kind treats it as an
 * EmailVerificationEnvelopePage and returns EmailVerificationEnvelopeBindings around its envelope
 * view. In both branches a missing child aborts with a NullPointerException naming the view's
 * resource, so no binding object is ever built with an absent view.
 */
package settings.ui;

import android.widget.FrameLayout;
import android.widget.TextView;

import app.resources7.IdResources;

import com.eldarix.envelope_sdk.views.EnvelopeView;
import com.eldarix.settings.SettingsV2View;
import com.eldarix.settings.envelope.emailverification.EmailVerificationEnvelopePage;
import com.eldarix.ui.widget.MessageTextView;
import com.eldarix.ui.widget.TableCellView;

import kotlin.jvm.functions.Function0;

import ui.settings.bindings.EmailVerificationEnvelopeBindings;
import settings.ui.bindings.SettingsBindings;

import views.ViewFinder;

public final class SettingsViewBinder implements Function0 {
    /**
     * 0 selects the SettingsV2View branch, and every other value selects the email-verification
     * branch.
     */
    public final int kind;
    /**
     * Stored as a FrameLayout and cast in invoke, so it must be the layout type that kind selects,
     * or a ClassCastException is thrown.
     */
    public final FrameLayout layout;

    public SettingsViewBinder(FrameLayout layout, int i) {
        this.kind = i;
        this.layout = layout;
    }

    /**
     * Each call repeats the lookups and returns a new binding object, and nothing is cached
     * between calls.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SettingsV2View view = (SettingsV2View) this.layout;
                int i = SettingsV2View.INITIAL_FLAGS;
                // Each lookup must succeed; otherwise the id of the first missing view is reported.
                int id = IdResources.autopaySettingsCell;
                // Each lookup searches the same SettingsV2View and runs only if every earlier
                // lookup returned non-null. The first null skips all remaining lookups and falls
                // through to the throw below.
                TableCellView autopaySettingsCell = (TableCellView) ViewFinder.findChildViewById(id, view);
                if (autopaySettingsCell != null) {
                    // id is overwritten just before each lookup, so at the throw it still holds
                    // the id that failed. For example, if legalCell is absent, the autopay,
                    // card-management and message lookups succeed, id is then set to
                    // IdResources.legalCell, that lookup returns null, and the exception names the
                    // legalCell resource.
                    id = IdResources.cardManagementCell;
                    TableCellView cardManagementCell = (TableCellView) ViewFinder.findChildViewById(id, view);
                    if (cardManagementCell != null) {
                        id = IdResources.confirmInstrumentMessage;
                        // The message view is cast to MessageTextView, and the profile header,
                        // build version and terms link are cast to TextView. A view of another
                        // class under one of these ids throws ClassCastException rather than
                        // NullPointerException.
                        MessageTextView messageTextView = (MessageTextView) ViewFinder.findChildViewById(id, view);
                        if (messageTextView != null) {
                            id = IdResources.legalCell;
                            TableCellView legalCell = (TableCellView) ViewFinder.findChildViewById(id, view);
                            if (legalCell != null) {
                                id = IdResources.linkedAccountsCell;
                                TableCellView linkedAccountsCell = (TableCellView) ViewFinder.findChildViewById(id, view);
                                if (linkedAccountsCell != null) {
                                    id = IdResources.otherSettingsCell;
                                    TableCellView otherSettingsCell = (TableCellView) ViewFinder.findChildViewById(id, view);
                                    if (otherSettingsCell != null) {
                                        id = IdResources.personalInformationCell;
                                        TableCellView personalInformationCell = (TableCellView) ViewFinder.findChildViewById(id, view);
                                        if (personalInformationCell != null) {
                                            id = IdResources.profile_header;
                                            TextView profileHeader = (TextView) ViewFinder.findChildViewById(id, view);
                                            if (profileHeader != null) {
                                                id = IdResources.rateAffirmCell;
                                                TableCellView rateAffirmCell = (TableCellView) ViewFinder.findChildViewById(id, view);
                                                if (rateAffirmCell != null) {
                                                    id = IdResources.savingsManagementCell;
                                                    TableCellView savingsManagementCell = (TableCellView) ViewFinder.findChildViewById(id, view);
                                                    if (savingsManagementCell != null) {
                                                        id = IdResources.securityCenterCell;
                                                        TableCellView securityCenterCell = (TableCellView) ViewFinder.findChildViewById(id, view);
                                                        if (securityCenterCell != null) {
                                                            // The build-version and terms-link views are
                                                            // required as well, so if either is missing the
                                                            // whole binding fails even though the cells found
                                                            // before them exist.
                                                            id = IdResources.settingsBuildVersion;
                                                            TextView settingsBuildVersion = (TextView) ViewFinder.findChildViewById(id, view);
                                                            if (settingsBuildVersion != null) {
                                                                id = IdResources.settingsTermsLink;
                                                                TextView settingsTermsLink = (TextView) ViewFinder.findChildViewById(id, view);
                                                                if (settingsTermsLink != null) {
                                                                    id = IdResources.signInOptionsCell;
                                                                    TableCellView signInOptionsCell = (TableCellView) ViewFinder.findChildViewById(id, view);
                                                                    if (signInOptionsCell != null) {
                                                                        id = IdResources.supportCell;
                                                                        TableCellView supportCell = (TableCellView) ViewFinder.findChildViewById(id, view);
                                                                        if (supportCell != null) {
                                                                            // Arguments are positional and many share the
                                                                            // TableCellView type, so swapping two of them here
                                                                            // would still compile but bind the wrong cells.
                                                                            return new SettingsBindings(view, autopaySettingsCell, cardManagementCell, legalCell, linkedAccountsCell, otherSettingsCell, personalInformationCell, profileHeader, rateAffirmCell, savingsManagementCell, securityCenterCell, settingsTermsLink, signInOptionsCell, supportCell);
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
                        }
                    }
                }
                // Reached only after a lookup returned null. getResourceName turns the numeric id
                // into a readable name for the message, so a missing support cell, for example, is
                // reported by the supportCell resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            default:
                EmailVerificationEnvelopePage emailVerificationEnvelopePage = (EmailVerificationEnvelopePage) this.layout;
                int i2 = EmailVerificationEnvelopePage.NONE;
                // Only the envelope view is required in this branch, and it is looked up inside
                // the email-verification page itself.
                int envelopeViewId = IdResources.envelopeView;
                EnvelopeView envelopeView = (EnvelopeView) ViewFinder.findChildViewById(envelopeViewId, emailVerificationEnvelopePage);
                // Same failure rule as the settings branch: a missing envelope view throws with
                // its resource name instead of returning bindings.
                if (envelopeView == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(emailVerificationEnvelopePage.getResources().getResourceName(envelopeViewId)));
                }
                return new EmailVerificationEnvelopeBindings(emailVerificationEnvelopePage, envelopeView);
        }
    }
}
