package androidx.camera.core;

import android.util.Size;

import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX (not served here, and there is no camera): the image analysis use case. The
 * bound camera hands it frames; each goes to the analyzer on the analyzer's executor, one at a time
 * (the latest only: a frame is offered when the previous one is closed).
 */
public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;

    /** Receives each frame; it must close the frame when done. */
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private volatile Executor executor;
    private volatile Analyzer analyzer;

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public void clearAnalyzer() {
        analyzer = null;
    }

    /** Hands a frame to the analyzer, if one is set; false when the frame was not taken. */
    boolean offer(ImageProxy frame) {
        Analyzer current = analyzer;
        Executor currentExecutor = executor;
        if (current == null || currentExecutor == null) {
            return false;
        }
        currentExecutor.execute(() -> current.analyze(frame));
        return true;
    }

    public static final class Builder {
        private int strategy;
        private Size resolution;

        public Builder setBackpressureStrategy(int strategy) {
            this.strategy = strategy;
            return this;
        }

        public Builder setTargetResolution(Size resolution) {
            this.resolution = resolution;
            return this;
        }

        public ImageAnalysis build() {
            // Strategy and target resolution are ignored; frames come at the picture files' own
            // size.
            return new ImageAnalysis();
        }
    }
}
