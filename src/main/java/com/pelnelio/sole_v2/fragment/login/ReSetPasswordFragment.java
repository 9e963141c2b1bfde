/*
 * Shows the outcome page chosen by the ForgotPasswordType given to the constructor. initViews maps
 * the type to a picture, a result text and an optional description, and hides the description when
 * the type has none. The done button returns to LoginFragment for Sent and goes back one page for
 * every other type.
 */
package com.pelnelio.sole_v2.fragment.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.databinding.FragmentResetpasswordResultBinding;
import com.pelnelio.sole_v2.fragment.base.BaseFragment;
import com.pelnelio.sole_v2.type.ForgotPasswordType;

/**
 * The result page of a password reset mail or of a console link: picture, result and description by type
 */
public class ReSetPasswordFragment extends BaseFragment {

    private FragmentResetpasswordResultBinding binding;
    /**
     * Fixed at construction and read by both initViews and onClick.
     */
    private final ForgotPasswordType type;

    public ReSetPasswordFragment(ForgotPasswordType type) {
        this.type = type;
    }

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
        // The binding is inflated only on first creation or when it is missing, so a recreated
        // view reuses the same layout.
        if (isFirstCreate || binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_resetpassword_result, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        setStatusBarViewHeight(binding.statusBarHeight);
        binding.btnDone.setOnClickListener(this);

        // description starts at 0, which means none. Linked, GoalDelete and the default case leave
        // it at 0, so their pages hide the description. img and result are assigned in every
        // branch, including default.
        int img, result, description = 0;
        switch (type) {
            case Sent:
                img = R.drawable.email;
                result = R.string.sent;
                description = R.string.sent_description;
                break;
            case NotFound:
                img = R.drawable.not_found;
                result = R.string.email_nofound;
                description = R.string.not_found_descripton;
                break;
            case Linked:
                img = R.drawable.linked;
                result = R.string.link_completed;
                break;
            case Wrong:
                img = R.drawable.wrong;
                result = R.string.linked_wrong;
                description = R.string.qrscan_error;
                break;
            case GoalDelete:
                img = R.drawable.goaldeleted;
                result = R.string.delete_completed;
                break;
            // default covers every type not listed above and shows the goal-none picture and text.
            default:
                img = R.drawable.goalnone;
                result = R.string.goal_none;
                break;
        }
        binding.imgResult.setImageResource(img);
        binding.txtResult.setText(result);
        // Only a real resource id is set; setText with 0 would throw a resource-not-found
        // exception.
        if (description != 0) {
            binding.txtDescription.setText(description);
        }
        // GONE rather than INVISIBLE, so an absent description takes no space; for example, Linked
        // shows only the picture and the link_completed text.
        binding.txtDescription.setVisibility(description != 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_done) {
            // a sent reset mail goes back to the login page, every other result to the page before it
            if (type == ForgotPasswordType.Sent) {
                activity.changeFragmentManager.closePageTo(LoginFragment.class);
            } else {
                activity.onBackPressed();
            }
        }
    }
}
