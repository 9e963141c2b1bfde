// Stand-in for the BlurView library (eightbitlab.com.blurview), which no registry serves: the members this app calls.
package eightbitlab.com.blurview;

import android.content.Context;

/** The blur used before Android 12. */
public class RenderScriptBlur implements BlurAlgorithm {
    public RenderScriptBlur(Context context) {
    }
}
