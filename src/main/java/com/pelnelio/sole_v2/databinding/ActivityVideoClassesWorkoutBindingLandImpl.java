/*
 * Builds the ActivityVideoClassesWorkoutBinding from a view tree whose ids are numbered
 * differently from ActivityVideoClassesWorkoutBindingImpl, and then runs a binding pass that only
 * clears state. The static sViewsWithIds table fixes each id's slot; mapBindings fills a 44-slot
 * array, and the private constructor casts each slot into the superclass parameter order.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * synchronized(this): invalidation sets it to 0x1L and requests a rebind, and the pass sets it
 * back to 0. Here grayTone and both gradient views are present, while
 * blackGradientBackgroundLayout is left null.
 */
package com.pelnelio.sole_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public class ActivityVideoClassesWorkoutBindingLandImpl extends ActivityVideoClassesWorkoutBinding {

    /**
     * There are no included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are numbered 1 to 43, and bindings[0] is read as mainLayout by the constructor.
        // grayTone, blackGradient01 and blackGradient02 take indices 4 to 6, so every later view
        // sits two indices above its slot in ActivityVideoClassesWorkoutBindingImpl (info01 is at
        // 8 here and at 6 there).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout01, 1);
        sViewsWithIds.put(R.id.playerView, 2);
        sViewsWithIds.put(R.id.videoBlurImageView, 3);
        sViewsWithIds.put(R.id.grayTone, 4);
        sViewsWithIds.put(R.id.blackGradient01, 5);
        sViewsWithIds.put(R.id.blackGradient02, 6);
        sViewsWithIds.put(R.id.infoLayout01, 7);
        sViewsWithIds.put(R.id.info01, 8);
        sViewsWithIds.put(R.id.info01Value, 9);
        sViewsWithIds.put(R.id.info01Title, 10);
        sViewsWithIds.put(R.id.info02, 11);
        sViewsWithIds.put(R.id.info02Value, 12);
        sViewsWithIds.put(R.id.info02Title, 13);
        sViewsWithIds.put(R.id.info03, 14);
        sViewsWithIds.put(R.id.info03Value, 15);
        sViewsWithIds.put(R.id.info03Title, 16);
        sViewsWithIds.put(R.id.infoLayout02, 17);
        sViewsWithIds.put(R.id.info04, 18);
        sViewsWithIds.put(R.id.info04Value, 19);
        sViewsWithIds.put(R.id.info04Title, 20);
        sViewsWithIds.put(R.id.info05, 21);
        sViewsWithIds.put(R.id.info05Value, 22);
        sViewsWithIds.put(R.id.info05Title, 23);
        sViewsWithIds.put(R.id.info06, 24);
        sViewsWithIds.put(R.id.info06Value, 25);
        sViewsWithIds.put(R.id.info06Title, 26);
        sViewsWithIds.put(R.id.blurView, 27);
        sViewsWithIds.put(R.id.touchLayout, 28);
        sViewsWithIds.put(R.id.layout01, 29);
        sViewsWithIds.put(R.id.finish, 30);
        sViewsWithIds.put(R.id.ble, 31);
        sViewsWithIds.put(R.id.controlLayout01, 32);
        sViewsWithIds.put(R.id.back10, 33);
        sViewsWithIds.put(R.id.pause, 34);
        sViewsWithIds.put(R.id.play, 35);
        sViewsWithIds.put(R.id.forth10, 36);
        sViewsWithIds.put(R.id.musicVolumeLayout, 37);
        sViewsWithIds.put(R.id.musicVolume, 38);
        sViewsWithIds.put(R.id.playerControlLayout, 39);
        sViewsWithIds.put(R.id.topToStartLayout, 40);
        sViewsWithIds.put(R.id.topToStartTopBarLayout, 41);
        sViewsWithIds.put(R.id.topToStartClose, 42);
        sViewsWithIds.put(R.id.topToStartTitle, 43);
    }

    public ActivityVideoClassesWorkoutBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 covers index 0 plus the 43 table entries. Any id added to the table with a new index
        // needs this count raised to match, or it falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityVideoClassesWorkoutBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each position must line up with the superclass parameters. For example, blackGradient01
        // and blackGradient02 are read from bindings[5] and bindings[6], and info01Title from
        // bindings[10] while info01Value comes from bindings[9]. The only null argument is
        // blackGradientBackgroundLayout, which has no entry in this table.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (eightbitlab.com.blurview.BlurView) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[38]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.media3.ui.PlayerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // mainLayout's tag is cleared after mapping, and setRootTag attaches this binding to the
        // root view. invalidateAll runs only once all fields are assigned.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag used, and any non-zero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        // This asks the framework to run executeBindings later rather than running it during this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This reports true from construction or the last invalidateAll until executeBindings
            // has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed here, since the local field count given to the superclass is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass consists only of resetting the flags, because no view property is bound to
            // data.
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit is set here, but the private constructor's invalidateAll runs after this
     * initializer and sets the value to 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
