/*
 * Click listener bound to one page and one document, so a tap asks that page to open exactly that
 * document.
 */
package app.savings.documents;

import android.view.View;

import com.eldarix.savings.api.network.models.SavingsDocument;
import com.eldarix.savings.implementation.documents.SavingsDocumentListPage;

public final class DocumentClickListener implements View.OnClickListener {
    public final SavingsDocumentListPage page;
    public final SavingsDocument document;

    public DocumentClickListener(SavingsDocumentListPage page, SavingsDocument document) {
        this.page = page;
        this.document = document;
    }

    @Override
    public final void onClick(View v) {
        // The clicked View is not read, so the same document opens whichever view this listener is
        // attached to.
        this.page.openDocument(this.document);
    }
}
