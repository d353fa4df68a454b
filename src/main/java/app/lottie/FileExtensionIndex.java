/*
 * Maps each FileExtension ordinal to a switch case number, ZIP to 1 and GZIP to 2, leaving others
 * at 0; each assignment is guarded so a missing constant keeps its slot at 0.
 */
package app.lottie;

import com.airbnb.lottie.network.FileExtension;

public abstract class FileExtensionIndex {

    public static final int[] $SwitchMap$com$airbnb$lottie$network$FileExtension = new int[FileExtension.values().length];

    static {
        try {
            $SwitchMap$com$airbnb$lottie$network$FileExtension[FileExtension.ZIP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$airbnb$lottie$network$FileExtension[FileExtension.GZIP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
