/*
 * Final signup page that collects height, weight and the unit system, then sends the whole shared
 * profile to the server. The unit radio group picks metric or imperial. In metric, height and
 * weight are typed as numbers; in imperial, a touch on the height field opens a feet/inch picker
 * whose confirm callback stores a centimetre value in profileData. Focus changes strip or append
 * the unit suffix shown in each field. The done button runs registUpdate, which reads both fields
 * back, strips suffixes, converts pounds, range-checks, posts, and on success stores the returned
 * member data and switches to MainFragment.
 */
package com.pelnelio.sole_v2.fragment.signup;

import android.os.Bundle;
import android.os.LocaleList;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.pelnelio.sole_v2.Global;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.api.Execute;
import com.pelnelio.sole_v2.customView.CustomSelectHeight;
import com.pelnelio.sole_v2.data.RegisterProfileData;
import com.pelnelio.sole_v2.data.json.MemberData;
import com.pelnelio.sole_v2.databinding.FragmentSignAsk5Binding;
import com.pelnelio.sole_v2.fragment.MainFragment;
import com.pelnelio.sole_v2.fragment.base.BaseFragment;
import com.pelnelio.sole_v2.listener.SelectHeightViewListener;
import com.pelnelio.sole_v2.tools.KeyboardHideTool;
import com.pelnelio.sole_v2.tools.UnitConversion;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Locale;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import timber.log.Timber;

/**
 * Registers itself as the focus listener of both number fields, so onFocusChange below handles
 * height and weight together.
 */
public class SignAskFiveFragment extends BaseFragment implements View.OnFocusChangeListener{

    private String TAG = "SignAskFiveFragment";
    private FragmentSignAsk5Binding binding;
    /**
     * Pager owned by the parent signup host; kept so it can be reset to the first page after a
     * successful update.
     */
    private ViewPager2 viewPager2;
    /**
     * Profile shared by reference with the other signup pages, so values set on earlier pages
     * (sex, birthday, name) are read here and values written here are seen by them.
     */
    private RegisterProfileData profileData;


    public SignAskFiveFragment(ViewPager2 viewPager2, RegisterProfileData profileData) {
        this.viewPager2 = viewPager2;
        this.profileData = profileData;

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates only on first creation or when no binding exists; otherwise the same view tree
        // is returned, so text already in the fields is kept.
        if (isFirstCreate || binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_ask5, container, false);
        }

