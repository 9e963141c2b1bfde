/*
 * Holds non-null references to the views of the fragment_profileinfo_setting layout and supplies
 * the static entry points that create or attach a binding for it. Each inflate or bind overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and forwards to a
 * deprecated overload. That overload hands R.layout.fragment_profileinfo_setting to
 * ViewDataBinding. The class is abstract: a subclass locates the views and passes them to the
 * protected constructor, which stores each one in a public final field exactly once.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelnelio.sole_v2.R;

/**
 * Widgets are exposed as public final fields rather than getters, so fragment code reads, for
 * example, edtName or txtSave straight from the binding, and each field keeps pointing at the same
 * view for the binding's lifetime.
 */
public abstract class FragmentProfileinfoSettingBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout Birthday;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout Email;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout Height;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout ID;

  @NonNull
  public final LinearLayout LLAccountsetting;

  @NonNull
  public final LinearLayout LLDeleteAccount;

  @NonNull
  public final LinearLayout LLPersonalinfo;

  @NonNull
  public final LinearLayout LLPhysicaldata;

  @NonNull
  public final LinearLayout LLProfileslinked;

  @NonNull
  public final LinearLayout LLResetPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout Name;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout Weight;

  @NonNull
  public final ImageView back;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtBirthday;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtHeight;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtId;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtName;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtWeight;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollView;

  @NonNull
  public final RadioButton rdbFemale;

  @NonNull
  public final RadioButton rdbMale;

  @NonNull
  public final RadioGroup sexGroup;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout tobBar;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtDeleteAccount;

  @NonNull
  public final TextView txtPersonalinfo;

  @NonNull
  public final TextView txtPhysicaldata;

  @NonNull
  public final TextView txtProfilesTitle;

  @NonNull
  public final TextView txtResetpassword;

  @NonNull
  public final TextView txtSave;

  /**
   * A subclass must pass views in exactly this order. Many arguments share a type: six
   * TextInputLayout, six TextInputEditText, six LinearLayout and eight TextView. Swapping two of
   * the same type still compiles but wires a field to the wrong view. _localFieldCount is the
   * number of observable fields the base class tracks.
   */
  protected FragmentProfileinfoSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout Birthday, TextInputLayout Email, TextInputLayout Height,
      TextInputLayout ID, LinearLayout LLAccountsetting, LinearLayout LLDeleteAccount,
      LinearLayout LLPersonalinfo, LinearLayout LLPhysicaldata, LinearLayout LLProfileslinked,
      LinearLayout LLResetPassword, TextInputLayout Name, TextInputLayout Weight, ImageView back,
      TextInputEditText edtBirthday, TextInputEditText edtEmail, TextInputEditText edtHeight,
      TextInputEditText edtId, TextInputEditText edtName, TextInputEditText edtWeight,
      ImageView imageView3, ImageView imageView4, RecyclerView list,
      NestedScrollView nestedScrollView, RadioButton rdbFemale, RadioButton rdbMale,
      RadioGroup sexGroup, View statusBarHeight, TextView textView3,
      ConstraintLayout tobBar, TextView txtCancel, TextView txtDeleteAccount,
      TextView txtPersonalinfo, TextView txtPhysicaldata, TextView txtProfilesTitle,
      TextView txtResetpassword, TextView txtSave) {
    // The root view, binding component and observed-field count go to ViewDataBinding before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.Birthday = Birthday;
    this.Email = Email;
    this.Height = Height;
    this.ID = ID;
    this.LLAccountsetting = LLAccountsetting;
    this.LLDeleteAccount = LLDeleteAccount;
    this.LLPersonalinfo = LLPersonalinfo;
    this.LLPhysicaldata = LLPhysicaldata;
    this.LLProfileslinked = LLProfileslinked;
    this.LLResetPassword = LLResetPassword;
    this.Name = Name;
    this.Weight = Weight;
    this.back = back;
    this.edtBirthday = edtBirthday;
    this.edtEmail = edtEmail;
    this.edtHeight = edtHeight;
    this.edtId = edtId;
    this.edtName = edtName;
    this.edtWeight = edtWeight;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.list = list;
    this.nestedScrollView = nestedScrollView;
    this.rdbFemale = rdbFemale;
    this.rdbMale = rdbMale;
    this.sexGroup = sexGroup;
    this.statusBarHeight = statusBarHeight;
    this.textView3 = textView3;
    this.tobBar = tobBar;
    this.txtCancel = txtCancel;
    this.txtDeleteAccount = txtDeleteAccount;
    this.txtPersonalinfo = txtPersonalinfo;
    this.txtPhysicaldata = txtPhysicaldata;
    this.txtProfilesTitle = txtProfilesTitle;
    this.txtResetpassword = txtResetpassword;
    this.txtSave = txtSave;
  }

  /**
   * Inflates a fresh tree. As with LayoutInflater.inflate, root supplies layout params, and when
   * attachToRoot is true it also becomes the new tree's parent.
   */
  @NonNull
  public static FragmentProfileinfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileinfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return the binding for the inflated root
    // already typed as this class.
    return ViewDataBinding.<FragmentProfileinfoSettingBinding>inflateInternal(inflater, R.layout.fragment_profileinfo_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileinfoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The component overload this reaches passes a null parent and false, so the returned tree is
    // detached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileinfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileinfoSettingBinding>inflateInternal(inflater, R.layout.fragment_profileinfo_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; view should be that layout's root.
   */
  public static FragmentProfileinfoSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileinfoSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static base bind returns ViewDataBinding, hence the cast; the layout id tells the
    // library which layout the view came from.
    return (FragmentProfileinfoSettingBinding)bind(component, view, R.layout.fragment_profileinfo_setting);
  }
}
