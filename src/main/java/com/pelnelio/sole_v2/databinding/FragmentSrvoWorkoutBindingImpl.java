/*
 * Builds the concrete binding for fragment_srvo_workout by finding each view once and passing them
 * all to the FragmentSrvoWorkoutBinding constructor. The static table sViewsWithIds assigns each
 * view id a slot in the array that ViewDataBinding.mapBindings fills. The private constructor then
 * casts every slot to its field's type. No variable or observable is bound here, so the rebind
 * cycle only sets and clears mDirtyFlags under the lock on this.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnelio.sole_v2.R;

public class FragmentSrvoWorkoutBindingImpl extends FragmentSrvoWorkoutBinding {

  /**
   * Null because no included layouts are mapped. mapBindings receives it as is.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots 1 to 47 of the bindings array. Slot 0 is absent from the table, and the
   * constructor reads the root layout, mainLayout, from it.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Example: R.id.back maps to 26, so that view lands in bindings[26]. The private constructor
    // casts it to ImageView and passes it as the back argument.
    sViewsWithIds.put(R.id.mainLayout01, 1);
    sViewsWithIds.put(R.id.videoLayout, 2);
    sViewsWithIds.put(R.id.playerView, 3);
    sViewsWithIds.put(R.id.videoBlurImageView, 4);
    sViewsWithIds.put(R.id.blackGradient, 5);
    sViewsWithIds.put(R.id.cardProgress, 6);
    sViewsWithIds.put(R.id.img, 7);
    sViewsWithIds.put(R.id.runTitleLayout, 8);
    sViewsWithIds.put(R.id.name, 9);
    sViewsWithIds.put(R.id.reps, 10);
    sViewsWithIds.put(R.id.breakTitleLayout, 11);
    sViewsWithIds.put(R.id.breakTitle, 12);
    sViewsWithIds.put(R.id.breakTime, 13);
    sViewsWithIds.put(R.id.bottomLeftLayout, 14);
    sViewsWithIds.put(R.id.set, 15);
    sViewsWithIds.put(R.id.time, 16);
    sViewsWithIds.put(R.id.breakBtnLayout, 17);
    sViewsWithIds.put(R.id.breakBtn, 18);
    sViewsWithIds.put(R.id.breakText, 19);
    sViewsWithIds.put(R.id.backToWorkBtn, 20);
    sViewsWithIds.put(R.id.backToWorkText, 21);
    sViewsWithIds.put(R.id.resetRepsBtn, 22);
    sViewsWithIds.put(R.id.blurView, 23);
    sViewsWithIds.put(R.id.touchLayout, 24);
    sViewsWithIds.put(R.id.next, 25);
    sViewsWithIds.put(R.id.back, 26);
    sViewsWithIds.put(R.id.linearLayout6, 27);
    sViewsWithIds.put(R.id.pause, 28);
    sViewsWithIds.put(R.id.play, 29);
    sViewsWithIds.put(R.id.musicVolumeLayout, 30);
    sViewsWithIds.put(R.id.musicVolume, 31);
    sViewsWithIds.put(R.id.finish, 32);
    sViewsWithIds.put(R.id.selectExercise, 33);
    sViewsWithIds.put(R.id.ble, 34);
    sViewsWithIds.put(R.id.ttsOnOff, 35);
    sViewsWithIds.put(R.id.weightAndModelLayout, 36);
    sViewsWithIds.put(R.id.weightLayoutBg, 37);
    sViewsWithIds.put(R.id.weightLayout, 38);
    sViewsWithIds.put(R.id.weight, 39);
    sViewsWithIds.put(R.id.weightUnit, 40);
    sViewsWithIds.put(R.id.weightSide, 41);
    sViewsWithIds.put(R.id.materialDivider, 42);
    sViewsWithIds.put(R.id.modeLayoutBg, 43);
    sViewsWithIds.put(R.id.modeLayout, 44);
    sViewsWithIds.put(R.id.mode, 45);
    sViewsWithIds.put(R.id.start, 46);
    sViewsWithIds.put(R.id.switchSidesLayout, 47);
  }

  public FragmentSrvoWorkoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 48 is the array size: slots 0 to 47, one per superclass field. Editing the table without
    // also updating this size and the casts below would put views in the wrong or out-of-range
    // slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
  }
  /**
   * Arguments follow the superclass parameter order, not slot order. Passing 0 as the local field
   * count means no observable is registered.
   */
  private FragmentSrvoWorkoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[26]
      , (androidx.cardview.widget.CardView) bindings[20]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
      , (android.view.View) bindings[5]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
      , (eightbitlab.com.blurview.BlurView) bindings[23]
      , (android.widget.LinearLayout) bindings[14]
      , (androidx.cardview.widget.CardView) bindings[18]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
      , (android.widget.LinearLayout) bindings[11]
      , (com.pelnelio.sole_v2.widget.CustomBottomProgress) bindings[6]
      , (androidx.cardview.widget.CardView) bindings[32]
      , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
      , (android.widget.LinearLayout) bindings[27]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (com.google.android.material.divider.MaterialDivider) bindings[42]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
      , (android.widget.FrameLayout) bindings[44]
      , (android.view.View) bindings[43]
      , (androidx.appcompat.widget.AppCompatSeekBar) bindings[31]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
      , (android.widget.ImageView) bindings[25]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
      , (androidx.media3.ui.PlayerView) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
      , (com.google.android.material.card.MaterialCardView) bindings[22]
      , (android.widget.LinearLayout) bindings[8]
      , (androidx.cardview.widget.CardView) bindings[33]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
      , (com.google.android.material.card.MaterialCardView) bindings[36]
      , (android.widget.LinearLayout) bindings[38]
      , (android.view.View) bindings[37]
      , (android.widget.TextView) bindings[41]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
      );
    // Runs only after mapBindings has placed every view, so clearing the root's tag here cannot
    // change slot assignment.
    this.mainLayout.setTag(null);
    // Records this binding on the root view, so ViewDataBinding can find this instance again from
    // that view.
    setRootTag(root);
    // Replaces the all-ones initial mDirtyFlags with 0x1 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The same lock guards mDirtyFlags in hasPendingBindings and executeBindings. Without it, a
    // 64-bit long write could be seen half done or not at all by another thread.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true from construction until the first executeBindings, because mDirtyFlags starts
    // all ones and invalidateAll sets it to 0x1.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Starts with every bit set, so the binding already counts as pending before invalidateAll runs
   * in the constructor.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
