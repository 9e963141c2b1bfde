// Stand-in for the BlurView library (eightbitlab.com.blurview), which no registry serves: the members this app calls.
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

/** The settings of a BlurView once it is set up. */
public interface BlurViewFacade {
    BlurViewFacade setBlurEnabled(boolean enabled);

    BlurViewFacade setBlurAutoUpdate(boolean enabled);

    BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable);

    BlurViewFacade setBlurRadius(float radius);
}
