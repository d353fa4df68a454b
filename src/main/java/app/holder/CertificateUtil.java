/*
 * Static helpers that recover a Date from a source whose parsing may fail, turn an optional value
 * list into an immutable set, and decide whether two holders are equivalent by comparing their
 * keys and then their extensions. When the BouncyCastle override property is set, an absent
 * extension may count as equal to the default one.
 */
package app.holder;

import app.data.CounterSource;
import app.data.Extension;
import app.data.ExtensionDefaults;
import app.message.CertHolder;
import app.message.UpdateSelectionTask;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bouncycastle.util.Properties;

public abstract class CertificateUtil {
    public static final Set EMPTY_SET = Collections.unmodifiableSet(new HashSet());
    public static final List EMPTY_LIST = Collections.unmodifiableList(new ArrayList());

    /**
     * Turns the checked ParseException into an unchecked IllegalStateException that carries only
     * the parse message, so callers need no throws clause.
     */
    public static Date parseDate(CounterSource counterSource) {
        try {
            return counterSource.parse();
        } catch (ParseException e) {
            throw new IllegalStateException("unable to recover date: " + e.getMessage());
        }
    }

    /**
     * A null task yields the shared EMPTY_SET; otherwise the values fetched with flag true go into
     * a new HashSet, which drops duplicates, and are wrapped as unmodifiable.
     */
    public static Set nullableSet(UpdateSelectionTask updateSelectionTask) {
        if (updateSelectionTask == null) {
            return EMPTY_SET;
        }
        return Collections.unmodifiableSet(new HashSet(Arrays.asList(updateSelectionTask.getValues(true))));
    }

    /**
     * Same as nullableSet except that the values are fetched with flag false.
     */
    public static Set nullableSet2(UpdateSelectionTask updateSelectionTask) {
        if (updateSelectionTask == null) {
            return EMPTY_SET;
        }
        return Collections.unmodifiableSet(new HashSet(Arrays.asList(updateSelectionTask.getValues(false))));
    }

    /**
     * Keys must match before extensions are compared. Without the override, two null extensions
     * are equal, and otherwise the non-null side's equals decides.
     */
    public static boolean isEquivalent(CertHolder certHolder, CertHolder certHolder2) {
        if (!certHolder.key.matches(certHolder2.key)) {
            return false;
        }
        if (Properties.isOverrideSet("org.bouncycastle.x509.allow_absent_equiv_NULL")) {
            Extension extension = certHolder.extension;
            Extension extension2 = certHolder2.extension;
            ExtensionDefaults extensionDefaults = ExtensionDefaults.DEFAULT;
            if (extension == null) {
                // Example: left absent and right equal to DEFAULT returns true; left absent and
                // right some other non-null extension returns false.
                return extension2 == null || extension2.equals(extensionDefaults);
            }
            if (extension2 == null) {
                return extension == null || extension.equals(extensionDefaults);
            }
        }
        // Both extensions are non-null here when the override is set; with it unset, this path
        // handles every case.
        Extension extension3 = certHolder.extension;
        if (extension3 != null) {
            return extension3.equals(certHolder2.extension);
        }
        Extension extension4 = certHolder2.extension;
        return extension4 != null ? extension4.equals(certHolder.extension) : true;
    }
}
