/*
 * Runs the sign-up screen: it checks the email, password and confirm-password fields when each
 * loses focus and again all together on submit, then passes valid input to register(). register()
 * chains remote calls: a user-exists query first, then either the login-server check and a login
 * (existing Facebook or Google accounts) or the register-server check and a registration (new
 * accounts). On success it stores the account, login token and type in SharedPreferences, puts the
 * member data in Global, uploads the notice token and moves to MainFragment after login or
 * SignAskFragment after registration. A loading dialog opens when register() starts, and each
 * branch that ends the flow closes it.
 */
package com.pelnelio.sole_v2.fragment.signup;

import android.os.Bundle;
import android.os.Looper;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputLayout;
import com.pelnelio.sole_v2.Global;
import com.pelnelio.sole_v2.Parameter;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.api.DyacoGdprApi;
import com.pelnelio.sole_v2.api.Execute;
import com.pelnelio.sole_v2.data.dyacoGdprApi.GetLoginServerAddressApiData;
import com.pelnelio.sole_v2.data.dyacoGdprApi.GetRegisterServerAddressApiData;
import com.pelnelio.sole_v2.data.dyacoGdprApi.IsUserExistsApiData;
import com.pelnelio.sole_v2.data.json.MemberData;
import com.pelnelio.sole_v2.databinding.FragmentSignupBinding;
import com.pelnelio.sole_v2.fragment.MainFragment;
import com.pelnelio.sole_v2.fragment.base.BaseFragment;
import com.pelnelio.sole_v2.helper.SharedPreferencesHelper;
import com.pelnelio.sole_v2.tools.CheckTools;
import com.pelnelio.sole_v2.tools.KeyboardHideTool;
import com.pelnelio.sole_v2.type.RegisterType;

