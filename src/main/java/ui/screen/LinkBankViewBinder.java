/*
 * Packs four unrelated no-argument actions into one Function0, selected by the id given at
 * construction, with the target cast to whatever type that id expects. Id 0 opens a deep-link page
 * through FlowHostUtil. Id 1 recomputes the stored color of the active and the expanded panel
 * dimensions and refreshes the panels. Id 2 builds a presenter for an ACH account view. Any other
 * id looks up the create-user page's child views and wraps them in a CreateUserPageBinding. A
 * target of the wrong type makes invoke throw ClassCastException.
 */
package ui.screen;

import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

import melbevan.ViewIds;

import app.checkout.ui.MoneyHeroScrollState;
import app.checkout.ui.PanelState;
import app.checkout.ui.MoneyHeroNestedScrollConnection;
import app.checkout.ui.MoneyHeroComponentDimens;

import app.ach.ui.AddAchAccountView;

import app.binding.CreateUserPageBinding;

import app.ui.FlowHost.FlowHostUtil;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eldarix.auth.implementation.login.CreateUserPage;
import com.eldarix.pelvofen.implementation.oblavia.ui.LinkBankAccountDeepLinkPage;
import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.ui.components.checkbox.AffirmCheckbox;
import com.eldarix.ui.widget.AutoTextInputLayout;
import com.eldarix.validator.BirthDateFormattedEditText;
import com.eldarix.validator.NonEmptyValidatedEditText;
import com.eldarix.validator.SsnLastFourFormattedEditText;

