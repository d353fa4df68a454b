/*
 * Mutable holder of public encoding settings: defaults and explicit nulls, discriminator name and
 * mode, leniency, a name and a serializer binding.
 */
package json.serial;

import kotlinx.serialization.json.ClassDiscriminatorMode;

public final class JsonSettings {
    public boolean encodeDefaults;
    public boolean explicitNulls;
    public String classDiscriminator;
    public ClassDiscriminatorMode discriminatorMode;
    public boolean lenient;
    public String name;
    public binding.PdfPagesEditBinding serializer;
}
