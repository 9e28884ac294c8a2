/*
 * Four unrelated jobs share one Function0 class, picked by the final type field and applied to the
 * single target. The binding branch looks up sixteen child views of an OtherSettingsPage in a
 * fixed order and stops at the first missing one. Seven of those views go into the
 * OtherSettingsBinding, and the other nine are only checked for presence. The back and dismiss
 * branches return Unit, while the other two return the object they build, so a caller must know
 * which type it created to use the result.
 */
package actions;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.resources7.IdResources;
import coil.memory.MemoryCache;

import com.eldarix.identity.shared.pages.compose.PageEvent;
import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.passcode.EditPasscodePage;
import com.eldarix.settings.OtherSettingsPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import events.UiEventHandler;
import views.ViewFinder;
import ui.settings.bindings.OtherSettingsBinding;
import coil.ImageLoader;

/**
 * Serves four tasks chosen by type. 0 goes back on an EditPasscodePage, 1 builds from an
 * ImageLoader.Builder target, and 2 binds an OtherSettingsPage. Any other value sends Dismiss to a
 * UiEventHandler. target must match its type, or the cast throws ClassCastException.
 */
public final class PasscodeViewFunction implements Function0 {

    public PasscodeViewFunction(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (this.type) {
            case 0:
                ((EditPasscodePage)target).onBackPressed();
                return Unit.INSTANCE;
            case 1:
                // Returns whatever MemoryCache.Builder.a() yields for a builder made from the
                // target's field a, so the result here is not Unit.
                return new MemoryCache.Builder(((ImageLoader.Builder)target).a).a();
            case 2: {
                // id is reassigned before every lookup so that, when one returns null, it names
                // the view that was missing. Example: if languageRow and languageSeparator exist
                // but moreOptionsRow does not, the exception message names moreOptionsRow.
                int id = IdResources.languageRow;
                OtherSettingsPage page = (OtherSettingsPage)target;
                LinearLayout languageRow = (LinearLayout)ViewFinder.findChildViewById(id, page);
                if (languageRow != null) {
                    id = IdResources.languageSeparator;
                    View languageSeparator = ViewFinder.findChildViewById(id, page);
                    if (languageSeparator != null) {
                        id = IdResources.moreOptionsRow;
                        LinearLayout moreOptionsRow = (LinearLayout)ViewFinder.findChildViewById(id, page);
                        if (moreOptionsRow != null) {
                            id = IdResources.moreOptionsSeparator;
                            // moreOptionsSeparator is checked for presence but not kept; the same
                            // holds for notificationsSeparator, the language picker, the three
                            // arrows, the nav bar and the two labels.
                            if (ViewFinder.findChildViewById(id, page) != null) {
                                id = IdResources.notificationRow;
                                LinearLayout notificationRow = (LinearLayout)ViewFinder.findChildViewById(id, page);
                                if (notificationRow != null) {
                                    id = IdResources.notificationsSeparator;
                                    if (ViewFinder.findChildViewById(id, page) != null) {
                                        id = IdResources.otherSettingsLanguagePicker;
                                        // The cast runs before the null check, so a view found
                                        // under this id but of another class throws
                                        // ClassCastException instead of the missing-view error.
                                        if ((TextView)ViewFinder.findChildViewById(id, page) != null) {
                                            id = IdResources.planAdjustmentsRow;
                                            LinearLayout planAdjustmentsRow = (LinearLayout)ViewFinder.findChildViewById(id, page);
                                            if (planAdjustmentsRow != null) {
                                                id = IdResources.settingsArrowLanguage;
                                                if ((ImageView)ViewFinder.findChildViewById(id, page) != null) {
                                                    id = IdResources.settingsArrowMoreOptions;
                                                    if ((ImageView)ViewFinder.findChildViewById(id, page) != null) {
                                                        id = IdResources.settingsArrowNotifications;
                                                        if ((ImageView)ViewFinder.findChildViewById(id, page) != null) {
                                                            id = IdResources.settingsLegalNav;
                                                            if ((NavBar)ViewFinder.findChildViewById(id, page) != null) {
                                                                id = IdResources.settingsMoreOptions;
                                                                if ((TextView)ViewFinder.findChildViewById(id, page) != null) {
                                                                    id = IdResources.settingsNotifications;
                                                                    if ((TextView)ViewFinder.findChildViewById(id, page) != null) {
                                                                        id = IdResources.settingsPersonalizedSwitch;
                                                                        // The two switches are the last lookups; both are
                                                                        // passed into the binding.
                                                                        SwitchCompat personalizedSwitch = (SwitchCompat)ViewFinder.findChildViewById(id, page);
                                                                        if (personalizedSwitch != null) {
                                                                            id = IdResources.settingsPlanAdjustments;
                                                                            SwitchCompat planAdjustmentsSwitch = (SwitchCompat)ViewFinder.findChildViewById(id, page);
                                                                            if (planAdjustmentsSwitch != null) {
                                                                                // The binding is built only when all sixteen lookups
                                                                                // succeed, from the page and the seven kept views.
                                                                                return new OtherSettingsBinding(page, languageRow, languageSeparator, moreOptionsRow,
                                                                                        notificationRow, planAdjustmentsRow, personalizedSwitch, planAdjustmentsSwitch);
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
                }

                // Reached only after a lookup returned null; getResourceName turns id into its
                // resource name for the message and throws Resources.NotFoundException if the id
                // is unknown.
                String resourceName = page.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                // Dismiss is one shared object, so every call of this branch sends the same event
                // instance.
                PageEvent.Dismiss dismiss = PageEvent.Dismiss.INSTANCE;
                ((UiEventHandler)target).onEvent(dismiss);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Final, so the branch an instance runs is fixed at construction.
     */
    public final int type;
    public final Object target;
}
