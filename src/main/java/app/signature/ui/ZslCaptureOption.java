/*
 * Extends the base capture option so that image-capture configs also carry a zero-shutter-lag
 * setting. After the superclass applies its options, a fresh options set is filled from the
 * config's mode value. That set is then wrapped and added to the builder.
 */
package app.signature.ui;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.quirk.ImageCapturePixelHDRPlusQuirk;

import compat.Quirks;

public final class ZslCaptureOption extends CaptureOption {
    /**
     * One shared instance built in the static initializer.
     */
    public static final ZslCaptureOption INSTANCE;

    static {
        new androidx.browser.customtabs.public__2(19);
        INSTANCE = new ZslCaptureOption();
    }

    @Override
    public final void applyOptions(androidx.camera.core.impl.b_2 config, androidx.camera.core.impl.const__2 builder) {
        super.applyOptions(config, builder);
        // The parameter already has this type, so the check is false only for a null config, which
        // reaches the IllegalArgumentException below.
        if (config instanceof androidx.camera.core.impl.b_2) {
            androidx.camera.core.impl.j options = androidx.camera.core.impl.j.strictfp__3();
            androidx.camera.core.impl.return__2 option = androidx.camera.core.impl.b_2.a;
            // If the config holds no value for this option, the options set stays empty but is
            // still added to the builder.
            if (config.native__3(option)) {
                int intValue = ((Integer) config.return__3(option)).intValue();
                // With the HDR+ quirk, mode 0 enables ZSL and mode 1 disables it
                if (((ImageCapturePixelHDRPlusQuirk) Quirks.INSTANCE.get(ImageCapturePixelHDRPlusQuirk.class)) != null) {
                    // Mode values other than 0 and 1, or a device without the quirk, leave ZSL
                    // unset.
                    if (intValue == 0) {
                        options.case__3(capture.CaptureKeys.toOption(CaptureRequest.CONTROL_ENABLE_ZSL), true);
                    } else if (intValue == 1) {
                        options.case__3(capture.CaptureKeys.toOption(CaptureRequest.CONTROL_ENABLE_ZSL), false);
                    }
                }
            }
            builder.strictfp__3(new capture.CaptureKeys(androidx.camera.core.impl.l.catch__3(options), 23));
            return;
        }
        throw new IllegalArgumentException("config is not ImageCaptureConfig");
    }
}
