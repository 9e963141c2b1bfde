// Stand-in for CameraX's Camera2 backend (androidx.camera:camera-camera2), which no registry serves: the members this app calls.
package androidx.camera.camera2;

import androidx.camera.core.CameraXConfig;

public final class Camera2Config {
    private Camera2Config() {
    }

    /** The default settings of the Camera2 backend. */
    public static CameraXConfig defaultConfig() {
        return new CameraXConfig.Builder().build();
    }
}
