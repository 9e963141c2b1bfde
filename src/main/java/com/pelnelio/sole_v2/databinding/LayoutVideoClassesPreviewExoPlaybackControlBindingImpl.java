/*
 * Concrete binding for layout_video_classes_preview_exo_playback_control: it fills an array with
 * the root and four id-bearing views, hands them to the parent's final fields and keeps a dirty
 * flag for ViewDataBinding's rebind cycle. No variable or observable field is bound, so rebinding
 * only clears that flag.
 */
package com.pelnelio.sole_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;

public class LayoutVideoClassesPreviewExoPlaybackControlBindingImpl
        extends LayoutVideoClassesPreviewExoPlaybackControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Assigns each view id a slot in the mapBindings array. Slot 0 is the root, a
        // ConstraintLayout in this layout, so the ids take slots 1 to 4 and the length below is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barLayout, 1);
        sViewsWithIds.put(R.id.exo_position, 2);
        sViewsWithIds.put(R.id.exo_progress, 3);
        sViewsWithIds.put(R.id.exo_duration, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutVideoClassesPreviewExoPlaybackControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutVideoClassesPreviewExoPlaybackControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants exoDuration before exoPosition, so slot 4 is passed second and slot 2
        // third; changing the table above means changing these indexes as well. A local field
        // count of 0 means nothing is observed.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (com.pelnelio.sole_v2.widget.MyDefaultTimeBar02) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the plain tag the root carried from inflation; setRootTag then attaches this
        // binding to the root so bind on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Narrows the all-bits-set starting flags to 0x1, so hasPendingBindings stays true
            // until executeBindings clears it; requestRebind schedules that pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the id and value and always reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing bound, executing only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
