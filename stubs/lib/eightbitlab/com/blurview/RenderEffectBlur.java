// Stand-in for the BlurView library (eightbitlab.com.blurview), which no registry serves: the members this app calls.
package eightbitlab.com.blurview;

/** The blur used from Android 12 on. */
public class RenderEffectBlur implements BlurAlgorithm {
}
