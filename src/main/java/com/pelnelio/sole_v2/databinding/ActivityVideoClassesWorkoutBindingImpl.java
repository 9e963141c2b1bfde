/*
 * Finds the layout's views once, hands them to ActivityVideoClassesWorkoutBinding, and then runs a
 * binding pass that only clears state. The static sViewsWithIds table gives each view id a slot;
 * the public constructor has mapBindings fill a 42-slot array from the view tree, and the private
 * one casts the slots into the superclass constructor. The mDirtyFlags field, guarded by
 * synchronized(this), links invalidateAll, hasPendingBindings and executeBindings: invalidation
 * makes it non-zero and requests a rebind, and the binding pass sets it back to 0. This class
 * supplies no view for blackGradient01, blackGradient02 or grayTone.
 */
package com.pelnelio.sole_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public class ActivityVideoClassesWorkoutBindingImpl extends ActivityVideoClassesWorkoutBinding {

    /**
     * No included layouts are tracked, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its index in the bindings array, numbered 1 to 41. Index 0 is not
        // listed because the constructor reads mainLayout from bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout01, 1);
        sViewsWithIds.put(R.id.playerView, 2);
        sViewsWithIds.put(R.id.videoBlurImageView, 3);
        sViewsWithIds.put(R.id.blackGradientBackgroundLayout, 4);
        sViewsWithIds.put(R.id.infoLayout01, 5);
        sViewsWithIds.put(R.id.info01, 6);
        sViewsWithIds.put(R.id.info01Value, 7);
        sViewsWithIds.put(R.id.info01Title, 8);
        sViewsWithIds.put(R.id.info02, 9);
        sViewsWithIds.put(R.id.info02Value, 10);
        sViewsWithIds.put(R.id.info02Title, 11);
        sViewsWithIds.put(R.id.info03, 12);
        sViewsWithIds.put(R.id.info03Value, 13);
        sViewsWithIds.put(R.id.info03Title, 14);
        sViewsWithIds.put(R.id.infoLayout02, 15);
        sViewsWithIds.put(R.id.info04, 16);
        sViewsWithIds.put(R.id.info04Value, 17);
        sViewsWithIds.put(R.id.info04Title, 18);
        sViewsWithIds.put(R.id.info05, 19);
        sViewsWithIds.put(R.id.info05Value, 20);
        sViewsWithIds.put(R.id.info05Title, 21);
        sViewsWithIds.put(R.id.info06, 22);
        sViewsWithIds.put(R.id.info06Value, 23);
        sViewsWithIds.put(R.id.info06Title, 24);
        sViewsWithIds.put(R.id.blurView, 25);
        sViewsWithIds.put(R.id.touchLayout, 26);
        sViewsWithIds.put(R.id.layout01, 27);
        sViewsWithIds.put(R.id.finish, 28);
        sViewsWithIds.put(R.id.ble, 29);
        sViewsWithIds.put(R.id.controlLayout01, 30);
        sViewsWithIds.put(R.id.back10, 31);
        sViewsWithIds.put(R.id.pause, 32);
        sViewsWithIds.put(R.id.play, 33);
        sViewsWithIds.put(R.id.forth10, 34);
        sViewsWithIds.put(R.id.musicVolumeLayout, 35);
        sViewsWithIds.put(R.id.musicVolume, 36);
        sViewsWithIds.put(R.id.playerControlLayout, 37);
        sViewsWithIds.put(R.id.topToStartLayout, 38);
        sViewsWithIds.put(R.id.topToStartTopBarLayout, 39);
        sViewsWithIds.put(R.id.topToStartClose, 40);
        sViewsWithIds.put(R.id.topToStartTitle, 41);
    }

    public ActivityVideoClassesWorkoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the size of the bindings array: slot 0 plus the 41 ids numbered 1 to 41 above. A
        // new id given index 42 would not fit unless this count is raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityVideoClassesWorkoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from the slot its id received in the table and placed in the
        // superclass parameter order. For example, info01Title comes from bindings[8] and
        // info01Value from bindings[7], so the indices follow the table rather than the field
        // order. The three null arguments are blackGradient01, blackGradient02 and grayTone, which
        // have no slot here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , null
            , null
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (eightbitlab.com.blurview.BlurView) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , null
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[36]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.media3.ui.PlayerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // mainLayout's tag is cleared once mapBindings has used the view tags. setRootTag then
        // attaches this binding to the root view so it can be looked up from that view.
        // invalidateAll comes last, so the first rebind is requested only after every field is
        // set.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending, and 0x1L is the only flag this class ever
                // sets.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it in place.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no fields are observed here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the entire pass, because no view is set from data. Afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, which already counts as pending. This initializer runs after the
     * super call in the private constructor and before invalidateAll, which then sets the value to
     * 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
