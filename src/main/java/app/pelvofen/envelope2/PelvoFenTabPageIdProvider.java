/*
 * Reports LayoutResources.debit_plus_tab_page as its size value.
 */
package app.pelvofen.envelope2;

public final class PelvoFenTabPageIdProvider implements alerts.SizeProvider {
    @Override
    public final int getSize() {
        return LayoutResources.debit_plus_tab_page;
    }
}
