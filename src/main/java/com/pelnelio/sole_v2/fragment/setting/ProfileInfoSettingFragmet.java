/*
 * Shows and edits the signed-in member's profile: name, account, birthday, sex, height and weight.
 * It also lists linked devices and offers account deletion, password reset and device unlinking.
 * onStart fetches fresh member data into Global and then posts initViews, which wires listeners
 * and calls setData to fill the fields from Global and setList to build the device list. Height
 * and weight fields drop their unit suffix while focused and are validated by check_height and
 * check_weight when focus leaves. Save runs registUpdate, which reads the fields back, converts
 * units when Global.getUnitType() is true, validates again and sends the update; server callbacks
 * post view changes to the root view.
 */
package com.pelnelio.sole_v2.fragment.setting;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.textfield.TextInputLayout;
import com.pelnelio.sole_v2.Global;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.adapter.ProfilesLinkedAdapter;
import com.pelnelio.sole_v2.api.Execute;
import com.pelnelio.sole_v2.customView.CustomSelectDateFullView;
import com.pelnelio.sole_v2.customView.CustomSelectHeight;
import com.pelnelio.sole_v2.customView.DialogImgView;
import com.pelnelio.sole_v2.customView.DialogView;
import com.pelnelio.sole_v2.data.json.BasicData;
import com.pelnelio.sole_v2.data.json.MemberData;
import com.pelnelio.sole_v2.databinding.FragmentProfileinfoSettingBinding;
import com.pelnelio.sole_v2.fragment.ChooseSignupLoginFragment;
import com.pelnelio.sole_v2.fragment.base.BaseFragment;
import com.pelnelio.sole_v2.fragment.login.LoginFragment;
import com.pelnelio.sole_v2.fragment.login.ReSetPasswordFragment;
import com.pelnelio.sole_v2.helper.SharedPreferencesHelper;
import com.pelnelio.sole_v2.listener.OnItemClickListener;
import com.pelnelio.sole_v2.listener.SelectDateViewListener;
import com.pelnelio.sole_v2.listener.SelectHeightViewListener;
import com.pelnelio.sole_v2.tools.CalendarTool;
import com.pelnelio.sole_v2.tools.CheckTools;
import com.pelnelio.sole_v2.tools.KeyboardHideTool;
import com.pelnelio.sole_v2.tools.UnitConversion;
import com.pelnelio.sole_v2.type.DialogType;
import com.pelnelio.sole_v2.type.ForgotPasswordType;
import com.pelnelio.sole_v2.type.RegisterType;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import timber.log.Timber;

public class ProfileInfoSettingFragmet extends BaseFragment implements View.OnFocusChangeListener {

  /**
   * The binding is kept across view recreation unless isFirstCreate is set, so onCreateView can
   * return the same hierarchy with its entered text still in place.
   */
  private FragmentProfileinfoSettingBinding binding;

  private final String TAG = "ProfileInfoSettingFragmet";

  private String[] myArray;
  /**
   * Birthday as year/month/day joined by slashes, for example "1990/05/17"; setData and the date
   * picker both write it, and registUpdate sends it as is, which may be null if neither has run.
   */
  String birthDay;
  /**
   * Stored height as received from the server, or the result of UnitConversion.getCm after the
   * picker confirms; registUpdate sends this field unchanged when Global.getUnitType() is true.
   */
  String height = null;
  String weight = null;
  private boolean check_confirm = false;

  /**
   * Receives the feet and inches chosen in the height picker, which only opens when
   * Global.getUnitType() is true.
   */
  private final SelectHeightViewListener selectHeightViewListener = new SelectHeightViewListener() {
    @Override
    public void onConfirm(String ft, String in) {
      binding.edtHeight.setText(ft + getString(R.string.ft) + " " + in + activity.getString(R.string.in));
      // The displayed text keeps feet and inches, while the converted value goes into the height
      // field so registUpdate can send it without parsing the text back.
      height = UnitConversion.getCm(ft, in, 2);
    }

    @Override
    public void onCancel() {
    }
  };

  /**
   * Receives the date chosen in the full-screen date picker opened from the birthday field's touch
   * listener.
   */
  private final SelectDateViewListener selectDateViewListener = new SelectDateViewListener() {
    @Override
    public void onConfirm(String year, String month, String day) {
      // Two formats are kept: slash-joined year/month/day for the server, and month/day/year for
      // display; picking 1990, 05, 17 stores "1990/05/17" and shows "05/17/1990".
      birthDay = year + "/" + month + "/" + day;
      binding.edtBirthday.setText(month + "/" + day + "/" + year);
    }

    @Override
    public void onCancel() {
    }
  };