import java.io.IOException;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class SignupFragment extends BaseFragment implements View.OnFocusChangeListener {

    /**
     * Log tag used by the notice-token upload callbacks.
     */
    private final String TAG = "SignupFragment";

    /**
     * The inflated layout, kept across view re-creation so field text and error states are reused
     * while the fragment is not freshly created.
     */
    private FragmentSignupBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated only on the first creation or when no binding exists yet;
        // otherwise the same root view is returned.
        if (isFirstCreate || binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_signup, container, false);
        }
        return binding.getRoot();
    }

    /**
     * Wires this fragment as the click listener for back, show/hide, sign-up and both social
     * buttons, and as the focus listener for the three text fields.
     */
    @Override
    public void initViews() {

        setStatusBarViewHeight(binding.statusBarHeight);

        binding.back.setOnClickListener(this);
        binding.LLShow.setOnClickListener(this);
        binding.btnSignup.setOnClickListener(this);
        binding.imbFb.setOnClickListener(this);
        binding.imbGoogle.setOnClickListener(this);
        binding.edtEmail.setOnFocusChangeListener(this);
        binding.edtPassword.setOnFocusChangeListener(this);
        binding.edtConfirmPassword.setOnFocusChangeListener(this);

        binding.edtEmail.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        binding.edtPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Both password fields start masked, which matches the initial true value of
        // isPasswordhide.
        binding.edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        binding.edtConfirmPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.edtConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

        // Pressing Done on the confirm field validates it right away; returning false leaves the
        // action to the default editor handling.
        binding.edtConfirmPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    check_confirm_password();
                }
                return false;
            }
        });
    }

    /**
     * True while both password fields are masked; the LL_show toggle flips this flag, the label
     * and both fields' transformation together.
     */
    private boolean isPasswordhide = true;

    /**
     * Each of these three base-class queries answers false for this screen.
     */
    @Override
    public boolean isNotAddToBackStack() {
        return false;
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
    public void onClick(View v) {
        // The soft keyboard is hidden before any click is handled, whichever view was tapped.
        KeyboardHideTool.hideSoftInput(activity);
        switch (v.getId()) {
            case R.id.back:
                activity.onBackPressed();
                break;
            case R.id.LL_show:
                // HideReturnsTransformationMethod shows the text plainly, so one tap reveals both
                // fields and the next tap masks them again.
                if (isPasswordhide) {
                    isPasswordhide = false;
                    binding.txtShow.setText(activity.getString(R.string.hidepassword));
                    binding.edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.edtConfirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    isPasswordhide = true;
                    binding.txtShow.setText(activity.getString(R.string.showpassword));
                    binding.edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.edtConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.btn_signup:

                // All three checks run one after another, with no short-circuit, so every invalid
                // field shows its error in the same tap; each variable is true when its check
                // failed.
                boolean checkF = !check_email();
                boolean checkP = !check_password();
                boolean checkCP = !check_confirm_password();

                if (!checkCP && !checkF && !checkP) {
                    // Null guards for getText() before the values are read; each check above
                    // already flags a null text as an error.
                    if (binding.edtEmail.getText() == null)
                        return;
                    if (binding.edtPassword.getText() == null)
                        return;

                    // Values are trimmed before sending, so "  abc12345 " is sent as "abc12345"; a
                    // normal sign-up passes no name or social email.
                    register(
                            binding.edtEmail.getText().toString().trim(),
                            binding.edtPassword.getText().toString().trim(),
                            RegisterType.NORMAL,
                            null,
                            null
                    );
                }
                break;

            // Social sign-in is handed to the activity.
            case R.id.imb_fb:
                activity.loginFB();
                break;
            case R.id.imb_google:
                activity.loginGoogle();
                break;
        }
    }

    /**
     * Validation runs only when a field loses focus; gaining focus does nothing.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.edt_email:
                if (!hasFocus) {
                    // A field left empty or holding only spaces has its error and end icon cleared
                    // instead of being flagged, so tabbing through a blank form shows no errors;
                    // requireNonNull throws if the text is null.
                    if (Objects.requireNonNull(binding.edtEmail.getText()).toString().trim().length() > 0) {
                        check_email();
                    } else {
                        binding.Email.setError(null);
                        binding.Email.setErrorIconDrawable(null);
                        binding.Email.setEndIconDrawable(null);
                    }
                }
                break;

            case R.id.edt_password:
                if (!hasFocus) {
                    if (Objects.requireNonNull(binding.edtPassword.getText()).toString().trim().length() > 0) {
                        check_password();
                    } else {
                        binding.Password.setError(null);
                        binding.Password.setErrorIconDrawable(null);
                        binding.Password.setEndIconDrawable(null);
                    }
                }
                break;

            case R.id.edt_confirm_password:
                if (!hasFocus) {
                    if (Objects.requireNonNull(binding.edtConfirmPassword.getText()).toString().trim().length() > 0) {
                        check_confirm_password();
                    } else {
                        binding.ConfirmPassword.setError(null);
                        binding.ConfirmPassword.setErrorIconDrawable(null);
                        binding.ConfirmPassword.setEndIconDrawable(null);
                    }
                }
                break;
        }
    }

    /**
     * account is the login identifier and password its secret; name and email are extra profile
     * values for social sign-in and null for a normal one. registerType is converted for the GDPR
     * API calls and sent as its toString() to the Execute calls.
     */
    public void register(final String account, final String password, final RegisterType registerType, String name, String email) {
        // Opened here and closed by whichever callback ends the chain, in success and failure
        // alike.
        activity.showLoadDialog();

        DyacoGdprApi.getInstance().isUserExists(registerType.toDyacoGdprApiRegisterType(), account, new Callback<IsUserExistsApiData.ResponseData>() {
            @Override
            public void onResponse(@NonNull Call<IsUserExistsApiData.ResponseData> call, @NonNull Response<IsUserExistsApiData.ResponseData> response) {
                // Stays null when the body, its data map or its value is missing or parsing
                // throws. Null is treated like "does not exist", so the flow goes on to
                // registration.
                Boolean isUserExists = null;
                try {
                    IsUserExistsApiData.ResponseData responseData = response.body();
                    IsUserExistsApiData.ResponseData.DataMap dataMap = responseData != null ? responseData.getDataMap() : null;
                    isUserExists = dataMap != null ? dataMap.getData() : null;
                } catch (Exception e) {
                    Timber.e(e);
                }

                // An existing Facebook or Google account logs in instead of registering; any other
                // existing type gets the account-exists error.
                if (isUserExists != null && isUserExists) {
                    switch (registerType) {
                        case FACEBOOK:
                        case GOOGLE: {
                            // The login server address must be fetched with success before the
                            // login call is made; only its success flag is read.
                            DyacoGdprApi.getInstance().getLoginServerAddress(registerType.toDyacoGdprApiRegisterType(), account, new Callback<GetLoginServerAddressApiData.ResponseData>() {
                                @Override
                                public void onResponse(@NonNull Call<GetLoginServerAddressApiData.ResponseData> call, @NonNull Response<GetLoginServerAddressApiData.ResponseData> response) {
                                    boolean isSuccess = false;
                                    try {
                                        // A null body or a false success flag both leave isSuccess
                                        // false, which leads to the network-error dialog below.
                                        isSuccess = response.body() != null && response.body().getSuccess();
                                    } catch (Exception e) {
                                        Timber.e(e);
                                    }
                                    if (isSuccess) {
                                        // The thread these OkHttp callbacks run on is not assumed;
                                        // the navigation below checks the looper before changing
                                        // the page.
                                        Execute.getInstance().login(account, password, registerType.toString(), name, email, new okhttp3.Callback() {
                                            @Override
                                            public void onFailure(@NonNull okhttp3.Call call, @NonNull IOException e) {
                                                Timber.e(e);
                                                activity.cancelLoadDialog();
                                                activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                                            }

                                            @Override
                                            public void onResponse(@NonNull okhttp3.Call call, @NonNull okhttp3.Response response) throws IOException {
                                                try {
                                                    // The response body is read as a string once and
                                                    // parsed into MemberData.
                                                    final String data = response.body().string();
                                                    Timber.d("onResponse received");

                                                    final MemberData memberData = MemberData.objectFromData(data);

                                                    // Success requires code "1" and a non-null data
                                                    // section; any other code shows the login-error
                                                    // dialog.
                                                    if (memberData.getSys_response_message().getCode().equals("1") && memberData.getSys_response_data() != null) {

                                                        SharedPreferencesHelper.saveAccount(activity, account);
                                                        String loginToken = memberData.getSys_response_data().getLoginToken();
                                                        // A missing token is stored as an empty string, so a
                                                        // later read of the preference gets "" rather than
                                                        // null.
                                                        SharedPreferencesHelper.saveLoginToken(activity, loginToken == null ? "" : loginToken);
                                                        SharedPreferencesHelper.saveType(activity, registerType.toString());
                                                        // Member data must be in Global before
                                                        // uploadNoticeToken runs, because that method reads
                                                        // the user id from Global.
                                                        Global.setMemberData(memberData);
                                                        uploadNoticeToken();

                                                        // Sent without waiting: a failure is only logged,
                                                        // the response is ignored, and navigation goes ahead
                                                        // either way.
                                                        Execute.getInstance().srTrainingUserLogin(memberData.getSys_response_data().getGuseruuid(), new okhttp3.Callback() {
                                                            @Override
                                                            public void onFailure(@NonNull okhttp3.Call call, @NonNull IOException e) {
                                                                Timber.e(e);
                                                            }

                                                            @Override
                                                            public void onResponse(@NonNull okhttp3.Call call, @NonNull okhttp3.Response response) throws IOException {

                                                            }
                                                        });

                                                        // The page change goes through the main thread: it
                                                        // runs directly when already there, otherwise it is
                                                        // posted with runOnUiThread.
                                                        Runnable runnable = new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                activity.changeFragmentManager.changePage(new MainFragment());
                                                            }
                                                        };

                                                        if (Looper.myLooper() == Looper.getMainLooper()) {
                                                            runnable.run();
                                                        } else {
                                                            activity.runOnUiThread(runnable);
                                                        }

                                                    } else {
                                                        activity.showBaseDialog(activity.getString(R.string.login_error) + "\n" + activity.getString(R.string.login_error2), activity.getString(R.string.confirm), null);
                                                    }
                                                } catch (Exception e) {
                                                    Timber.e(e);
                                                    activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                                                } finally {
                                                    activity.cancelLoadDialog();
                                                }
                                            }
                                        });
                                        // The login callbacks now own the dialog, so the failure
                                        // handling below runs only when the server-address check
                                        // failed.
                                        return;
                                    }
                                    activity.cancelLoadDialog();
                                    activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                                }

                                @Override
                                public void onFailure(@NonNull Call<GetLoginServerAddressApiData.ResponseData> call, @NonNull Throwable t) {
                                    Timber.e(t);
                                    activity.cancelLoadDialog();
                                    activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                                }
                            });
                            break;
                        }
                        // An existing account of any other type, such as NORMAL, cannot register
                        // again, so the chain stops here.
                        default:
                            activity.cancelLoadDialog();
                            activity.showBaseDialog(activity.getString(R.string.account_error) + "\n" + activity.getString(R.string.account_exist), activity.getString(R.string.confirm), null);
                            break;
                    }
                    // Stops an existing user from reaching the registration calls below.
                    return;
                }

                // Reached when the user does not exist or the existence answer could not be read.
                DyacoGdprApi.getInstance().getRegisterServerAddress(new Callback<GetRegisterServerAddressApiData.ResponseData>() {
                    @Override
                    public void onResponse(@NonNull Call<GetRegisterServerAddressApiData.ResponseData> call, @NonNull Response<GetRegisterServerAddressApiData.ResponseData> response) {
                        boolean isSuccess = false;
                        try {
                            isSuccess = response.body() != null && response.body().getSuccess();
                        } catch (Exception e) {
                            Timber.e(e);
                        }
                        if (isSuccess) {
                            // The registration request carries the same account, password, type
                            // and profile values as the login path.
                            Execute.getInstance().regist(account, password, registerType.toString(), name, email, new okhttp3.Callback() {
                                @Override
                                public void onFailure(@NonNull okhttp3.Call call, @NonNull IOException e) {
                                    Timber.e(e);
                                    activity.cancelLoadDialog();
                                    activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                                }

                                @Override
                                public void onResponse(@NonNull okhttp3.Call call, @NonNull okhttp3.Response response) throws IOException {
                                    try {
                                        final MemberData memberData = MemberData.objectFromData(response.body().string());
                                        // Code "1" with data stores the member and goes to
                                        // SignAskFragment. Here the member data is set in Global
                                        // before the preferences are saved, still ahead of
                                        // uploadNoticeToken.
                                        if (memberData.getSys_response_message().getCode().equals("1") && memberData.getSys_response_data() != null) {
                                            Global.setMemberData(memberData);
                                            uploadNoticeToken();
                                            SharedPreferencesHelper.saveAccount(activity, account);
                                            String loginToken = memberData.getSys_response_data().getLoginToken();
                                            SharedPreferencesHelper.saveLoginToken(activity, loginToken == null ? "" : loginToken);
                                            SharedPreferencesHelper.saveType(activity, registerType.toString());

                                            Runnable runnable = new Runnable() {
                                                @Override
                                                public void run() {
                                                    activity.changeFragmentManager.changePage(new SignAskFragment());
                                                }
                                            };
                                            if (Looper.myLooper() == Looper.getMainLooper()) {
                                                runnable.run();
                                            } else {
                                                activity.runOnUiThread(runnable);
                                            }
                                        } else if (memberData.getSys_response_message().getCode().equals("-3")) {
                                            activity.showBaseDialog(activity.getString(R.string.account_error) + "\n" + activity.getString(R.string.account_exist), activity.getString(R.string.confirm), null);
                                        } else {
                                            activity.showBaseDialog(activity.getString(R.string.account_error), activity.getString(R.string.confirm), null);
                                        }
                                    } catch (Exception e) {
                                        // As in the login path, a parsing failure shows the
                                        // network error and finally always closes the loading
                                        // dialog.
                                        Timber.e(e);
                                        activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                                    } finally {
                                        activity.cancelLoadDialog();
                                    }
                                }
                            });
                            return;
                        }
                        // Reached when the register-server check returned no body or a false
                        // success flag.
                        activity.cancelLoadDialog();
                        activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                    }

                    @Override
                    public void onFailure(@NonNull Call<GetRegisterServerAddressApiData.ResponseData> call, @NonNull Throwable t) {
                        Timber.e(t);
                        activity.cancelLoadDialog();
                        activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                    }
                });
            }

            // A transport failure on the existence query ends the chain with the network-error
            // dialog.
            @Override
            public void onFailure(@NonNull Call<IsUserExistsApiData.ResponseData> call, @NonNull Throwable t) {
                Timber.e(t);
                activity.cancelLoadDialog();
                activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
            }
        });
    }

    /**
     * Runs only when Global holds member data with a user id and Parameter.token is not empty;
     * otherwise nothing is sent. The result is only logged.
     */
    private void uploadNoticeToken() {
        if (Global.getMemberData() != null && Global.getMemberData().getSys_response_data() != null && Global.getMemberData().getSys_response_data().getGuseruuid() != null && !Parameter.token.isEmpty()) {
            Execute.getInstance().UploadNoticeToken(activity, Global.getMemberData().getSys_response_data().getGuseruuid(), Parameter.token, "1", new okhttp3.Callback() {
                @Override
                public void onFailure(@NonNull okhttp3.Call call, @NonNull IOException e) {
                    Log.e(TAG, "UploadNoticeToken onFailure : " + e.toString());
                }

                @Override
                public void onResponse(@NonNull okhttp3.Call call, @NonNull okhttp3.Response response) throws IOException {
                    final String data = response.body().string();

                    Log.e(TAG, "UploadNoticeToken data : " + data);
                }
            });
        }
    }

    /**
     * Flags the email field when its text is null or fails CheckTools.isEmail, otherwise clears
     * the error and shows a check icon. The raw text is checked here, while onClick sends the
     * trimmed value.
     */
    private boolean check_email() {
        if (binding.edtEmail.getText() == null) {
            binding.Email.setErrorTextAppearance(R.style.error_appearance);
            binding.Email.setError(activity.getString(R.string.check_email));
            binding.Email.setErrorIconDrawable(ContextCompat.getDrawable(activity, R.drawable.error));
            return false;
        } else if (!CheckTools.isEmail(binding.edtEmail.getText().toString())) {
            binding.Email.setErrorTextAppearance(R.style.error_appearance);
            binding.Email.setError(activity.getString(R.string.check_email));
            binding.Email.setErrorIconDrawable(ContextCompat.getDrawable(activity, R.drawable.error));
            return false;
        }

        binding.Email.setError(null);
        binding.Email.setErrorIconDrawable(null);
        // The end-icon mode is set to custom before the drawable so that the check icon shows.
        binding.Email.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        binding.Email.setEndIconDrawable(ContextCompat.getDrawable(activity, R.drawable.check));
        return true;
    }


    /**
     * Checks run in a fixed order and the first failure picks the message: null text, trimmed
     * length under 8, the number check, then the letter check. For example "1234567" fails on
     * length, "abcdefgh" fails the number check, and "abcdefg1" passes all four.
     */
    private boolean check_password() {
        if (binding.edtPassword.getText() == null) {
            binding.Password.setErrorTextAppearance(R.style.error_appearance);
            binding.Password.setError(activity.getString(R.string.password_error));
            binding.Password.setErrorIconDrawable(ContextCompat.getDrawable(activity, R.drawable.error));
            return false;
        } else if (binding.edtPassword.getText().toString().trim().length() < 8) {
            binding.Password.setErrorTextAppearance(R.style.error_appearance);
            binding.Password.setError(activity.getString(R.string.password_error2));
            binding.Password.setErrorIconDrawable(ContextCompat.getDrawable(activity, R.drawable.error));
            return false;
        } else if (!CheckTools.checkPasswordNumber(binding.edtPassword.getText().toString().trim())) {
            binding.Password.setErrorTextAppearance(R.style.error_appearance);
            binding.Password.setError(activity.getString(R.string.password_error3));
            binding.Password.setErrorIconDrawable(ContextCompat.getDrawable(activity, R.drawable.error));
            return false;
        } else if (!CheckTools.checkPasswordLetter(binding.edtPassword.getText().toString().trim())) {
            binding.Password.setErrorTextAppearance(R.style.error_appearance);
            binding.Password.setError(activity.getString(R.string.password_error4));
            binding.Password.setErrorIconDrawable(ContextCompat.getDrawable(activity, R.drawable.error));
            return false;
        }

        binding.Password.setError(null);
        binding.Password.setErrorIconDrawable(null);
        binding.Password.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        binding.Password.setEndIconDrawable(ContextCompat.getDrawable(activity, R.drawable.check));


        return true;
    }

    /**
     * Applies the same four rules as check_password to the confirm field, then requires it to
     * match the password. Error strings come from the fragment's getString rather than the
     * activity's.
     */
    private boolean check_confirm_password() {
        if (binding.edtConfirmPassword.getText() == null) {
            binding.ConfirmPassword.setErrorTextAppearance(R.style.error_appearance);
            binding.ConfirmPassword.setError(getString(R.string.password_error));
            binding.ConfirmPassword.setErrorIconDrawable(ContextCompat.getDrawable(activity, R.drawable.error));
            return false;

        } else if (binding.edtConfirmPassword.getText().toString().trim().length() < 8) {
            binding.ConfirmPassword.setErrorTextAppearance(R.style.error_appearance);
            binding.ConfirmPassword.setError(getString(R.string.password_error2));
            binding.ConfirmPassword.setErrorIconDrawable(ContextCompat.getDrawable(activity, R.drawable.error));
            return false;

        } else if (!CheckTools.checkPasswordNumber(binding.edtConfirmPassword.getText().toString().trim())) {
            binding.ConfirmPassword.setErrorTextAppearance(R.style.error_appearance);
            binding.ConfirmPassword.setError(getString(R.string.password_error3));
            binding.ConfirmPassword.setErrorIconDrawable(ContextCompat.getDrawable(activity, R.drawable.error));
            return false;

        } else if (!CheckTools.checkPasswordLetter(binding.edtConfirmPassword.getText().toString().trim())) {
            binding.ConfirmPassword.setErrorTextAppearance(R.style.error_appearance);
            binding.ConfirmPassword.setError(getString(R.string.password_error4));
            binding.ConfirmPassword.setErrorIconDrawable(ContextCompat.getDrawable(activity, R.drawable.error));
            return false;

        } else if (binding.edtPassword.getText() != null && !CheckTools.checkPswOK(binding.edtPassword.getText().toString(), binding.edtConfirmPassword.getText().toString())) {
            binding.ConfirmPassword.setErrorTextAppearance(R.style.error_appearance);
            binding.ConfirmPassword.setError(getString(R.string.check_psw));
            binding.ConfirmPassword.setErrorIconDrawable(ContextCompat.getDrawable(activity, R.drawable.error));
            return false;
        }

        // On success the error and its icon are cleared, and the check icon replaces them.
        binding.ConfirmPassword.setError(null);
        binding.ConfirmPassword.setErrorIconDrawable(null);
        binding.ConfirmPassword.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        binding.ConfirmPassword.setEndIconDrawable(ContextCompat.getDrawable(activity, R.drawable.check));
        return true;
    }
}
