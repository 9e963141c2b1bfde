/*
 * Checks the typed e-mail address, asks the server through Execute to send a password reset mail
 * for it with the brand code, and opens ReSetPasswordFragment with the result. A click on the
 * reset button hides the keyboard and runs check_email, and only a valid address reaches
 * forgetPassword. The load dialog opened there is closed in both network callbacks. The server's
 * response code picks the result page; any other code, a parse error or a network failure shows
 * the same network-exception dialog instead.
 */
package com.pelnelio.sole_v2.fragment.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.pelnelio.sole_v2.Parameter;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.api.Execute;
import com.pelnelio.sole_v2.data.json.BasicData;
import com.pelnelio.sole_v2.databinding.FragmentForgotPasswordBinding;
import com.pelnelio.sole_v2.fragment.base.BaseFragment;
import com.pelnelio.sole_v2.tools.CheckTools;
import com.pelnelio.sole_v2.tools.KeyboardHideTool;
import com.pelnelio.sole_v2.type.ForgotPasswordType;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import timber.log.Timber;

/**
 * 忘記密碼: sends the reset mail for the typed account and shows the result page
 */
public class ForgotPasswordFragment extends BaseFragment {

    /**
     * Kept across view recreation: onCreateView inflates it only on first creation or when it is
     * still null, so the same views are returned again.
     */
    private FragmentForgotPasswordBinding binding;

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
        if (isFirstCreate || binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        setStatusBarViewHeight(binding.statusBarHeight);

        binding.back.setOnClickListener(this);
        binding.btnResetPassword.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden on every click, before the id is checked, so both back and reset
        // close it.
        KeyboardHideTool.hideSoftInput(activity);
        int id = v.getId();
        if (id == R.id.back) {
            activity.onBackPressed();
        } else if (id == R.id.btn_resetPassword) {
            // Only a valid address reaches the network call, and the trimmed text sent is the same
            // text check_email validated.
            if (check_email()) {
                forgetPassword(binding.edtEmail.getText().toString().trim());
            }
        }
    }

    /**
     * Returns true when the trimmed text passes CheckTools.isEmail. A null text counts as invalid
     * and shows the check_email error with the error icon on the Email input layout. On success it
     * clears both the message and the icon, so an earlier error does not stay on screen.
     */
    private boolean check_email() {
        if (binding.edtEmail.getText() == null || !CheckTools.isEmail(binding.edtEmail.getText().toString().trim())) {
            binding.Email.setError(getString(R.string.check_email));
            binding.Email.setErrorIconDrawable(ContextCompat.getDrawable(activity, R.drawable.error));
            return false;
        }
        binding.Email.setError(null);
        binding.Email.setErrorIconDrawable(null);
        return true;
    }

    private void forgetPassword(String account) {
        // The dialog opened here is closed by whichever callback runs.
        activity.showLoadDialog();
        Execute.getInstance().forgetPassword(account, Parameter.BRAND_CODE, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Network failure: logs the exception, closes the dialog and shows the
                // network-exception message with a confirm button.
                Timber.e(e);
                activity.cancelLoadDialog();
                activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                activity.cancelLoadDialog();
                try {
                    // The body is read once. A null body or unparsable JSON throws and lands in
                    // the catch below.
                    String code = BasicData.objectFromData(response.body().string()).getSys_response_message().getCode();
                    // Code "1" opens the result page as Sent and "-11" as NotFound; for example,
                    // "-11" gives ForgotPasswordType.NotFound. Every other code is treated as a
                    // failure.
                    if ("1".equals(code) || "-11".equals(code)) {
                        ForgotPasswordType type = "1".equals(code) ? ForgotPasswordType.Sent : ForgotPasswordType.NotFound;
                        // The OkHttp callback may run off the main thread, so the page change goes
                        // through runOnUiThread.
                        activity.runOnUiThread(() -> activity.changeFragmentManager.changePage(new ReSetPasswordFragment(type)));
                    } else {
                        activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                    }
                } catch (Exception e) {
                    Timber.e(e);
                    activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                }
            }
        });
    }
}
