/*
 * JsonContent subtype that adds nothing; its constructor passes both arguments straight to
 * JsonContent.
 */
package json.serial;

public final class JsonObjectElement extends JsonContent {
    public JsonObjectElement(androidx.appcompat.widget.break__2 settings, binding.PdfPagesEditBinding pdfPagesEditBinding) {
        super(settings, pdfPagesEditBinding);
    }
}
