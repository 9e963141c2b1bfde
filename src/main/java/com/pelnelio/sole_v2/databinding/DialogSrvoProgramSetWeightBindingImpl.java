/*
 * Concrete binding for the five-wheel set-weight dialog. The public constructor maps tagged views
 * into 12 slots using the id table, and the private one casts those slots into the superclass
 * fields in its parameter order, tags the root, and schedules the first rebind. The layout has no
 * variables or observable fields, so only a single dirty flag is tracked, and executeBindings just
 * clears it.
 */
package com.pelnelio.sole_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnelio.sole_v2.R;
import com.weigan.loopview.LoopView;

public class DialogSrvoProgramSetWeightBindingImpl extends DialogSrvoProgramSetWeightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, and ids take slots 1 to 11. The wheels do not take consecutive
        // slots: loop gets 5, loop04 gets 6, loop02 gets 8, loop05 gets 9 and loop03 gets 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.CL_title, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.imageView16, 4);
        sViewsWithIds.put(R.id.loop, 5);
        sViewsWithIds.put(R.id.loop04, 6);
        sViewsWithIds.put(R.id.unit, 7);
        sViewsWithIds.put(R.id.loop02, 8);
        sViewsWithIds.put(R.id.loop05, 9);
        sViewsWithIds.put(R.id.loop03, 10);
        sViewsWithIds.put(R.id.apply, 11);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public DialogSrvoProgramSetWeightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the largest slot (11, apply) plus one for the root. This count and the id table
        // must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogSrvoProgramSetWeightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so slot order jumps around. The third
        // through seventh wheel arguments come from slots 5, 8, 10, 6 and 9, which puts loop03 at
        // slot 10 and loop04 at slot 6. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (AppCompatButton) bindings[11]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (LoopView) bindings[5]
            , (LoopView) bindings[8]
            , (LoopView) bindings[10]
            , (LoopView) bindings[6]
            , (LoopView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
        );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag links the root back to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 ("_all") is the only flag, so setting it marks the whole layout dirty
                // before requestRebind schedules a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any bit is set. The all-ones start value makes this true from
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id and value are ignored, and true is returned for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a rebind only resets the flags under the shared lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): _all
    flag mapping end*/
}
