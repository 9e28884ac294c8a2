package app.binding;

import com.eldarix.auth.implementation.identity.EditEmailPage;

/**
 * Wraps the nested email-edit binding. The page argument is not stored.
 */
public final class EditEmailPageBinding {
    public final EditEmailBinding contentBinding;

    public EditEmailPageBinding(EditEmailPage editEmailPage, EditEmailBinding editEmailBinding) {
        this.contentBinding = editEmailBinding;
    }
}
