package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.util.Size;

import androidx.camera.core.resolutionselector.ResolutionSelector;

import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's ImageAnalysis use case (no camera here). Once bound, its analyzer gets
 * frames from the stand-in camera: a plain white image of the size the resolution selector asks
 * for (640x480 when none is set).
 */
public final class ImageAnalysis extends UseCase {

    /** Receives the frames. */
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private final Size size;
    private Executor executor;
    private Analyzer analyzer;

    private ImageAnalysis(Size size) {
        this.size = size;
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public void clearAnalyzer() {
        executor = null;
        analyzer = null;
    }

    /**
     * Stand-in only: hands the analyzer one frame, on its executor. ProcessCameraProvider calls it
     * when the use case is bound to a lifecycle.
     */
    public void deliverFrame() {
        Executor executor = this.executor;
        Analyzer analyzer = this.analyzer;
        if (executor == null || analyzer == null) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(size.getWidth(), size.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        executor.execute(() -> analyzer.analyze(new PlainImageProxy(bitmap)));
    }

    public static final class Builder {
        private ResolutionSelector resolutionSelector;

        public Builder setResolutionSelector(ResolutionSelector resolutionSelector) {
            this.resolutionSelector = resolutionSelector;
            return this;
        }

        public ImageAnalysis build() {
            Size size = new Size(640, 480);
            if (resolutionSelector != null && resolutionSelector.getResolutionStrategy() != null
                    && resolutionSelector.getResolutionStrategy().getBoundSize() != null) {
                size = resolutionSelector.getResolutionStrategy().getBoundSize();
            }
            return new ImageAnalysis(size);
        }
    }

    /** A frame whose content is a plain image. */
    private static final class PlainImageProxy implements ImageProxy {
        private final Bitmap bitmap;

        PlainImageProxy(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public int getWidth() {
            return bitmap.getWidth();
        }

        @Override
        public int getHeight() {
            return bitmap.getHeight();
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public ImageInfo getImageInfo() {
            return () -> 0;
        }

        @Override
        public Bitmap toBitmap() {
            return bitmap;
        }

        @Override
        public void close() {
        }
    }
}
