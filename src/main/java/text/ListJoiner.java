/*
 * Joins list elements into one string with the separator between adjacent elements. Each element
 * is converted through the optional transform or else by its type, with flag bits overriding the
 * separator and transform arguments.
 */
package text;

import app.font2.ElementTransform;

import java.util.List;

public abstract class ListJoiner {
    // Bit 0 of flags selects the default ", " separator, bit 5 drops the transform.
    public static String joinToString(List<?> list, String separator, ElementTransform transform, int flags) {
        if ((flags & 1) != 0) {
            separator = ", ";
        }
        if ((flags & 32) != 0) {
            transform = null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("");
        int size = list.size();
        int count = 0;
        for (int i = 0; i < size; i++) {
            Object element = list.get(i);
            count++;
            // The separator goes before every element but the first, so an empty list gives an
            // empty string and a single element gives no separator.
            if (count > 1) {
                sb.append((CharSequence) separator);
            }
            if (transform != null) {
                sb.append((CharSequence) transform.invoke(element));
            } else if (element == null || (element instanceof CharSequence)) {
                sb.append((CharSequence) element);
            } else if (element instanceof Character) {
                sb.append(((Character) element).charValue());
            } else {
                sb.append((CharSequence) String.valueOf(element));
            }
        }
        sb.append((CharSequence) "");
        return sb.toString();
    }
}
