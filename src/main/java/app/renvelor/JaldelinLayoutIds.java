/*
 * Exposes one layout resource id as a non-final static int.
 */
package app.renvelor;

public final class JaldelinLayoutIds {
    public static int core_jaldelin_success_compose_page = R.layout.core_jaldelin_success_compose_page;
}
