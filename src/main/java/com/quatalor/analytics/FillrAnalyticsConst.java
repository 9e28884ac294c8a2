/*
 * Empty class with no members or behaviour; it only reserves the name.
 */
package com.quatalor.analytics;

public class FillrAnalyticsConst {
}
