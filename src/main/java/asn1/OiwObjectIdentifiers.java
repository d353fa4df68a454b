/*
 * Declares two identifier constants, built once when the interface initializes.
 */
package asn1;

import asn1.ObjectIdentifier;

public interface OiwObjectIdentifiers {
    public static final ObjectIdentifier oiwAlgorithms = createOiwAlgorithms();
    public static final ObjectIdentifier ieeeAlgorithms = createIeeeAlgorithms();

    /**
     * Creates three identifiers in turn; only the last is returned, so ieeeAlgorithms holds
     * 1.3.14.7.2.1.1.
     */
    static ObjectIdentifier createIeeeAlgorithms() {
        new ObjectIdentifier("1.3.14.3.2.27");
        new ObjectIdentifier("1.3.14.3.2.29");
        return new ObjectIdentifier("1.3.14.7.2.1.1");
    }

    /**
     * Creates nine identifiers in turn; only the final one, 1.3.14.3.2.26, is returned and held by
     * oiwAlgorithms.
     */
    static ObjectIdentifier createOiwAlgorithms() {
        new ObjectIdentifier("1.3.14.3.2.2");
        new ObjectIdentifier("1.3.14.3.2.3");
        new ObjectIdentifier("1.3.14.3.2.4");
        new ObjectIdentifier("1.3.14.3.2.6");
        new ObjectIdentifier("1.3.14.3.2.7");
        new ObjectIdentifier("1.3.14.3.2.8");
        new ObjectIdentifier("1.3.14.3.2.9");
        new ObjectIdentifier("1.3.14.3.2.17");
        return new ObjectIdentifier("1.3.14.3.2.26");
    }
}
