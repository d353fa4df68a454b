/*
 * Opens the content at a URI as an AssetFileDescriptor, asking the ContentResolver only for an
 * image representation of any subtype.
 */
package app.scan.analysis;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileNotFoundException;

public abstract class ImageFileOpener{

    /** 图片类型任意 */
    static final String IMAGE_MIME_TYPE = "image/*";

    public static AssetFileDescriptor openImage(ContentResolver contentResolver, Uri uri, Bundle bundle)
            throws FileNotFoundException {
        // The null CancellationSignal means the open cannot be cancelled. A provider with no image
        // form of the content throws FileNotFoundException.
        return contentResolver.openTypedAssetFile(uri, IMAGE_MIME_TYPE, bundle, null);
    }
}
