/*
 * Signs a user in, either silently from a saved account and token when the page's views are set
 * up, or from the email and password fields when the login button is pressed. Both paths follow
 * the same chain of asynchronous calls: ask DyacoGdprApi whether the account exists, then fetch
 * the login server address, then call Execute to log in. On success the account, token and type go
 * into SharedPreferences, the member data goes into Global, the notification token is uploaded and
 * the page switches to MainFragment. For a non-NORMAL register type whose account does not exist,
 * `login` registers the account instead and opens SignAskFragment. A load dialog is shown when a
 * chain starts, and the branches below cancel it before showing an error dialog or moving on.
 */
package com.pelnelio.sole_v2.fragment.login;

import android.os.Bundle;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.pelnelio.sole_v2.Global;
import com.pelnelio.sole_v2.Parameter;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.api.DyacoGdprApi;
import com.pelnelio.sole_v2.api.Execute;
import com.pelnelio.sole_v2.data.dyacoGdprApi.GetLoginServerAddressApiData;
import com.pelnelio.sole_v2.data.dyacoGdprApi.GetRegisterServerAddressApiData;
import com.pelnelio.sole_v2.data.dyacoGdprApi.IsUserExistsApiData;
import com.pelnelio.sole_v2.data.json.MemberData;
import com.pelnelio.sole_v2.databinding.FragmentLoginBinding;
import com.pelnelio.sole_v2.fragment.MainFragment;
import com.pelnelio.sole_v2.fragment.base.BaseFragment;
import com.pelnelio.sole_v2.fragment.signup.SignAskFragment;
import com.pelnelio.sole_v2.helper.SharedPreferencesHelper;
import com.pelnelio.sole_v2.tools.CheckTools;
import com.pelnelio.sole_v2.tools.KeyboardHideTool;
import com.pelnelio.sole_v2.type.RegisterType;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class LoginFragment extends BaseFragment implements View.OnFocusChangeListener {
    /**
     * Tag for the Log calls in onFocusChange and uploadNoticeToken.
     */
    private final String TAG = LoginFragment.class.getSimpleName();

    /**
     * Kept across view recreation: onCreateView inflates a new binding only on first creation or
     * when none exists, so the typed email and password and the listeners set in initViews survive
     * a return to this page.
     */
    private FragmentLoginBinding binding;
    /**
     * True while the password is masked. It starts true to match the PasswordTransformationMethod
     * that initViews installs, and the LL_show click flips it together with the icon, the label
     * and the transformation.
     */
    private boolean isPasswordhide = true;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them, so this
     * one stays empty and state is set up in the view callbacks instead.
     */
    public LoginFragment() {

    }

    /**
     * These three overrides answer flags that the base class reads; this page answers false to
     * each.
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
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reusing the existing binding means a return from the back stack shows the same view
        // tree, not a freshly inflated blank form.
        if (isFirstCreate || binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        }

        return binding.getRoot();
    }

    @Override
    public void initViews() {
        // Sizes the spacer view at the top of the layout to the status bar height, so content does
        // not sit under the status bar.
        setStatusBarViewHeight(binding.statusBarHeight);

        // `this` is passed as the click listener, so every one of these views ends up in onClick
        // below, which switches on the view id.
        binding.back.setOnClickListener(this);
        binding.LLShow.setOnClickListener(this);
        binding.LLForget.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.imbFb.setOnClickListener(this);
        binding.imbGoogle.setOnClickListener(this);

        // The focus listener validates a field only when focus leaves it, so the user is not shown
        // errors while still typing.
        binding.edtEmail.setOnFocusChangeListener(this);
        binding.edtPassword.setOnFocusChangeListener(this);
        // 128 = TYPE_TEXT_VARIATION_PASSWORD
        binding.edtPassword.setInputType(128);
        // Masking is applied at setup so the field starts hidden, which matches isPasswordhide
        // starting as true.
        binding.edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

        // Runs on every call to initViews; if there is no saved account, token or register type it
        // does nothing and leaves the form to the user.
        autoLoginWithToken();
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden before any action, including the show/hide toggle, so a dialog or
        // new page is never covered by it.
        KeyboardHideTool.hideSoftInput(activity);
        switch (v.getId()) {
            case R.id.back:
                activity.onBackPressed();
                break;

            case R.id.LL_show:
                // HideReturnsTransformationMethod shows the password as plain text; the eye icon
                // and label are swapped so they always offer the opposite of the current state.
                if (isPasswordhide) {
                    isPasswordhide = false;
                    binding.imgEye.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.hiddeneye));
                    binding.txtShow.setText(activity.getString(R.string.hidepassword));
                    binding.edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    isPasswordhide = true;
                    binding.imgEye.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.eye));
                    binding.txtShow.setText(activity.getString(R.string.showpassword));
                    binding.edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;

            case R.id.LL_forget:
                // Opens the password reset page through the activity's page changer; this page
                // stays on the back stack.
                activity.changeFragmentManager.changePage(new ForgotPasswordFragment());
                break;

            case R.id.imb_fb:
                // Facebook and Google sign-in are handled entirely by the activity; this fragment
                // only forwards the tap.
                activity.loginFB();
                break;

            case R.id.imb_google:
                activity.loginGoogle();
                break;

            case R.id.btn_login:
                // The email is checked first and a failure returns at once, so a bad email leaves
                // the password field's error state unchanged until the email is fixed.
                if (!check_email()) return;
                if (!check_password()) return;
                if (binding.edtEmail.getText() == null) return;
                if (binding.edtPassword.getText() == null) return;

                String account = binding.edtEmail.getText().toString().trim();
                String password = binding.edtPassword.getText().toString().trim();

                // A button login is always NORMAL with no name or email; those two arguments are
                // passed through to Execute but carry values only when a caller supplies them.
                RegisterType registerType = RegisterType.NORMAL;
                String name = null;
                String email = null;

                login(account, password, registerType, name, email);

                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        Log.e(TAG, "id: " + v.getId() + "hasFocus: " + hasFocus);
        switch (v.getId()) {
            case R.id.edt_email:
                // Validation runs only when focus is lost and the field is non-blank. A blank
                // field has its error text, error icon and check icon cleared instead, so tabbing
                // through an empty form flags nothing.
                if (!hasFocus && binding.edtEmail.getText() != null) {
                    if (binding.edtEmail.getText().toString().trim().length() > 0) {
                        check_email();
                    } else {
                        binding.Email.setError(null);
                        binding.Email.setErrorIconDrawable(null);
                        binding.Email.setEndIconDrawable(null);
                    }
                }
                break;
            case R.id.edt_password:
                // Same rule as the email field: non-blank input is checked on focus loss, and
                // blank input has its error and icons cleared.
                if (!hasFocus && binding.edtPassword.getText() != null) {
                    if (binding.edtPassword.getText().toString().trim().length() > 0) {
                        check_password();
                    } else {
                        binding.Password.setError(null);
                        binding.Password.setErrorIconDrawable(null);
                        binding.Password.setEndIconDrawable(null);
                    }
                }
                break;
        }
    }

    /**
     * Public entry point for one login attempt. It first asks whether the account exists for this
     * register type, then either logs in or, for a non-NORMAL type, registers. Every network step
     * is nested inside the previous step's success callback, so the steps always run in order and
     * a failure stops the chain.
     */
    public void login(String account, String password, RegisterType registerType, String name, String email) {
        // The dialog opened here is cancelled by whichever branch below ends the chain: on an
        // error, on a rejected login, or in the finally block after a completed login response.
        activity.showLoadDialog();

        DyacoGdprApi.getInstance().isUserExists(registerType.toDyacoGdprApiRegisterType(), account, new Callback<IsUserExistsApiData.ResponseData>() {
            @Override
            public void onResponse(Call<IsUserExistsApiData.ResponseData> call, Response<IsUserExistsApiData.ResponseData> response) {
                boolean isUserExists;
                // Each missing level is treated as "does not exist": a null body, a null dataMap
                // or a null data flag all give false, and so does any exception while reading
                // them. A malformed reply therefore takes the not-exists branch; for a NORMAL
                // login that shows the login error message rather than the network one.
                try {
                    IsUserExistsApiData.ResponseData body = response.body();
                    IsUserExistsApiData.ResponseData.DataMap dataMap = body != null ? body.getDataMap() : null;
                    Boolean exists = dataMap != null ? dataMap.getData() : null;
                    isUserExists = exists != null && exists;
                } catch (Exception e) {
                    Timber.e(e);
                    isUserExists = false;
                }

                if (isUserExists) {
                    try {
                        // Only the success flag of this reply is read here. A null body or
                        // success=false stops the chain with the network error dialog before any
                        // login request is sent.
                        DyacoGdprApi.getInstance().getLoginServerAddress(registerType.toDyacoGdprApiRegisterType(), account, new Callback<GetLoginServerAddressApiData.ResponseData>() {
                            @Override
                            public void onResponse(Call<GetLoginServerAddressApiData.ResponseData> call, Response<GetLoginServerAddressApiData.ResponseData> response) {
                                try {
                                    if (response.body() == null || !response.body().getSuccess()) {
                                        activity.cancelLoadDialog();
                                        activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                                        return;
                                    }
                                } catch (Exception e) {
                                    Timber.e(e);
                                    activity.cancelLoadDialog();
                                    activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                                    return;
                                }

                                // Sends the login with the register type's string form, the same
                                // form that is later saved with saveType and read back by
                                // getRegisterType.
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
                                            String data = response.body().string();
                                            // the body carries the login token, so only its size is logged
                                            Timber.d("onResponse data length=%d", data.length());

                                            // A result counts as a success only when the response
                                            // code is exactly "1" and response data is present;
                                            // any other code, or missing data, falls to the login
                                            // error dialog below.
                                            final MemberData memberData = MemberData.objectFromData(data);

                                            if (memberData.getSys_response_message().getCode().equals("1") && memberData.getSys_response_data() != null) {
                                                // The account, token and type are saved before
                                                // Global.setMemberData, and uploadNoticeToken is
                                                // called after it because that method reads the
                                                // member data from Global and returns without
                                                // uploading if it is unset.
                                                SharedPreferencesHelper.saveAccount(activity, account);

                                                String loginToken = memberData.getSys_response_data().getLoginToken();
                                                // A null token is stored as an empty string, which
                                                // autoLoginWithToken treats the same as no token, so
                                                // the next start will not try a silent login.
                                                if (loginToken == null) loginToken = "";
                                                SharedPreferencesHelper.saveLoginToken(activity, loginToken);

                                                SharedPreferencesHelper.saveType(activity, registerType.toString());
                                                Global.setMemberData(memberData);
                                                uploadNoticeToken();

                                                String guseruuid = memberData.getSys_response_data().getGuseruuid();
                                                // The training-service login is started without
                                                // waiting for it: its reply is ignored and a failure
                                                // is only logged, so navigation to MainFragment
                                                // never depends on it.
                                                Execute.getInstance().srTrainingUserLogin(guseruuid, new okhttp3.Callback() {
                                                    @Override
                                                    public void onFailure(@NonNull okhttp3.Call call, @NonNull IOException e) {
                                                        Timber.e(e);
                                                    }

                                                    @Override
                                                    public void onResponse(@NonNull okhttp3.Call call, @NonNull okhttp3.Response response) throws IOException {
                                                    }
                                                });

                                                Runnable runnable = new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        activity.changeFragmentManager.changePage(new MainFragment());
                                                    }
                                                };
                                                // The Looper check lets the same code work whether
                                                // this callback arrives on the main thread or a
                                                // worker thread; the fragment change always runs on
                                                // the main thread.
                                                if (Looper.myLooper() == Looper.getMainLooper()) {
                                                    runnable.run();
                                                } else {
                                                    activity.runOnUiThread(runnable);
                                                }
                                            } else {
                                                // Any other response code gets the same
                                                // wrong-credentials message that is used when the
                                                // account does not exist.
                                                activity.showBaseDialog(activity.getString(R.string.login_error) + "\n" + activity.getString(R.string.login_error2), activity.getString(R.string.confirm), null);
                                            }
                                        } catch (Exception e) {
                                            Timber.e(e);
                                            activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                                        } finally {
                                            // The finally block cancels the load dialog after a
                                            // success, a rejected login or an exception while
                                            // parsing the body.
                                            activity.cancelLoadDialog();
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onFailure(Call<GetLoginServerAddressApiData.ResponseData> call, Throwable t) {
                                Timber.e(t);
                                activity.cancelLoadDialog();
                                activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                            }
                        });
                    } catch (Exception e) {
                        Timber.e(e);
                        activity.cancelLoadDialog();
                        activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                    }
                } else {
                    try {
                        // For a NORMAL login a missing account is reported with the same message
                        // as a wrong password, and nothing more is requested.
                        if (registerType.equals(RegisterType.NORMAL)) {
                            activity.cancelLoadDialog();
                            activity.showBaseDialog(activity.getString(R.string.login_error) + "\n" + activity.getString(R.string.login_error2), activity.getString(R.string.confirm), null);
                        } else {
                            try {
                                // For other register types a missing account triggers
                                // registration. The register server address request takes no
                                // account, and again only its success flag is checked.
                                DyacoGdprApi.getInstance().getRegisterServerAddress(new Callback<GetRegisterServerAddressApiData.ResponseData>() {
                                    @Override
                                    public void onResponse(Call<GetRegisterServerAddressApiData.ResponseData> call, Response<GetRegisterServerAddressApiData.ResponseData> response) {
                                        try {
                                            if (response.body() == null || !response.body().getSuccess()) {
                                                activity.cancelLoadDialog();
                                                activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                                                return;
                                            }
                                        } catch (Exception e) {
                                            Timber.e(e);
                                            activity.cancelLoadDialog();
                                            activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                                            return;
                                        }

                                        // Registers with the same arguments the login would have
                                        // used, so any name and email passed to login reach the
                                        // registration.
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
                                                    if (memberData.getSys_response_message().getCode().equals("1") && memberData.getSys_response_data() != null) {
                                                        // Here Global is set before the preferences are
                                                        // written, but the rule from the login path still
                                                        // holds: uploadNoticeToken runs after setMemberData.
                                                        // This path does not call the training-service
                                                        // login.
                                                        Global.setMemberData(memberData);
                                                        uploadNoticeToken();

                                                        SharedPreferencesHelper.saveAccount(activity, account);
                                                        String loginToken = memberData.getSys_response_data().getLoginToken();
                                                        if (loginToken == null) loginToken = "";
                                                        SharedPreferencesHelper.saveLoginToken(activity, loginToken);
                                                        SharedPreferencesHelper.saveType(activity, registerType.toString());

                                                        Runnable runnable = new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                // A newly registered account goes to SignAskFragment
                                                                // rather than MainFragment.
                                                                activity.changeFragmentManager.changePage(new SignAskFragment());
                                                            }
                                                        };
                                                        if (Looper.myLooper() == Looper.getMainLooper()) {
                                                            runnable.run();
                                                        } else {
                                                            activity.runOnUiThread(runnable);
                                                        }
                                                    } else {
                                                        // Code "-3" adds a second line to the account error
                                                        // message; any other code other than "1" shows the
                                                        // account error alone.
                                                        if (memberData.getSys_response_message().getCode().equals("-3")) {
                                                            activity.showBaseDialog(activity.getString(R.string.account_error) + "\n" + activity.getString(R.string.account_exist), activity.getString(R.string.confirm), null);
                                                        } else {
                                                            activity.showBaseDialog(activity.getString(R.string.account_error), activity.getString(R.string.confirm), null);
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                    Timber.e(e);
                                                    activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                                                } finally {
                                                    // As in the login path, the finally block cancels
                                                    // the dialog whatever the registration reply was.
                                                    activity.cancelLoadDialog();
                                                }
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFailure(Call<GetRegisterServerAddressApiData.ResponseData> call, Throwable t) {
                                        Timber.e(t);
                                        activity.cancelLoadDialog();
                                        activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                                    }
                                });
                            } catch (Exception e) {
                                Timber.e(e);
                                activity.cancelLoadDialog();
                                activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                            }
                        }
                    } catch (Exception e) {
                        Timber.e(e);
                        activity.cancelLoadDialog();
                        activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                    }
                }
            }

            @Override
            public void onFailure(Call<IsUserExistsApiData.ResponseData> call, Throwable t) {
                Timber.e(t);
                activity.cancelLoadDialog();
                activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
            }
        });
    }

    /**
     * Silent sign-in from saved state: runs only when the saved account and token are both
     * non-empty and a register type can be read back. For example, after a successful button login
     * all three are saved, so the next time the page's views are set up this chain runs without
     * user input.
     */
    private void autoLoginWithToken() {
        String account = SharedPreferencesHelper.getAccount(activity);
        String loginToken = SharedPreferencesHelper.getLoginToken(activity);
        RegisterType registerType = SharedPreferencesHelper.getRegisterType(activity);
        if (account != null && !account.isEmpty() && loginToken != null && !loginToken.isEmpty() && registerType != null) {
            activity.showLoadDialog();

            DyacoGdprApi.getInstance().isUserExists(registerType.toDyacoGdprApiRegisterType(), account, new Callback<IsUserExistsApiData.ResponseData>() {
                @Override
                public void onResponse(Call<IsUserExistsApiData.ResponseData> call, Response<IsUserExistsApiData.ResponseData> response) {
                    try {
                        // Unlike the button path, a missing account or a malformed reply here just
                        // cancels the dialog and returns with no message, leaving the login form
                        // for the user.
                        if (response.body() == null || response.body().getDataMap() == null
                                || response.body().getDataMap().getData() == null
                                || !response.body().getDataMap().getData()) {
                            activity.cancelLoadDialog();
                            return;
                        }
                    } catch (Exception e) {
                        Timber.e(e);
                        activity.cancelLoadDialog();
                        return;
                    }

                    DyacoGdprApi.getInstance().getLoginServerAddress(registerType.toDyacoGdprApiRegisterType(), account, new Callback<GetLoginServerAddressApiData.ResponseData>() {
                        @Override
                        public void onResponse(Call<GetLoginServerAddressApiData.ResponseData> call, Response<GetLoginServerAddressApiData.ResponseData> response) {
                            try {
                                // A failed server-address reply also ends silently; only transport
                                // failures, handled in onFailure, show the network error dialog.
                                if (response.body() == null || !response.body().getSuccess()) {
                                    activity.cancelLoadDialog();
                                    return;
                                }
                            } catch (Exception e) {
                                Timber.e(e);
                                activity.cancelLoadDialog();
                                return;
                            }

                            // Logs in with the saved token instead of a password; the account,
                            // token and register type here are the values read from preferences at
                            // the start.
                            Execute.getInstance().loginWithToken(account, loginToken, new okhttp3.Callback() {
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

                                        // Success uses the same test as the button path: code "1"
                                        // with response data present.
                                        if (memberData.getSys_response_message().getCode().equals("1") && memberData.getSys_response_data() != null) {
                                            Global.setMemberData(memberData);
                                            uploadNoticeToken();

                                            // The token returned by the server replaces the saved
                                            // one, and a null token is saved as empty, which turns
                                            // off silent sign-in next time. The account and type
                                            // are not saved again, since they came from
                                            // preferences.
                                            String loginToken = memberData.getSys_response_data().getLoginToken();
                                            if (loginToken == null) loginToken = "";
                                            SharedPreferencesHelper.saveLoginToken(activity, loginToken);

                                            String guseruuid = memberData.getSys_response_data().getGuseruuid();
                                            // As in the button path, the training-service login is
                                            // started without waiting and its result is not used.
                                            Execute.getInstance().srTrainingUserLogin(guseruuid, new okhttp3.Callback() {
                                                @Override
                                                public void onFailure(@NonNull okhttp3.Call call, @NonNull IOException e) {
                                                    Timber.e(e);
                                                }

                                                @Override
                                                public void onResponse(@NonNull okhttp3.Call call, @NonNull okhttp3.Response response) throws IOException {
                                                }
                                            });

                                            Runnable runnable = new Runnable() {
                                                @Override
                                                public void run() {
                                                    activity.changeFragmentManager.changePage(new MainFragment());
                                                }
                                            };
                                            // Same main-thread check as in login, so the switch to
                                            // MainFragment happens on the UI thread.
                                            if (Looper.myLooper() == Looper.getMainLooper()) {
                                                runnable.run();
                                            } else {
                                                activity.runOnUiThread(runnable);
                                            }
                                        } else {
                                            // The rejection code is appended directly to the
                                            // network error text, e.g. a code of "-2" shows that
                                            // message followed by -2.
                                            activity.showBaseDialog(activity.getString(R.string.network_exception) + memberData.getSys_response_message().getCode(), activity.getString(R.string.confirm), null);
                                        }
                                    } catch (Exception e) {
                                        Timber.e(e);
                                        activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                                    } finally {
                                        // The finally block cancels the dialog after a success, a
                                        // rejection or an exception.
                                        activity.cancelLoadDialog();
                                    }
                                }
                            });
                        }

                        @Override
                        public void onFailure(Call<GetLoginServerAddressApiData.ResponseData> call, Throwable t) {
                            Timber.e(t);
                            activity.cancelLoadDialog();
                            activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                        }
                    });
                }

                @Override
                public void onFailure(Call<IsUserExistsApiData.ResponseData> call, Throwable t) {
                    Timber.e(t);
                    activity.cancelLoadDialog();
                    activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                }
            });
        }
    }

    /**
     * Sends the device's notification token for the logged-in user. It needs Global member data
     * with a guseruuid and a non-empty Parameter.token, and returns without a request if any of
     * these is missing. Callers therefore call it only after Global.setMemberData.
     */
    private void uploadNoticeToken() {
        if (Global.getMemberData() == null ||
                Global.getMemberData().getSys_response_data() == null ||
                Global.getMemberData().getSys_response_data().getGuseruuid() == null ||
                Parameter.token.isEmpty()) {
            return;
        }

        // The guseruuid is read from Global again here rather than passed in, so it matches
        // whatever member data was set last.
        Execute.getInstance().UploadNoticeToken(activity, Global.getMemberData().getSys_response_data().getGuseruuid(), Parameter.token, "1", new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull okhttp3.Call call, @NonNull IOException e) {
                // An upload failure is only logged and never reaches the user or the login flow.
                Log.e(TAG, "UploadNoticeToken onFailure : " + e.toString());
            }

            @Override
            public void onResponse(@NonNull okhttp3.Call call, @NonNull okhttp3.Response response) throws IOException {
                // The reply body is read and logged only; nothing else depends on it.
                String data = response.body().string();
                Log.e(TAG, "UploadNoticeToken data : " + data);
            }
        });
    }

    /**
     * Returns true only when the email field has text that CheckTools.isEmail accepts. On failure
     * it shows the error text and error icon; on success it clears them and shows a check icon.
     * The untrimmed text is checked here, while onClick sends the trimmed value.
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
        } else {
            binding.Email.setError(null);
            binding.Email.setErrorIconDrawable(null);
            // -1 is the custom end-icon mode of the Material TextInputLayout, needed so the check
            // drawable set on the next line is shown.
            binding.Email.setEndIconMode(-1);
            binding.Email.setEndIconDrawable(ContextCompat.getDrawable(activity, R.drawable.check));
            return true;
        }
    }

    /**
     * Accepts any password with at least one non-whitespace character, e.g. "   " trims to length
     * 0 and is rejected. There is no rule on length or content beyond that, and the UI feedback
     * works the same way as check_email.
     */
    private boolean check_password() {
        if (binding.edtPassword.getText() == null) {
            binding.Password.setErrorTextAppearance(R.style.error_appearance);
            binding.Password.setError(activity.getString(R.string.password_error));
            binding.Password.setErrorIconDrawable(ContextCompat.getDrawable(activity, R.drawable.error));
            return false;
        } else if (binding.edtPassword.getText().toString().trim().length() < 1) {
            binding.Password.setErrorTextAppearance(R.style.error_appearance);
            binding.Password.setError(activity.getString(R.string.password_error));
            binding.Password.setErrorIconDrawable(ContextCompat.getDrawable(activity, R.drawable.error));
            return false;
        } else {
            binding.Password.setError(null);
            binding.Password.setErrorIconDrawable(null);
            // Custom end-icon mode again, so the check drawable is displayed after a valid
            // password.
            binding.Password.setEndIconMode(-1);
            binding.Password.setEndIconDrawable(ContextCompat.getDrawable(activity, R.drawable.check));
            return true;
        }
    }
}