  /**
   * The binding is inflated only on the first creation or when none exists; otherwise the earlier
   * root view is returned as it was.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    if (isFirstCreate || binding == null) {
      binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profileinfo_setting, container, false);
    }
    return binding.getRoot();
  }

  @Override
  public boolean isNotAnimations() {
    return false;
  }

  @Override
  public boolean isHaveBottomTabBar() {
    return false;
  }

  @Override
  public boolean isNotAddToBackStack() {
    return false;
  }

  /**
   * Runs once from BaseFragment and again after each successful getMemberInfo, so every step here
   * must be safe to repeat: listeners are simply replaced and the end icons are reset to the edit
   * pencil.
   */
  @Override
  public void initViews() {
    setStatusBarViewHeight(binding.statusBarHeight);
    binding.back.setOnClickListener(this);
    binding.txtSave.setOnClickListener(this);
    binding.txtCancel.setOnClickListener(this);
    binding.edtName.setOnFocusChangeListener(this);
    binding.edtEmail.setOnFocusChangeListener(this);
    binding.edtBirthday.setOnFocusChangeListener(this);
    binding.edtHeight.setOnFocusChangeListener(this);
    binding.edtWeight.setOnFocusChangeListener(this);

    binding.LLDeleteAccount.setOnClickListener(this);
    binding.LLResetPassword.setOnClickListener(this);

    binding.Name.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
    binding.Name.setEndIconDrawable(R.drawable.ic_edit_bcbcbc_12dp);
    binding.Birthday.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
    binding.Birthday.setEndIconDrawable(R.drawable.ic_edit_bcbcbc_12dp);
    binding.Height.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
    binding.Height.setEndIconDrawable(R.drawable.ic_edit_bcbcbc_12dp);
    binding.Weight.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
    binding.Weight.setEndIconDrawable(R.drawable.ic_edit_bcbcbc_12dp);

    myArray = new String[]{activity.getString(R.string.january), activity.getString(R.string.february),
        activity.getString(R.string.march), activity.getString(R.string.april), activity.getString(R.string.may),
        activity.getString(R.string.june), activity.getString(R.string.july), activity.getString(R.string.august),
        activity.getString(R.string.september), activity.getString(R.string.october), activity.getString(R.string.november),
        activity.getString(R.string.december)};

    // setData runs before the sex-group listener is attached on the first call, so pre-checking
    // the radio button does not reveal Save and Cancel.
    setData();

    // Any real change of the checked radio button puts the screen into edit mode: Save and Cancel
    // appear and the back arrow is hidden.
    binding.sexGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup radioGroup, int id) {
        switch (id) {
          // RadioGroup reports -1 when the check is cleared; that is not treated as an edit.
          case -1:

            return;
          default:
            binding.txtCancel.setVisibility(View.VISIBLE);
            binding.txtSave.setVisibility(View.VISIBLE);
            binding.back.setVisibility(View.GONE);
            break;
        }

      }
    });

    // The height picker replaces typing only when Global.getUnitType() is true at initViews time;
    // otherwise the field is edited as plain text.
    if (Global.getUnitType()) {
      binding.edtHeight.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
          // The unit type is checked again on every touch. Returning true consumes the event so no
          // keyboard opens, and the picker opens only on ACTION_UP, so one tap opens it once.
          if (Global.getUnitType()) {
            binding.edtHeight.requestFocus();
            KeyboardHideTool.hideSoftInput(activity);
            if (event.getAction() == MotionEvent.ACTION_UP) {
              showSelectHeightView();
            }
            return true;
          } else {
            return false;
          }
        }
      });
    }

    // The birthday field is never typed into. Every touch is consumed, and on ACTION_UP the date
    // picker opens seeded with the current birthDay string.
    binding.edtBirthday.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
          binding.edtBirthday.requestFocus();
          CustomSelectDateFullView customSelectDateFullView = new CustomSelectDateFullView(activity);
          customSelectDateFullView.setListener(selectDateViewListener);
          customSelectDateFullView.setNowDay(birthDay);
          activity.changeViewManager.changePage(customSelectDateFullView);
        }
        return true;
      }
    });

  }

  /**
   * Member data is refreshed each time the fragment starts, with the load dialog shown; the
   * response rebuilds the screen through initViews.
   */
  @Override
  public void onStart() {
    super.onStart();
    getMemberInfo(true);
  }

  /**
   * 获取会员信息
   */
  private void getMemberInfo(boolean isSowLoadDialog) {
    // With no member data there is no user id to query, so nothing is fetched and the load dialog
    // is never shown.
    if (Global.getMemberData() == null) {
      return;
    }
    if (isSowLoadDialog) {
      activity.showLoadDialog();
    }
    Execute.getInstance().getMemberInfo(Global.getMemberData().getSys_response_data().getGuseruuid(), new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        Timber.e(e);
        activity.cancelLoadDialog();
        activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        try {
          activity.cancelLoadDialog();
          MemberData memberData = MemberData.objectFromData(response.body().string());
          if (memberData.getSys_response_message().getCode().equals("1") && memberData.getSys_response_data() != null) {
            Global.setMemberData(memberData);
            // The view rebuild is posted to the root view so it runs on the UI thread, after
            // Global already holds the new member data that setData reads.
            binding.getRoot().post(new Runnable() {
              @Override
              public void run() {
                initViews();
              }
            });
          } else {
            // A non-"1" code or a missing data object leaves Global unchanged and shows the
            // network message with the server code appended.
            activity.showBaseDialog(activity.getString(R.string.network_exception) + memberData.getSys_response_message().getCode(), activity.getString(R.string.confirm), null);
          }
        } catch (Exception e) {
          Timber.e(e);
          activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
        }
      }
    });
  }

  /**
   * Fills every field from Global member data. Each value is written only when the stored string
   * is non-empty, so fields left empty keep whatever text they already had.
   */
  private void setData() {
    if (Global.getMemberData() == null) {
      return;
    }

    // The stored birthday is parsed as yyyy-MM-dd only to check that it is a valid date and to
    // format it for display; a parse failure leaves date null and the birthday field untouched.
    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
    Date date = null;
    try {
      date = simpleDateFormat2.parse(Global.getMemberData().getSys_response_data().getBirthday());
    } catch (ParseException e) {
      e.printStackTrace();
    }
// ID
    if (Global.getMemberData().getSys_response_data().getRegist_type().equals(RegisterType.NORMAL.toString())) {
      // For a normal registration the account is shown in the read-only email field and the ID row
      // is hidden.
      binding.ID.setVisibility(View.GONE);
      binding.edtEmail.setEnabled(false);
      if (!Global.getMemberData().getSys_response_data().getAccount().isEmpty()) {
        binding.edtEmail.setText(Global.getMemberData().getSys_response_data().getAccount());
      }
    } else {
      // Other registration types hide the password reset row and the email row and show the
      // account in the read-only ID field.
      binding.LLResetPassword.setVisibility(View.GONE);
      binding.Email.setVisibility(View.GONE);
      binding.edtId.setEnabled(false);
      if (!Global.getMemberData().getSys_response_data().getAccount().isEmpty()) {
        // The account is split at "@". For example "12345@facebook" puts "12345" in the field and,
        // because the upper-cased second part matches FACEBOOK, uses the facebook_id hint; any
        // other second part gets the google_id hint.
        String[] mString = Global.getMemberData().getSys_response_data().getAccount().split("@");
        if (mString.length > 0) {
          if (mString[1].toUpperCase().equals("FACEBOOK")) {
            Log.e(TAG, "FACEBOOK");
            binding.ID.setHint(activity.getString(R.string.facebook_id));
          } else {
            Log.e(TAG, "GOOGLE");
            binding.ID.setHint(activity.getString(R.string.google_id));
          }
          binding.edtId.setText(mString[0]);
        }
      }
    }

    if (!Global.getMemberData().getSys_response_data().getName().isEmpty()) {
      binding.edtName.setText(Global.getMemberData().getSys_response_data().getName());
    }
    if (date != null && !Global.getMemberData().getSys_response_data().getBirthday().isEmpty()) {
      // Dashes become slashes so the stored "1990-05-17" matches the picker's "1990/05/17" form
      // held in birthDay.
      birthDay = Global.getMemberData().getSys_response_data().getBirthday().replace("-", "/");
      binding.edtBirthday.setText(CalendarTool.getDateToDateStr11(date));
    }

    // The unit suffix chosen here is appended to the weight text and later stripped again by
    // onFocusChange and registUpdate.
    String kg = " " + activity.getString(R.string.kg);
    if (Global.getUnitType()) {
      kg = " " + activity.getString(R.string.lb);
    }

    if (!Global.getMemberData().getSys_response_data().getWeight().isEmpty()) {
      if (Global.getUnitType()) {
        float weight_float;
        // In this mode the stored weight goes through UnitConversion.getLb before display; a parse
        // failure shows 0.
        String weight_lb = UnitConversion.getLb(Global.getMemberData().getSys_response_data().getWeight());
        try {
          weight_float = Float.parseFloat(weight_lb);
        } catch (Exception e) {
          e.printStackTrace();
          weight_float = 0;
        }
        // "#0" with HALF_UP shows whole numbers only, for example 70.5 becomes "71" and 70.4
        // becomes "70"; English symbols keep the decimal point regardless of device locale.
        DecimalFormat mDecimalFormat = new DecimalFormat("#0");
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
        mDecimalFormat.setDecimalFormatSymbols(symbols);//Prevents decimals from converting to commas instead of decimal points
        mDecimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        binding.edtWeight.setText(mDecimalFormat.format(weight_float) + kg);
      } else {
        float weight_float;
        String weight_lb = Global.getMemberData().getSys_response_data().getWeight();
        try {
          weight_float = Float.parseFloat(weight_lb);
        } catch (Exception e) {
          e.printStackTrace();
          weight_float = 0;
        }
        DecimalFormat mDecimalFormat = new DecimalFormat("#0");
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
        mDecimalFormat.setDecimalFormatSymbols(symbols);//Prevents decimals from converting to commas instead of decimal points
        mDecimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        binding.edtWeight.setText(mDecimalFormat.format(weight_float) + kg);
      }
    }

    if (!Global.getMemberData().getSys_response_data().getHeight().isEmpty()) {
      // The field takes the stored height here, so an imperial-mode save sends this value
      // unchanged unless the picker has replaced it.
      height = Global.getMemberData().getSys_response_data().getHeight();
      if (Global.getUnitType()) {
        float heightft = 0;
        float heightin = 0;
        String height_ft = UnitConversion.getFt(Global.getMemberData().getSys_response_data().getHeight());
        String height_in = UnitConversion.getHeightIn(Global.getMemberData().getSys_response_data().getHeight());
        try {
          heightft = Float.parseFloat(height_ft);
        } catch (Exception e) {
          e.printStackTrace();
          heightft = 0;
        }
        try {
          heightin = Float.parseFloat(height_in);
        } catch (Exception e) {
          e.printStackTrace();
        }

        DecimalFormat mDecimalFormat = new DecimalFormat("#0");
        DecimalFormat mDecimalFormatPar = new DecimalFormat("#0");
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
        mDecimalFormat.setDecimalFormatSymbols(symbols);//Prevents decimals from converting to commas instead of decimal points
        mDecimalFormatPar.setDecimalFormatSymbols(symbols);
        mDecimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        // Feet are truncated and inches rounded half up. If getFt yields 5.9 and getHeightIn
        // yields 7.5, the field shows 5 ft and 8 in.
        mDecimalFormatPar.setRoundingMode(RoundingMode.DOWN);

        binding.edtHeight.setText(mDecimalFormatPar.format(heightft) + activity.getString(R.string.ft) + " " + mDecimalFormat.format(heightin) + activity.getString(R.string.in));
        Log.d(TAG, "ft_in:" + height_ft + "ft" + height_in + "in");

      } else {
        // In the metric branch the stored height is shown as a whole number with the cm suffix,
        // for example 187.6 shows as 188; an unparsable value shows 0.
        float heightcm = 0;
        try {
          heightcm = Float.parseFloat(Global.getMemberData().getSys_response_data().getHeight());
        } catch (Exception e) {
          e.printStackTrace();
        }
        DecimalFormat mDecimalFormat = new DecimalFormat("#0");
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
        mDecimalFormat.setDecimalFormatSymbols(symbols);//Prevents decimals from converting to commas instead of decimal points
        mDecimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        binding.edtHeight.setText(mDecimalFormat.format(heightcm) + " " + getString(R.string.cm));
      }

    }
    // Only "M" selects male; any other non-empty value selects female.
    if (!Global.getMemberData().getSys_response_data().getSex().isEmpty()) {
      if (Global.getMemberData().getSys_response_data().getSex().equals("M")) {
        binding.rdbMale.setChecked(true);
      } else {
        binding.rdbFemale.setChecked(true);
      }
    }

    // The linked-device list is rebuilt last, after all field values are set.
    setList();

  }

  /**
   * The adapter is cleared first, so a refresh never shows the old device list while the new one
   * is built.
   */
  private void setList() {
    binding.list.setAdapter(null);
    if (Global.getMemberData() == null) {
      return;
    }
    // Vertical scrolling is disabled on the list's layout manager.
    binding.list.setLayoutManager(new LinearLayoutManager(activity) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    });
    // A non-null empty device list hides the whole linked-profiles section and stops here.
    if (Global.getMemberData().getSys_response_data().getSync_device_list() != null &&
        Global.getMemberData().getSys_response_data().getSync_device_list().size() <= 0) {
      binding.LLProfileslinked.setVisibility(View.GONE);
      return;
    }
    binding.LLProfileslinked.setVisibility(View.VISIBLE);
    ProfilesLinkedAdapter adapter = new ProfilesLinkedAdapter(Global.getMemberData().getSys_response_data().getSync_device_list());
    adapter.setOnItemClickListener(profileLinkClickListener);
    binding.list.setAdapter(adapter);
  }

  /**
   * Tapping a linked device opens the unlink confirmation dialog, which is given
   * onItemClickListener and the tapped position.
   */
  private final OnItemClickListener profileLinkClickListener = new OnItemClickListener() {
    @Override
    public void onClick(int position) {
      DialogView dialogView = new DialogView(activity, onItemClickListener, DialogType.UNLINK_PROFILE);
      dialogView.setDeletePos(position);
      activity.changeViewManager.changePage(dialogView);
    }

    @Override
    public void onClick(int position, String deviceNo) {

    }
  };

  /**
   * The picker is seeded from the stored member height, not from the field text, so after an
   * unsaved pick it reopens at the saved value.
   */
  private void showSelectHeightView() {
    // Both parts default to "0" when there is no member data or no stored height.
    String ft = "0";
    String in = "0";
    if (Global.getMemberData() != null) {
      if (Global.getMemberData().getSys_response_data().getHeight() != null && Global.getMemberData().getSys_response_data().getHeight().length() > 0) {
        ft = UnitConversion.getFt(Global.getMemberData().getSys_response_data().getHeight());
        in = UnitConversion.getHeightIn(Global.getMemberData().getSys_response_data().getHeight());
      }
    }
    float ft_float = 0;
    float in_float = 0;

    try {
      ft_float = Float.parseFloat(ft);
    } catch (Exception e) {
      e.printStackTrace();
      ft_float = 0;
    }

    try {
      in_float = Float.parseFloat(in);
    } catch (Exception e) {
      e.printStackTrace();
    }
    CustomSelectHeight customSelectHeight = new CustomSelectHeight(activity);
    customSelectHeight.setListener(selectHeightViewListener);
    // Feet are rounded down and inches half up, matching the text setData shows; for example 5.9
    // ft and 7.5 in start the picker at 5 and 8.
    customSelectHeight.setStartValue(
        BigDecimal.valueOf(ft_float).setScale(0, RoundingMode.DOWN).intValue(),
        BigDecimal.valueOf(in_float).setScale(0, RoundingMode.HALF_UP).intValue());
    activity.changeViewManager.changePage(customSelectHeight);
  }


  /**
   * Reads the edited fields, converts and validates them, and sends the profile update. It is
   * called by Save and again after a successful re-login.
   */
  private void registUpdate() {
    // Sex defaults to "M" and becomes "F" only when the female button is checked, so an unchecked
    // group sends "M".
    String sex = "M";
    if (binding.rdbFemale.isChecked()) {
      sex = "F";
    }
    // This return comes after sex is read but before anything is sent or shown, so without member
    // data Save does nothing.
    if (Global.getMemberData() == null || Global.getMemberData().getSys_response_data() == null) {
      return;
    }
    String name = null;
    String mHeight = null;
    String mWeight = null;
    // A blank name is sent as null rather than as an empty string.
    if (binding.edtName.getText() != null && binding.edtName.getText().toString().trim().length() > 0) {
      name = binding.edtName.getText().toString().trim();
    }

    if (Global.getUnitType()) {
      // Imperial height comes from the height field, not from the text, because the text holds
      // feet and inches.
      mHeight = height;
      String lb = " " + getString(R.string.lb);
      if (binding.edtWeight.getText() != null && binding.edtWeight.getText().toString().trim().length() > 0) {
        // The lb suffix is stripped and the number converted through UnitConversion.getKg with 2
        // as its third argument, so the value sent and validated is the converted one.
        mWeight = UnitConversion.getKg(binding.edtWeight.getText().toString().replaceAll(lb, ""), 2).trim();
      }
    } else {
      // In metric mode the height text is sent after removing the cm suffix; an empty field gives
      // an empty mHeight, which skips the height check below.
      String cm = " " + getString(R.string.cm);
      if (binding.edtHeight.getText() != null) {
        mHeight = binding.edtHeight.getText().toString().trim().replaceAll(cm, "");
      }
      String kg = " " + getString(R.string.kg);
      if (binding.edtWeight.getText() != null && binding.edtWeight.getText().toString().trim().length() > 0) {
        mWeight = binding.edtWeight.getText().toString().replaceAll(kg, "").trim();
      }
    }
    // These locals shadow the height and weight fields; from here on, height means the parsed
    // number only.
    double height = 0;
    double weight = 0;
    if (mHeight != null && !mHeight.isEmpty()) {
      try {
        height = Double.parseDouble(mHeight);
      } catch (Exception e) {
        e.printStackTrace();
        height = 0;
      }
      // Unparsable text becomes 0, which fails the metric range check (61 to 272) and stops the
      // save before any request. In imperial mode check_height always passes.
      if (!check_height(height)) {
        return;
      }
    }

    if (mWeight != null && !mWeight.isEmpty()) {
      try {
        weight = Double.parseDouble(mWeight);
      } catch (Exception e) {
        e.printStackTrace();
        weight = 0;
      }

      // A weight of 0 or below, including unparsable text turned into 0, fails check_weight and
      // cancels the save.
      if (!check_weight(weight)) {
        return;
      }
    }

    // The three-character birthDay string and the nulls are passed in the order
    // Execute.registUpdate defines; the access token from the current member data authorises the
    // call.
    activity.showLoadDialog();
    Execute.getInstance().registUpdate(
        Global.getMemberData().getSys_response_data().getGuseruuid(),
        null,
        null,
        null,
        name,
        sex,
        mHeight,
        mWeight,
        birthDay,
        null,
        Global.getMemberData().getSys_response_data().getUser_access_token(),
        new Callback() {
          @Override
          public void onFailure(Call call, IOException e) {
            //伺服器斷線
            Log.e(TAG, "registUpdate -> onFailure Exception=" + e.toString());
            e.printStackTrace();
            activity.cancelLoadDialog();
            activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
          }

          @Override
          public void onResponse(Call call, Response response) throws IOException {
            try {
              activity.cancelLoadDialog();
              String data = response.body().string();
              Log.d(TAG, "registUpdate -> onResponse data=" + data);
              MemberData memberData = MemberData.objectFromData(data);
              // On success only Global is updated; the visible fields, the Save and Cancel buttons
              // and the back arrow stay as they are.
              if (memberData.getSys_response_message().getCode().equals("1") && memberData.getSys_response_data() != null) {
                Global.setMemberData(memberData);
              } else {
                // Any other code, or a missing data object, shows update_error without touching
                // Global.
                activity.showBaseDialog(activity.getString(R.string.update_error), activity.getString(R.string.confirm), null);
              }
            } catch (Exception e) {
              Log.e(TAG, "registUpdate -> onResponse Exception" + e);
              activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
            }
          }
        });
  }

  /**
   * Deletes the member on the server; on success it logs the user out locally and returns to the
   * sign-up or login choice screen.
   */
  private void deleteAccount() {
    if (Global.getMemberData() == null) {
      return;
    }
    activity.showLoadDialog();
    Execute.getInstance().deleteMember(Global.getMemberData().getSys_response_data().getGuseruuid(), new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        //伺服器斷線
        Log.e(TAG, "deleteAccount -> onFailure Exception=" + e.toString());
        e.printStackTrace();
        activity.cancelLoadDialog();
        activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        try {
          activity.cancelLoadDialog();
          String data = response.body().string();
          Log.d(TAG, "deleteAccount -> onResponse data=" + data);
          BasicData basicData = BasicData.objectFromData(data);
          if (basicData.getSys_response_message().getCode().equals("1")) {
            // Teardown is posted to the root view so the navigation and view calls run on the UI
            // thread.
            binding.getRoot().post(new Runnable() {
              @Override
              public void run() {
                // The sign-in client that matches the stored registration type is signed out;
                // normal accounts skip both calls.
                RegisterType mRegisterType = SharedPreferencesHelper.getRegisterType(activity);
                if (mRegisterType == RegisterType.GOOGLE) {
                  activity.googleSignInClient.signOut();
                }
                if (mRegisterType == RegisterType.FACEBOOK) {
                  activity.fbLoginManager.logOut();
                }
                // Session id, Global member data and the stored account, login token and type are
                // all cleared before navigating away.
                Execute.getInstance().setSessionId(null);
                Global.setMemberData(null);
                SharedPreferencesHelper.clearAccount(activity);
                SharedPreferencesHelper.clearLoginToken(activity);
                SharedPreferencesHelper.clearType(activity);
                // All three BLE connections are dropped because their member is gone.
                activity.bleManager.bleFtmsDisconnect();
                activity.bleManager.bleHrDisconnect();
                activity.bleManager.bleSrvoDisconnect();
                // The overlay page (the delete dialog) is closed first; then two back presses
                // leave this screen before the choice fragment is pushed.
                activity.changeViewManager.closePage();
                activity.onBackPressed();
                activity.onBackPressed();
                activity.changeFragmentManager.changePage(new ChooseSignupLoginFragment());
              }
            });
          } else {
            // A non-"1" code keeps the account and shows delete_error followed by the server code.
            activity.showBaseDialog(activity.getString(R.string.delete_error) + " " + basicData.getSys_response_message().getCode(), activity.getString(R.string.confirm), null);
          }

        } catch (Exception e) {
          Log.e(TAG, "deleteAccount -> onResponse Exception" + e);
          activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
        }
      }
    });
  }

  /**
   * 忘記密碼
   */
  private void forgetPassword() {
    // Sends a reset request for the address in the read-only email field. This row is only visible
    // for normal registrations, set up in setData.
    if (binding.edtEmail.getText() == null) {
      return;
    }
    activity.showLoadDialog();
    // The second argument is a fixed "sole" string passed to Execute.forgetPassword.
    Execute.getInstance().forgetPassword(binding.edtEmail.getText().toString().trim(), "sole", new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        //伺服器斷線
        Log.e(TAG, "forgetPassword -> onFailure Exception=" + e.toString());
        e.printStackTrace();
        activity.cancelLoadDialog();
        activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        try {
          activity.cancelLoadDialog();
          String data = response.body().string();
          Log.d(TAG, "forgetPassword -> onResponse data=" + data);
          BasicData basicData = BasicData.objectFromData(data);
          if (basicData.getSys_response_message().getCode().equals("1")) {

            // On success the user is logged out locally, two back presses leave this screen, and
            // three pages are pushed in order, so the reset page sits on top with login and the
            // choice screen beneath it.
            binding.getRoot().post(new Runnable() {
              @Override
              public void run() {
                Execute.getInstance().setSessionId(null);
                Global.setMemberData(null);
                SharedPreferencesHelper.clearAccount(activity);
                SharedPreferencesHelper.clearLoginToken(activity);
                SharedPreferencesHelper.clearType(activity);
                activity.onBackPressed();
                activity.onBackPressed();
                activity.changeFragmentManager.changePage(new ChooseSignupLoginFragment());
                activity.changeFragmentManager.changePage(new LoginFragment());
                activity.changeFragmentManager.changePage(new ReSetPasswordFragment(ForgotPasswordType.Sent));
              }
            });
          } else if (basicData.getSys_response_message().getCode().equals("-11")) {
            // Code "-11" opens the reset page in its NotFound state without logging the user out.
            activity.changeFragmentManager.changePage(new ReSetPasswordFragment(ForgotPasswordType.NotFound));
          } else {
            // Any other code shows the network message without logging out.
            activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
          }
        } catch (Exception e) {
          Log.e(TAG, "forgetPassword -> onResponse Exception" + e);
          activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
        }
      }
    });
  }

  /**
   * Re-authenticates with the given account and password; on success the pending profile update is
   * sent through registUpdate.
   */
  public void login(String account, String password, RegisterType mRegisterType) {
    activity.showLoadDialog();
    Execute.getInstance().login(account, password,
        mRegisterType.toString(),
        null,
        null, new Callback() {
          @Override
          public void onFailure(Call call, IOException e) {
            //伺服器斷線
            Timber.e(e.fillInStackTrace());
            e.printStackTrace();
            activity.cancelLoadDialog();
            activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
          }

          @Override
          public void onResponse(Call call, Response response) throws IOException {
            try {
              activity.cancelLoadDialog();
              String data = response.body().string();
              MemberData memberData = MemberData.objectFromData(data);
              if (memberData.getSys_response_message().getCode().equals("1") && memberData.getSys_response_data() != null) {
                // The training login call is fire-and-forget: its response is ignored and a
                // failure is only logged.
                Execute.getInstance().srTrainingUserLogin(memberData.getSys_response_data().getGuseruuid(), new Callback() {
                  @Override
                  public void onFailure(Call call, IOException e) {
                    Timber.e(e.fillInStackTrace());
                  }

                  @Override
                  public void onResponse(Call call, Response response) throws IOException {

                  }
                });
                // The login response is not stored; registUpdate afterwards still uses the member
                // data and access token already held in Global.
                binding.getRoot().post(new Runnable() {
                  @Override
                  public void run() {
                    activity.changeViewManager.closePage();
                    check_confirm = true;
                    registUpdate();
                  }
                });
              } else {
                // Any non-"1" code or missing data is reported with the password_error5 message.
                activity.showBaseDialog(activity.getString(R.string.password_error5), activity.getString(R.string.confirm), null);
              }

            } catch (Exception e) {
              Timber.e(e.fillInStackTrace());
              activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
            }
          }
        });
  }

  /**
   * Receives results from the DialogView pages this fragment opens; the numeric index or position
   * decides the action.
   */
  private final OnItemClickListener onItemClickListener = new OnItemClickListener() {
    @Override
    public void onClick(int index) {
      // -1 closes the overlay page and 100 deletes the account; other single-argument indexes do
      // nothing.
      if (index == -1) {
        activity.changeViewManager.closePage();
      } else if (index == 100) {
        deleteAccount();
      }
    }

    @Override
    public void onClick(int position, String deviceNo) {
      if (Global.getMemberData() == null) {
        return;
      }
      if (position == 101) {
        activity.changeViewManager.closePage();
        try {
          // In the 101 branch, deviceNo holds a list index as text. It is parsed as an integer and
          // used to pick the entry whose device number is unlinked. A bad index or number is
          // caught and only logged.
          deleteSyncLink(Global.getMemberData().getSys_response_data().getSync_device_list().get(Integer.parseInt(deviceNo)).getDevice_no());
        } catch (Exception e) {
          Timber.e(e);
        }
      } else if (position == 102) {
        // In the 102 branch, the string argument carries a password and is used to log in again
        // with the stored account as a normal registration.
        String password = deviceNo;
        login(Global.getMemberData().getSys_response_data().getAccount(), password, RegisterType.NORMAL);
      }
    }
  };

  /**
   * Unlinks one device. An image dialog page is shown first and stays open until the request
   * finishes: it is closed on failure and left on a timer on success.
   */
  private void deleteSyncLink(String deviceNo) {
    if (Global.getMemberData() == null) {
      return;
    }
    DialogImgView dialogImgView = new DialogImgView(activity);
    activity.changeViewManager.changePage(dialogImgView);
    activity.showLoadDialog();
    Execute.getInstance().deleteSyncLink(Global.getMemberData().getSys_response_data().getGuseruuid(), deviceNo, new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        Timber.e(e);
        // closePage is posted to the root view so it runs on the UI thread; the error dialog
        // itself is shown directly.
        binding.getRoot().post(new Runnable() {
          @Override
          public void run() {
            activity.changeViewManager.closePage();
          }
        });
        activity.cancelLoadDialog();
        activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        try {
          activity.cancelLoadDialog();
          BasicData basicData = BasicData.objectFromData(response.body().string());
          // A null result or any non-"1" code closes the image page and reports the error, adding
          // the server code when there is one.
          if (basicData == null || !basicData.getSys_response_message().getCode().equals("1")) {
            binding.getRoot().post(new Runnable() {
              @Override
              public void run() {
                activity.changeViewManager.closePage();
              }
            });
            if (basicData != null) {
              activity.showBaseDialog(activity.getString(R.string.network_exception) + basicData.getSys_response_message().getCode(), activity.getString(R.string.confirm), null);
            } else {
              activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
            }
            return;
          }
          // On success the image page is told it may close and its timer is started, so it
          // dismisses itself.
          dialogImgView.setClose(true);
          dialogImgView.startTimer();

          // Member data is refetched without the load dialog; its success path reruns initViews,
          // which rebuilds the device list without the unlinked entry.
          getMemberInfo(false);
        } catch (Exception e) {
          Timber.e(e);
          binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
              activity.changeViewManager.closePage();
            }
          });
          activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
        }
      }
    });
  }

  /**
   * The keyboard is hidden before any action so it does not stay over a dialog or the next page.
   */
  @Override
  public void onClick(View v) {
    KeyboardHideTool.hideSoftInput(activity);
    switch (v.getId()) {
      // Back and Cancel both pop the screen; unsaved edits are dropped because nothing has been
      // sent yet.
      case R.id.back:
      case R.id.txt_cancel:
        activity.onBackPressed();
        break;
      case R.id.txt_save:

        registUpdate();

        break;

      case R.id.LL_delete_account:
        // Deletion starts only after the DELETE_ACCOUNT dialog reports index 100 through
        // onItemClickListener.
        activity.changeViewManager.changePage(new DialogView(activity, onItemClickListener, DialogType.DELETE_ACCOUNT));
        break;

      case R.id.LL_resetPassword:
        // The reset request is sent only when the user chooses yes; no does nothing.
        activity.showCustomDialog(activity.getString(R.string.msg4),
            activity.getString(R.string.yes), new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                forgetPassword();
              }
            },
            activity.getString(R.string.no), null);
        break;

    }
  }

  /**
   * Runs for the name, email, birthday, height and weight fields on both gaining and losing focus.
   * Focused fields show a clear-text icon with no unit suffix; fields that lose focus are
   * validated and have their suffix and edit icon restored.
   */
  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    Log.e(TAG, "id: " + v.getId() + "hasFocus: " + hasFocus);
    String txt = "";
    String cm = " " + getString(R.string.cm);
    String kg = " " + getString(R.string.kg);
    KeyboardHideTool.hideSoftInput(activity);
    // Any focus change, including losing focus, counts as an edit and shows Save and Cancel.
    binding.txtCancel.setVisibility(View.VISIBLE);
    binding.txtSave.setVisibility(View.VISIBLE);
    binding.back.setVisibility(View.GONE);
    switch (v.getId()) {
      case R.id.edt_name:
        if (hasFocus) {
          binding.Name.setEndIconMode(TextInputLayout.END_ICON_CLEAR_TEXT);
          binding.edtName.setOnFocusChangeListener(this);

        } else {
          binding.Name.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
          binding.Name.setEndIconDrawable(R.drawable.ic_edit_bcbcbc_12dp);
        }
        break;
      case R.id.edt_birthday:
        // The birthday field only loses its icon while focused; its text stays because it is set
        // by the date picker.
        if (hasFocus) {
          binding.Birthday.setEndIconDrawable(null);
        } else {
          binding.Birthday.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
          binding.Birthday.setEndIconDrawable(R.drawable.ic_edit_bcbcbc_12dp);
        }
        break;
      case R.id.edt_email:
        if (hasFocus) {
          binding.Email.setEndIconMode(TextInputLayout.END_ICON_CLEAR_TEXT);
          binding.edtEmail.setOnFocusChangeListener(this);

        } else {

          // The email is validated only when the field loses focus.
          check_email();
        }
        break;
      case R.id.edt_height:
        // 188cm || 6ft 2in
        if (hasFocus) {
          // In imperial mode only the icon changes, because the text holds feet and inches set by
          // the picker.
          if (Global.getUnitType()) {
            binding.Height.setEndIconDrawable(null);
          } else {
            if (binding.edtHeight.getText() != null) {
              // The cm suffix is removed so the user edits the bare number; leaving the field adds
              // it back.
              binding.edtHeight.setText(binding.edtHeight.getText().toString().replaceAll(cm, "").trim());
            } else {
              binding.edtHeight.setText("");
            }
            binding.Height.setEndIconMode(TextInputLayout.END_ICON_CLEAR_TEXT);
            binding.edtHeight.setOnFocusChangeListener(this);
          }
        } else {
          // Validation and suffix restoring apply only in metric mode; imperial height text is
          // left as the picker wrote it.
          if (!Global.getUnitType()) {
            if (binding.edtHeight.getText() != null) {
              txt += binding.edtHeight.getText().toString().trim().replaceAll(cm, "");
            }
            if (!txt.isEmpty()) {
              double n = 0.0d;
              try {
                n = Double.parseDouble(txt);
              } catch (Exception e) {
                e.printStackTrace();
                n = 0.0d;
              }
              // An out-of-range value only shows an error here; the text is kept, and registUpdate
              // checks it again on Save.
              check_height(n);
            }
            // The suffix is re-added only to non-empty text, so a cleared field stays empty
            // instead of showing the suffix alone.
            if (binding.edtHeight.getText() != null) {
              if (!binding.edtHeight.getText().toString().isEmpty()) {
                binding.edtHeight.setText(binding.edtHeight.getText().toString() + cm);
              } else {
                binding.edtHeight.setText("");
              }
            } else {
              binding.edtHeight.setText("");
            }
          }
          binding.Height.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
          binding.Height.setEndIconDrawable(R.drawable.ic_edit_bcbcbc_12dp);
        }
        break;
      case R.id.edt_weight:
        // 104 KG || 228.2 lb
        kg = " " + getString(R.string.kg);
        // The weight suffix follows the unit type, and the same suffix is stripped on focus and
        // appended on blur.
        if (Global.getUnitType()) {
          kg = " " + getString(R.string.lb);
        }
        // On focus the suffix is removed so only the number is edited, for example 70 plus the kg
        // suffix becomes 70.
        if (hasFocus && binding.edtWeight.getText() != null) {
          binding.edtWeight.setText(binding.edtWeight.getText().toString().replaceAll(kg, "").trim());
          binding.Weight.setEndIconMode(TextInputLayout.END_ICON_CLEAR_TEXT);
          binding.edtWeight.setOnFocusChangeListener(this);
        } else {
          // In imperial mode the pound value is converted with UnitConversion.getKg before
          // checking, so check_weight sees the converted value in both modes.
          if (Global.getUnitType()) {
            if (binding.edtWeight.getText() != null && binding.edtWeight.getText().toString().trim().length() > 0) {
              txt += UnitConversion.getKg(binding.edtWeight.getText().toString().replaceAll(kg, "").trim());
            }
          } else {
            if (binding.edtWeight.getText() != null && binding.edtWeight.getText().toString().trim().length() > 0) {
              txt += binding.edtWeight.getText().toString().replaceAll(kg, "").trim();
            }
          }
          // An empty field is not checked; unparsable text becomes 0 and shows the weight error.
          if (!txt.isEmpty()) {
            double n = 0.0d;
            try {
              n = Double.parseDouble(txt);
            } catch (Exception e) {
              e.printStackTrace();
              n = 0.0d;
            }
            check_weight(n);
          }
          // The suffix is appended again after checking, even when the value is out of range, so
          // the shown text always has its unit.
          if (binding.edtWeight.getText() != null) {
            if (!binding.edtWeight.getText().toString().isEmpty()) {
              binding.edtWeight.setText(binding.edtWeight.getText().toString() + kg);
            } else {
              binding.edtWeight.setText("");
            }
          } else {
            binding.edtWeight.setText("");
          }
          binding.Weight.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
          binding.Weight.setEndIconDrawable(R.drawable.ic_edit_bcbcbc_12dp);
        }
        break;
    }


  }

  /**
   * Validates the email field and sets or clears its error. The result is used only for the error
   * display, since the field is read-only for normal accounts.
   */
  private boolean check_email() {
    // Text containing the sign_up_with string is accepted without a format check.
    if (binding.edtEmail.getText() != null && binding.edtEmail.getText().toString().contains(getString(R.string.sign_up_with))) {
      binding.Email.setError(null);
      binding.Email.setErrorIconDrawable(null);
      binding.Email.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
      binding.Email.setEndIconDrawable(R.drawable.ic_edit_bcbcbc_12dp);
      return true;
    } else if (binding.edtEmail.getText() == null) {
      binding.Email.setErrorTextAppearance(R.style.error_appearance);
      binding.Email.setError(getString(R.string.check_email));
      binding.Email.setErrorIconDrawable(ContextCompat.getDrawable(activity, R.drawable.error));
      return false;
    } else if (!CheckTools.isEmail(binding.edtEmail.getText().toString())) {
      binding.Email.setErrorTextAppearance(R.style.error_appearance);
      binding.Email.setError(getString(R.string.check_email));
      binding.Email.setErrorIconDrawable(ContextCompat.getDrawable(activity, R.drawable.error));
      return false;
    } else {
      binding.Email.setError(null);
      binding.Email.setErrorIconDrawable(null);
      binding.Email.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
      binding.Email.setEndIconDrawable(R.drawable.ic_edit_bcbcbc_12dp);
      return true;
    }
  }

  /**
   * 檢查身高限制
   *
   */
  private boolean check_height(double heightcm) {
    // Metric heights must lie in 61 to 272 inclusive; for example 60.9 fails and 272 passes.
    // Imperial heights always pass because they come from the picker.
    if (!Global.getUnitType()) {
      if (!(61 <= heightcm && heightcm <= 272)) {
        binding.Height.setErrorTextAppearance(R.style.error_appearance);
        binding.Height.setError(getString(R.string.height_error));
        binding.Height.setErrorIconDrawable(ContextCompat.getDrawable(activity, R.drawable.error));
        return false;
      } else {
        binding.Height.setError(null);
        binding.Height.setErrorIconDrawable(null);
        binding.Height.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        binding.Height.setEndIconDrawable(R.drawable.ic_edit_bcbcbc_12dp);
        return true;
      }
    } else {
      // The imperial branch only clears any earlier error and restores the edit icon.
      binding.Height.setError(null);
      binding.Height.setErrorIconDrawable(null);
      binding.Height.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
      binding.Height.setEndIconDrawable(R.drawable.ic_edit_bcbcbc_12dp);
      return true;
    }
  }

  /**
   * 檢查體重限制
   */
  private boolean check_weight(double weight) {
    // Both modes require a weight above zero. The upper limit is 250.1 when Global.getUnitType()
    // is true and 250.0 otherwise, with a different error string for each mode.
    if (Global.getUnitType()) {
      // The value checked here comes from UnitConversion.getKg in both callers, so for example
      // 250.05 passes in this branch but would fail the 250.0 limit below.
      if (!(0.0 < weight && weight <= 250.1d)) {
        binding.Weight.setErrorTextAppearance(R.style.error_appearance);
        binding.Weight.setError(getString(R.string.weight_error2));
        binding.Weight.setErrorIconDrawable(ContextCompat.getDrawable(activity, R.drawable.error));
        return false;
      } else {
        binding.Weight.setError(null);
        binding.Weight.setErrorIconDrawable(null);
        binding.Weight.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        binding.Weight.setEndIconDrawable(R.drawable.ic_edit_bcbcbc_12dp);
        return true;
      }
    } else {
      // Metric weights are checked as entered; for example 250 passes, while 250.5 and 0 fail.
      if (!(0.0 < weight && weight <= 250.0d)) {
        binding.Weight.setErrorTextAppearance(R.style.error_appearance);
        binding.Weight.setError(getString(R.string.weight_error));
        binding.Weight.setErrorIconDrawable(ContextCompat.getDrawable(activity, R.drawable.error));
        return false;
      } else {
        binding.Weight.setError(null);
        binding.Weight.setErrorIconDrawable(null);
        binding.Weight.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        binding.Weight.setEndIconDrawable(R.drawable.ic_edit_bcbcbc_12dp);
        return true;
      }
    }
  }
}
