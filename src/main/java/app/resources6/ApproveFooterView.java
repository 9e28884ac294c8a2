package app.resources6;

public final class ApproveFooterView {
    public AccountSelectionScreenKt approveFooter;

    /**
     * Get the layout resource to use for the footer view.
     *
     * @return the layout resource to use for the footer view.
     */
    public final int getLayoutResource() {
        // Throws if approveFooter was never set, before the layout is returned.
        this.approveFooter.getClass();
        return LayoutIds.com_quatalor_form_approve_footer;
    }
}