        return binding.getRoot();
    }

    @Override
    public void initViews() {
        setStatusBarViewHeight(binding.statusBarHeight);

        binding.back.setOnClickListener(this);
        binding.btnAllDone.setOnClickListener(this);
        // Registered before the default unit is toggled below, so the default selection also runs
        // the listener and writes unit_type into profileData.
        binding.inputGroup.setOnCheckedChangeListener(onCheckedChangeListener);

        // Both fields use a plain number keyboard without a decimal flag.
        binding.edtHeight.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.edtWeight.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.edtWeight.setOnFocusChangeListener(this);
        binding.edtHeight.setOnFocusChangeListener(this);

        // Reads the configured locales; any failure is logged and leaves locales null, which falls
        // through to metric.
        LocaleList locales = null;
        try {
            locales = getResources().getConfiguration().getLocales();
        } catch (Exception e) {
            Timber.e(e);
        }

        if (locales != null && locales.size() > 0) {
            Locale locale = null;
            try {
                locale = locales.get(0);
            } catch (Exception e) {
                Timber.e(e);
            }
            // Only a first locale whose country equals the US country selects imperial; any other
            // country, a null locale or an empty list selects metric.
            if (locale != null && TextUtils.equals(locale.getCountry(), Locale.US.getCountry())) {
                binding.rdbImperial.toggle();//預設
            } else {
                binding.rdbMetric.toggle();//預設 公制
            }
        }else {
            binding.rdbMetric.toggle();//預設 公制
        }

        binding.edtHeight.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // In imperial mode the touch is consumed, so the field gets no typed input; the
                // keyboard is hidden and the picker opens only on ACTION_UP, once per tap rather
                // than also on down or move events. Returning false in metric leaves normal
                // editing.
                if (binding.rdbImperial.isChecked()) {
                    binding.edtHeight.requestFocus();

                    KeyboardHideTool.hideSoftInput(activity);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        showSelectHeightView();
                    }
                    return true;
                }
                return false;
            }
        });

        //鍵盤點選完成輸入
        binding.edtHeight.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Pressing done stores the trimmed text unchanged as the height.
                if (actionId == EditorInfo.IME_ACTION_DONE){
                    profileData.setHeight(Objects.requireNonNull(binding.edtHeight.getText()).toString().trim());
                }
                return false;
            }
        });
        binding.edtWeight.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE){
                    // For imperial, the text goes through UnitConversion.getKg and the result is
                    // parsed as a float that stays 0 if parsing fails. The "#0" pattern with
                    // HALF_UP then stores a whole number, so 70.5 becomes "71" and unparsable
                    // input becomes "0". Metric text is stored trimmed, without rounding.
                    DecimalFormat decimalFormat = new DecimalFormat("#0");
                    decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
                    if (binding.rdbImperial.isChecked()) {
                        /*與公制差異計算方法: 在string端就轉好 "公制單位"*/
                        String kgValue = UnitConversion.getKg(Objects.requireNonNull(binding.edtWeight.getText()).toString().trim());
                        float kg = 0;
                        try {
                            kg = Float.parseFloat(kgValue);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        profileData.setWeight(decimalFormat.format(kg));
                    }else {
                        profileData.setWeight(Objects.requireNonNull(binding.edtWeight.getText()).toString().trim());
                    }
                }
                return false;
            }
        });
    }

    private final RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // -1 is reported when the group is cleared; the isChecked check skips calls where the
            // reported button is not the checked one.
            if (checkedId == -1) return;
            RadioButton button = group.findViewById(checkedId);
            if (!button.isChecked()) return;
            KeyboardHideTool.hideSoftInput(activity);


            switch (checkedId) {
                case R.id.rdb_imperial:
                    selectImperial();
                    break;
                case R.id.rdb_metric:
                    selectMetric();
                    break;
            }
        }
    };


    /**
     * Opens the imperial height picker prefilled from the stored height, which UnitConversion
     * turns into feet and inch strings. With no stored height both start at 0, and any string that
     * fails to parse also falls back to 0.
     */
    private void showSelectHeightView() {
        String ft = "0";
        String in = "0";
        if (profileData.getHeight() != null && profileData.getHeight().length() > 0) {
            ft = UnitConversion.getFt(profileData.getHeight());
            in = UnitConversion.getHeightIn(profileData.getHeight());
        }
        float ftvalue = 0;
        try {
            ftvalue = Float.parseFloat(ft);
        } catch (Exception e) {
            e.printStackTrace();
        }

        float invalue = 0;
        try {
            invalue = Float.parseFloat(in);
        } catch (Exception e) {
            e.printStackTrace();
        }


        CustomSelectHeight customSelectHeight = new CustomSelectHeight(activity);
        customSelectHeight.setListener(selectHeightViewListener);
        // Feet are truncated and inches rounded half up, so 5.9 ft and 7.5 in start the picker at
        // 5 and 8.
        customSelectHeight.setStartValue(BigDecimal.valueOf(ftvalue).setScale(0, RoundingMode.DOWN).intValue(),BigDecimal.valueOf(invalue).setScale(0, RoundingMode.HALF_UP).intValue());

        // The picker is handed to the activity's changeViewManager, and its result arrives in
        // selectHeightViewListener.
        activity.changeViewManager.changePage(customSelectHeight);
    }

    private final SelectHeightViewListener selectHeightViewListener = new SelectHeightViewListener() {

        @Override
        public void onConfirm(String ft, String in) {
            // The field shows feet and inches with the localized unit labels, while profileData
            // gets the centimetre value from UnitConversion.getCm with 2 as its last argument.
            // registUpdate sends that stored value, not this text.
            binding.edtHeight.setText(ft+activity.getString(R.string.ft)+" "+in+activity.getString(R.string.in));

            profileData.setHeight(UnitConversion.getCm(ft, in,2));//算出cm

            Log.d(TAG, "ft_in:"+ft+"ft"+in+"in");
            Log.d(TAG, "cm: "+profileData.getHeight());
        }

        @Override
        public void onCancel() {
        }


    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                activity.onBackPressed();
                break;

            case R.id.btn_all_done:
                 // Validation and the request happen in registUpdate; the flow only moves on after
                 // the server accepts the update.
                 registUpdate();//post送出
                 break;
        }
    }

    private void selectImperial() {

        // unit_type is stored as the string "1" for imperial and "0" for metric and is sent as is.
        // Switching units clears only the two fields; height and weight already in profileData are
        // kept.
        profileData.setUnit_type("1");//英制

        binding.edtWeight.setText("");
        binding.edtHeight.setText("");



    }

    private void selectMetric() {
        profileData.setUnit_type("0");//公制

        binding.edtWeight.setText("");
        binding.edtHeight.setText("");

    }



    /**
     * Builds the request from profileData and the two fields. getSex() must be non-null, because
     * toString is called on it, and a blank name is sent as null.
     */
    private void registUpdate() {
        String sex_type = profileData.getSex().toString();
        String birthday = profileData.getBirthday();
        String unit_type = profileData.getUnit_type();

        String profileName = null;//下面設定
        if (profileData.getName() == null || profileData.getName().trim().length() <= 0) {
            profileName = null;
        }else {
            profileName = profileData.getName().trim();
        }

        String reg_weight = null;
        String reg_height = null;

        // Height is sent only when the field has text. Imperial uses the centimetres stored by the
        // picker; metric strips the " cm" suffix that onFocusChange may have appended, so "175 cm"
        // becomes "175".
        if (binding.edtHeight.getText() != null && binding.edtHeight.getText().toString().trim().length() > 0) {//身高 binding.edtHeight

            if (binding.rdbImperial.isChecked()) {
                reg_height = profileData.getHeight();//如果為英制->使用已換算的cm

            } else {//公制
                String cm = " "+ getString(R.string.cm);

                reg_height = binding.edtHeight.getText().toString().replaceAll(cm, "").trim();//去掉cm單位

            }
        }

        /*確認體重單位*/
        String kg = " "+ getString(R.string.kg);
        // The suffix to strip must match what onFocusChange appends for the current unit: " lb"
        // for imperial, " kg" otherwise.
        if (binding.rdbImperial.isChecked()) {
            kg = " "+ getString(R.string.lb);
        }

        /*post - weight*/
        if (binding.edtWeight.getText() != null && binding.edtWeight.getText().toString().trim().length() > 0) {//體重 binding.edtWeight

            // Imperial text, with its suffix removed, goes through UnitConversion.getKg with 2 as
            // the second argument; metric text is sent as typed minus the suffix.
            if (binding.rdbImperial.isChecked()) {//是否為英制
                /*英制_格式轉換 lb->kg*/
                reg_weight = UnitConversion.getKg(binding.edtWeight.getText().toString().trim().replaceAll(kg,""), 2) ;//如果為英制->先轉換成公制

            }else {//公制
                reg_weight = binding.edtWeight.getText().toString().replaceAll(kg,"").trim();//如果為公制一樣要將kg去掉

            }
        }


        /*限制 身高最終確認*/
        if (reg_height != null && !reg_height.isEmpty()){
            // The height range is enforced only when metric is checked: 61 to 272 inclusive, so
            // 60.5 or 273 shows height_error and stops. Text that fails to parse counts as 0 and
            // is also rejected.
            double reg_height_check = 0;
            try {
                reg_height_check = Double.parseDouble(reg_height);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (binding.rdbMetric.isChecked()){//公制
                if (!(61 <= reg_height_check && reg_height_check <= 272)){//不在範圍
                    activity.showBaseDialog(activity.getString(R.string.height_error), activity.getString(R.string.confirm), null);
                    return;
                }
            }
        }

        /*限制 體重最終確認*/
        if (reg_weight != null && !reg_weight.isEmpty()){
            // The weight bounds are chosen by Global.getUnitType(), not by the radio buttons. When
            // it is true the value must be above 0 and at most 250.1, otherwise above 0 and at
            // most 250, so 250.05 passes only in the first case. Unparsable text stays 0 and fails
            // both.
            double reg_weight_check = 0;
            try {
                reg_weight_check = Double.parseDouble(reg_weight);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (Global.getUnitType()){//英制
                if (!(0 < reg_weight_check && reg_weight_check <= 250.1)){//不在範圍
                    activity.showBaseDialog(activity.getString(R.string.weight_error2), activity.getString(R.string.confirm), null);
                    return;
                }
            }else {//公制
                if (!(0 < reg_weight_check && reg_weight_check <= 250)){//不在範圍
                    activity.showBaseDialog(activity.getString(R.string.weight_error), activity.getString(R.string.confirm), null);
                    return;
                }
            }


        }

        // Without stored member data there is no user id or token, so the method returns after
        // validation with no request and no dialog.
        if (Global.getMemberData() == null) return;

        activity.showLoadDialog();
        // Height, weight or name may be null here when left empty; the three fixed nulls are
        // passed as given.
        Execute.getInstance().registUpdate(Global.getMemberData().getSys_response_data().getGuseruuid(), null, null, null, profileName, sex_type, reg_height, reg_weight, birthday, unit_type, Global.getMemberData().getSys_response_data().getUser_access_token(), new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.e(TAG, "registUpdate -> onFailure Exception=" + e.toString());
                e.printStackTrace();
                // Transport failures such as no connection close the load dialog and show
                // network_exception.
                activity.cancelLoadDialog();
                activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);

            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                try {
                    // The load dialog is closed first on every response, successful or not.
                    activity.cancelLoadDialog();

                    String data = response.body().string();

                    Log.d(TAG, "registUpdate -> onResponse data=" + data);
                    MemberData memberData = MemberData.objectFromData(data);//response

                    // Success requires response code "1" and non-null response data; anything else
                    // shows update_error and leaves the stored member data unchanged.
                    if (!memberData.getSys_response_message().getCode().equals("1") || memberData.getSys_response_data() == null) {//哪裡有問題

                        activity.showBaseDialog(activity.getString(R.string.update_error), activity.getString(R.string.confirm), null);

                        return;
                    }
                    Global.setMemberData(memberData);

                    // OkHttp delivers this callback off the main thread, so the pager and
                    // back-stack changes are posted to the view's thread.
                    binding.getRoot().post(new Runnable() {
                        @Override
                        public void run() {
                            // The pager goes back to its first page, three back presses pop
                            // entries, and then MainFragment is shown.
                            viewPager2.setCurrentItem(0);//reset
                            activity.onBackPressed();
                            activity.onBackPressed();
                            activity.onBackPressed();
                            activity.changeFragmentManager.changePage(new MainFragment());
                        }
                    });
                } catch (Exception e) {
                    // Any exception while reading or parsing the body, including a null body,
                    // shows network_exception.
                    Log.e(TAG, "registUpdate -> onResponse Exception" + e);
                    activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                }
            }
        });
    }

    //getFocus
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Every focus change, whether gained or lost, hides the keyboard first.
        KeyboardHideTool.hideSoftInput(activity);

        switch (v.getId()){//單位顯示

            case R.id.edt_height:
                String str = " "+ getString(R.string.cm);
                // In imperial, the height text comes from the picker and gets no cm suffix, so
                // nothing is added or removed.
                if (binding.rdbImperial.isChecked()) {
                    return;//不需要顯示單位

                } else {//公制
                    // Gaining focus strips " cm" for editing; losing focus appends it again unless
                    // the field is empty, so "175" becomes "175 cm".
                    if (hasFocus) {
                        if (binding.edtHeight.getText() != null)
                            binding.edtHeight.setText(binding.edtHeight.getText().toString().replaceAll(str, "").trim());
                    } else {
                        if (binding.edtHeight.getText() != null)
                            binding.edtHeight.setText(binding.edtHeight.getText().toString().isEmpty() ? "" : binding.edtHeight.getText().toString() + str);
                    }
                }
                break;


            case R.id.edt_weight:
                String kg = " "+ getString(R.string.kg);
                if (binding.rdbImperial.isChecked()) {
                    kg = " "+ getString(R.string.lb);
                }

                // Weight works the same way with " kg" or " lb", except that an empty field
                // becomes "0 kg" or "0 lb" when focus leaves.
                if (hasFocus) {
                    if (binding.edtWeight.getText() != null)
                        binding.edtWeight.setText(binding.edtWeight.getText().toString().replaceAll(kg, "").trim());
                } else {
                    if (binding.edtWeight.getText() != null)
                        binding.edtWeight.setText(binding.edtWeight.getText().toString().isEmpty() ? "0" + kg  : binding.edtWeight.getText().toString() + kg);
                }
                break;
        }
    }

    /**
     * All three BaseFragment flags return false for this page, as they do for the other signup
     * pages.
     */
    @Override
    public boolean isHaveBottomTabBar() {
        return false;
    }

    @Override
    public boolean isNotAddToBackStack() {
        return false;
    }

    @Override
    public boolean isNotAnimations() {
        return false;
    }

}
