/*
 * Accessor pair for one ManagePageStateCache slot, where both the setter's argument and the
 * getter's result may be null.
 */
package loans.paths;

import managepage.cache.ManagePageStateCache;

import org.jetbrains.annotations.Nullable;

public interface PaymentSheetHolder {

    public void setSheet(@Nullable ManagePageStateCache sheet);

    @Nullable
    public ManagePageStateCache getSheet();
}
