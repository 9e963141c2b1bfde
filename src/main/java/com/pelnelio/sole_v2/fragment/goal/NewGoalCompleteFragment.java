/*
 * Confirmation screen shown after a new goal is created. Its data binding is inflated once and its
 * root is reused across view recreations. After the view is made, the status bar spacer is sized
 * and the done button is wired. Pressing done returns through the activity's back handling.
 */
package com.pelnelio.sole_v2.fragment.goal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.databinding.FragmentNewGoalCompleteBinding;
import com.pelnelio.sole_v2.fragment.base.BaseFragment;

public class NewGoalCompleteFragment extends BaseFragment {
    private FragmentNewGoalCompleteBinding binding;
    private boolean isCreateBinding = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Before reusing the kept root, any running transition on it is ended and it is removed
        // from its old parent, since returning a view that still has a parent would fail when the
        // fragment manager adds it.
        if (binding != null) {
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) {
                parent.endViewTransition(binding.getRoot());
                parent.removeView(binding.getRoot());
            }
        }

        if (binding == null) {
            // Only the first call inflates; later calls hand back the same view tree with its
            // previous state.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_goal_complete, container, false);
            isCreateBinding = true;
        } else {
            isCreateBinding = false;
        }
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        // activity is already set at this point because onViewCreated assigns it before calling
        // initViews.
        setStatusBarViewHeight(binding.statusBarHeight);

        binding.done.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.done) {
            // Done closes the screen via back navigation; no data is saved here.
            activity.onBackPressed();
        }
    }

    @Override
    public boolean isHaveBottomTabBar() {
        return false;
    }

    @Override
    public boolean isNotAnimations() {
        return false;
    }

    @Override
    public boolean isNotAddToBackStack() {
        return false;
    }
}
