package security.cert;

import extension.ExtensionBase;

import org.bouncycastle.util.catch__2;

/**
 * Extension value printed with a label chosen by its variant.
 */
public final class VendorExtension extends ExtensionBase {

    /**
     * Set at construction. toString distinguishes only 0; every other value selects the second
     * label.
     */
    public final int variant;

    public VendorExtension(String oid, int num) {
        super(oid);
        variant = num;
    }

    @Override
    public String toString() {
        // variant 0 is the Netscape revocation URL, any other the Verisign extension
        switch (variant) {
            case 0: {
                return "NetscapeRevocationURL: ".concat(catch__2.native__3(value));
            }
            default: {
                return "VerisignCzagExtension: ".concat(catch__2.native__3(value));
            }
        }
    }
}
