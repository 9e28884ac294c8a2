/*
 * Function0 whose invoke reads the kind fixed at construction to decide how to cast the stored
 * target: kind 0 needs a ConfirmPiiPage and returns the companion's presenter for it, and every
 * other kind needs a CentralApplication and returns otherDependency() from its application
 * component.
 */
package app.identity.ui;

import com.eldarix.auth.implementation.identity.ConfirmPiiPage;
import com.eldarix.central.CentralApplication;

import kotlin.jvm.functions.Function0;

// Lazily supplies a value from a ConfirmPiiPage or from the application component, chosen by kind
public final class ConfirmPiiPageAltSupplier implements Function0 {
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ConfirmPiiPage.Companion.createPresenter((ConfirmPiiPage) this.target);
            default:
                CentralApplication component = (CentralApplication) this.target;

                return component.getApplicationComponent().otherDependency();
        }
    }

    public final int kind;
    public final Object target;

    public ConfirmPiiPageAltSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
