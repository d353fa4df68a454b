/*
 * Tests a finished camera capture result against a condition and returns whether it matches.
 */
package app.signature.ui;

import android.hardware.camera2.TotalCaptureResult;

public interface CaptureResultPredicate {
    boolean matches(TotalCaptureResult totalCaptureResult);
}
