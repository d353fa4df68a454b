/*
 * Callbacks for the tool actions (create, import, merge, signature) and for selection-visibility
 * changes.
 */
package app.pdf.ui;

public interface ToolsActionListener {
    void onCreatePdfClick();
    void onImportImageClick();
    void onImportFilesClick();
    void onMergePdfClick();
    void onSignatureClick();

    void onSelectionChanged(boolean visibility);
}
