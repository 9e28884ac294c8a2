/*
 * Member-less class; WidgetConfig keeps an instance in its payload field.
 */
package com.quatalor.browsersdk.model;

public final class WidgetPayload {
}
