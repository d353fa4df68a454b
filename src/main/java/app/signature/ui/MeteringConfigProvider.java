/*
 * Builds one fixed use-case configuration for metering-repeating capture. The constructor fills a
 * single options object, and try__3 returns that same object on every call, so all callers share
 * the same settings. import__3 always reports the METERING_REPEATING capture type.
 */
package app.signature.ui;

import androidx.camera.core.impl.J_2;
import androidx.camera.core.impl.UseCaseConfigFactory$CaptureType;

import java.util.UUID;

public final class MeteringConfigProvider implements J_2 {
    public final androidx.camera.core.impl.j config;

    public MeteringConfigProvider() {
        androidx.camera.core.impl.j options = androidx.camera.core.impl.j.strictfp__3();
        options.case__3(J_2.e0, new BaseColor());
        options.case__3(androidx.camera.core.impl.c_2.static__3, 34);
        options.case__3(target.Keys.TARGET_CLASS_KEY, SignatureBinding.class);
        // A random UUID after the canonical class name and a hyphen gives each provider instance
        // its own target name.
        options.case__3(target.Keys.TARGET_NAME_KEY, SignatureBinding.class.getCanonicalName() + "-" + UUID.randomUUID());
        this.config = options;
    }

    @Override
    public final UseCaseConfigFactory$CaptureType import__3() {
        return UseCaseConfigFactory$CaptureType.METERING_REPEATING;
    }

    @Override
    public final androidx.camera.core.impl.switch__2 try__3() {
        return this.config;
    }
}
