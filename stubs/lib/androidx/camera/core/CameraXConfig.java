// Stand-in for CameraX (androidx.camera:camera-core), which no registry serves: the members this app calls.
package androidx.camera.core;

import android.util.Log;

/** The settings CameraX starts with. */
public final class CameraXConfig {

    /** Implemented by the Application that hands CameraX its settings. */
    public interface Provider {
        CameraXConfig getCameraXConfig();
    }

    private final int minimumLoggingLevel;

    CameraXConfig(int minimumLoggingLevel) {
        this.minimumLoggingLevel = minimumLoggingLevel;
    }

    public int getMinimumLoggingLevel() {
        return minimumLoggingLevel;
    }

    public static final class Builder {
        private int minimumLoggingLevel = Log.DEBUG;

        public static Builder fromConfig(CameraXConfig config) {
            Builder builder = new Builder();
            builder.minimumLoggingLevel = config.minimumLoggingLevel;
            return builder;
        }

        public Builder setMinimumLoggingLevel(int logLevel) {
            minimumLoggingLevel = logLevel;
            return this;
        }

        public CameraXConfig build() {
            return new CameraXConfig(minimumLoggingLevel);
        }
    }
}
