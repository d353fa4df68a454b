/*
 * JsonContent subtype with no members of its own; the constructor only forwards both arguments.
 */
package json.serial;

public final class JsonLiteral extends JsonContent {
    public JsonLiteral(androidx.appcompat.widget.break__2 settings, binding.PdfPagesEditBinding pdfPagesEditBinding) {
        super(settings, pdfPagesEditBinding);
    }
}
