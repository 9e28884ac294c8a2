/*
 * Mutable holder for one widget's settings. requiresAuth reads reqAuth from the widget type and
 * returns false while no type is set.
 */
package com.quatalor.browsersdk.model;

public final class WidgetConfig {
    public boolean enabled;
    public WidgetPayload payload;
    public String title;
    public String url;
    public DepositWithdrawFormPresenter.WidgetType widgetType;

    public final boolean requiresAuth() {
        DepositWithdrawFormPresenter.WidgetType currentType = this.widgetType;
        return currentType != null && currentType.reqAuth;
    }

    /**
     * Null is rejected with IllegalArgumentException, so this setter can never clear the type.
     */
    public final void setWidgetType(DepositWithdrawFormPresenter.WidgetType widgetType) {
        if (widgetType == null) {
            throw new IllegalArgumentException("Widget Type cannot be null");
        }
        this.widgetType = widgetType;
    }
}