import java.util.EnumMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LinkBankViewBinder implements Function0 {
    /**
     * Fixed branch selector; only 0, 1 and 2 have dedicated cases, and every other value runs the
     * view-binding branch.
     */
    public final int id;
    /**
     * Held as Object and cast per branch: LinkBankAccountDeepLinkPage,
     * MoneyHeroNestedScrollConnection, AddAchAccountView, or CreateUserPage for the default.
     */
    public final Object target;

    public LinkBankViewBinder(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (this.id) {
            case 0: {
                LinkBankAccountDeepLinkPage page = (LinkBankAccountDeepLinkPage) target;
                FlowHostUtil.INSTANCE.open(page);
                return Unit.INSTANCE;
            }
            case 1: {
                // All changes go through the scroll state's panelDimens EnumMap, which is updated
                // in place, so later reads in this branch see the new entries.
                MoneyHeroScrollState scrollState = ((MoneyHeroNestedScrollConnection) target).scrollState;
                PanelState activePanel = scrollState.activePanel;
                EnumMap<PanelState, MoneyHeroComponentDimens> panelDimens = scrollState.panelDimens;
                // EnumMap.get yields null for a panel with no entry; that panel is then skipped,
                // and refreshPanels is not called for it.
                MoneyHeroComponentDimens activeDimens = panelDimens.get(activePanel);
                if (activeDimens != null) {
                    PanelState panel = scrollState.activePanel;
                    // The replacement color is built from TextUnit.c(color) times 0.9F and from
                    // color masked with 0xff00000000L, which keeps only bits 32 to 39 of the
                    // packed long. The mask 4091 passed to copy$default is binary 111111111011. In
                    // Kotlin's default-argument scheme a set bit keeps that parameter's value from
                    // activeDimens, so only the third argument, the new color, is applied.
                    long color = activeDimens.color;
                    TextUnitKt.a(color);
                    // Copies the dimens with only the color replaced by one scaled by 0.9
                    panelDimens.put(panel, MoneyHeroComponentDimens.copy$default(activeDimens, 0.0F, 0.0F,
                            TextUnitKt.h(TextUnit.c(color) * 0.9F, color & 0xff00000000L), 0.0F, 0.0F, 0L,
                            0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 4091));
                    // Runs after each put, so one invoke calls refreshPanels zero, one or two
                    // times, depending on which entries exist.
                    scrollState.refreshPanels();
                }
                // The expanded panel is handled after the active one and reads the map again, so
                // when the active panel is Expanded, its entry goes through the 0.9F step twice,
                // once in each block.
                PanelState expanded = PanelState.Expanded;
                MoneyHeroComponentDimens expandedDimens = panelDimens.get(expanded);
                if (expandedDimens != null) {
                    long color = expandedDimens.color;
                    TextUnitKt.a(color);
                    // Same copy as above: mask 4091 keeps every field of expandedDimens except the
                    // recomputed color.
                    panelDimens.put(expanded, MoneyHeroComponentDimens.copy$default(expandedDimens, 0.0F, 0.0F,
                            TextUnitKt.h(TextUnit.c(color) * 0.9F, color & 0xff00000000L), 0.0F, 0.0F, 0L,
                            0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 4091));
                    scrollState.refreshPanels();
                }
                return Unit.INSTANCE;
            }
            case 2:
                // Returns the created presenter directly instead of Unit.
                return AddAchAccountView.createPresenter((AddAchAccountView) target);
            default: {
                CreateUserPage page = (CreateUserPage) target;
                // id is reassigned before each of the 24 lookups, so after a break it still holds
                // the ID of the view that was missing.
                int id = ViewIds.agreementDisclosure;
                // Every lookup must succeed; the first missing view is reported by its ID
                bind: {
                    // findChildViewById gives null when the page has no child with that ID, and
                    // the explicit casts throw ClassCastException if the view found has another
                    // type.
                    TextView agreementDisclosure = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(page, id);
                    if (agreementDisclosure == null) break bind;
                    id = ViewIds.caAgreement;
                    TextView caAgreement = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(page, id);
                    if (caAgreement == null) break bind;
                    id = ViewIds.caAgreementCheckBox;
                    AffirmCheckbox caAgreementCheckBox = (AffirmCheckbox) androidx.viewbinding.ViewBindings.findChildViewById(page, id);
                    if (caAgreementCheckBox == null) break bind;
                    id = ViewIds.caDisclosure;
                    ConstraintLayout caDisclosure = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(page, id);
                    if (caDisclosure == null) break bind;
                    id = ViewIds.caMarketingDisclosure;
                    TextView caMarketingDisclosure = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(page, id);
                    if (caMarketingDisclosure == null) break bind;
                    id = ViewIds.createUserContent;
                    // createUserContent must exist for the binding to be built, yet its view is
                    // not kept or passed to the binding; piiWarning and suffixEditTextWrap are
                    // handled the same way.
                    if ((ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(page, id) == null) break bind;
                    id = ViewIds.dobEditText;
                    BirthDateFormattedEditText dobEditText = (BirthDateFormattedEditText) androidx.viewbinding.ViewBindings.findChildViewById(page, id);
                    if (dobEditText == null) break bind;
                    id = ViewIds.dobEditTextWrap;
                    AutoTextInputLayout dobEditTextWrap = (AutoTextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(page, id);
                    if (dobEditTextWrap == null) break bind;
                    id = ViewIds.emailEditText;
                    NonEmptyValidatedEditText emailEditText = (NonEmptyValidatedEditText) androidx.viewbinding.ViewBindings.findChildViewById(page, id);
                    if (emailEditText == null) break bind;
                    id = ViewIds.emailEditTextWrap;
                    AutoTextInputLayout emailEditTextWrap = (AutoTextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(page, id);
                    if (emailEditTextWrap == null) break bind;
                    id = ViewIds.firstNameEditText;
                    NonEmptyValidatedEditText firstNameEditText = (NonEmptyValidatedEditText) androidx.viewbinding.ViewBindings.findChildViewById(page, id);
                    if (firstNameEditText == null) break bind;
                    id = ViewIds.firstNameEditTextWrap;
                    AutoTextInputLayout firstNameEditTextWrap = (AutoTextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(page, id);
                    if (firstNameEditTextWrap == null) break bind;
                    id = ViewIds.lastNameEditText;
                    NonEmptyValidatedEditText lastNameEditText = (NonEmptyValidatedEditText) androidx.viewbinding.ViewBindings.findChildViewById(page, id);
                    if (lastNameEditText == null) break bind;
                    id = ViewIds.lastNameEditTextWrap;
                    AutoTextInputLayout lastNameEditTextWrap = (AutoTextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(page, id);
                    if (lastNameEditTextWrap == null) break bind;
                    id = ViewIds.marketingCheckBox;
                    AffirmCheckbox marketingCheckBox = (AffirmCheckbox) androidx.viewbinding.ViewBindings.findChildViewById(page, id);
                    if (marketingCheckBox == null) break bind;
                    id = ViewIds.navbarView;
                    NavBar navbarView = (NavBar) androidx.viewbinding.ViewBindings.findChildViewById(page, id);
                    if (navbarView == null) break bind;
                    id = ViewIds.piiWarning;
                    // Another presence-only check: a missing piiWarning aborts the binding even
                    // though the view is not stored.
                    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(page, id) == null) break bind;
                    id = ViewIds.ssnLast4EditText;
                    SsnLastFourFormattedEditText ssnLast4EditText = (SsnLastFourFormattedEditText) androidx.viewbinding.ViewBindings.findChildViewById(page, id);
                    if (ssnLast4EditText == null) break bind;
                    id = ViewIds.ssnLast4EditTextWrap;
                    AutoTextInputLayout ssnLast4EditTextWrap = (AutoTextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(page, id);
                    if (ssnLast4EditTextWrap == null) break bind;
                    id = ViewIds.subHeader;
                    TextView subHeader = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(page, id);
                    if (subHeader == null) break bind;
                    id = ViewIds.submitNewUserButton;
                    Button submitNewUserButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(page, id);
                    if (submitNewUserButton == null) break bind;
                    id = ViewIds.suffixEditText;
                    EditText suffixEditText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(page, id);
                    if (suffixEditText == null) break bind;
                    id = ViewIds.suffixEditTextWrap;
                    if ((AutoTextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(page, id) == null) break bind;
                    id = ViewIds.suffixSpinner;
                    Spinner suffixSpinner = (Spinner) androidx.viewbinding.ViewBindings.findChildViewById(page, id);
                    if (suffixSpinner == null) break bind;
                    // Reached only when all 24 lookups succeed; the page is passed first, followed
                    // by the 21 stored views in lookup order.
                    return new CreateUserPageBinding(page, agreementDisclosure, caAgreement, caAgreementCheckBox,
                            caDisclosure, caMarketingDisclosure, dobEditText, dobEditTextWrap, emailEditText,
                            emailEditTextWrap, firstNameEditText, firstNameEditTextWrap, lastNameEditText,
                            lastNameEditTextWrap, marketingCheckBox, navbarView, ssnLast4EditText,
                            ssnLast4EditTextWrap, subHeader, submitNewUserButton, suffixEditText, suffixSpinner);
                }
                // The name is resolved through the page's Resources; getResourceName throws
                // Resources.NotFoundException if the ID itself is unknown, and that exception
                // would replace the NullPointerException below.
                String resourceName = page.getResources().getResourceName(id);
                // For example, if dobEditTextWrap is absent, the message names the dobEditTextWrap
                // resource and no binding is returned.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
