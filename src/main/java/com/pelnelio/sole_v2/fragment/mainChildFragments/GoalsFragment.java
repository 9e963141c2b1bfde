/*
 * Shows the logged-in account's goal list in the Goals tab, loading it from the server each time
 * the fragment starts and on pull-to-refresh. getGoalData fetches the goals through Execute and
 * posts setList to the view. setList switches between the empty layout and the list and builds a
 * GoalsAdapter: item clicks open EditGoalFragment, and the to-top item scrolls back to the first
 * row. The add, settings and Bluetooth buttons open their pages through the activity's
 * changeFragmentManager. The binding is kept for the fragment's lifetime, and its root is detached
 * and reused when the view is recreated.
 */
package com.pelnelio.sole_v2.fragment.mainChildFragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelnelio.sole_v2.Global;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.adapter.GoalsAdapter;
import com.pelnelio.sole_v2.api.Execute;
import com.pelnelio.sole_v2.data.json.GoalArrData;
import com.pelnelio.sole_v2.databinding.FragmentGoalsBinding;
import com.pelnelio.sole_v2.fragment.BluetoothFragment;
import com.pelnelio.sole_v2.fragment.base.ChildBaseFragment;
import com.pelnelio.sole_v2.fragment.goal.EditGoalFragment;
import com.pelnelio.sole_v2.fragment.goal.NewGoalFragment;
import com.pelnelio.sole_v2.fragment.setting.SettingFragment;
import com.pelnelio.sole_v2.listener.OnItemClickListener;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import timber.log.Timber;

/**
 * Goals 分頁：目標清單（編輯、回到頂端），沒有目標時顯示新增目標
 */
public class GoalsFragment extends ChildBaseFragment {
    /**
     * Created once and reused; onCreateView detaches its root from any old parent before returning
     * it again.
     */
    private FragmentGoalsBinding binding;

    @Override
    public boolean isHaveBottomTabBar() {
        return false;
    }

    @Override
    public boolean isNotAnimations() {
        return true;
    }

    @Override
    public boolean isNotAddToBackStack() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view can have only one parent, so a reused root still attached to the previous
        // container is removed first. endViewTransition finishes any pending transition on it so
        // that removeView takes effect.
        if (binding != null) {
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) {
                parent.endViewTransition(binding.getRoot());
                parent.removeView(binding.getRoot());
            }
        }
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_goals, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        setStatusBarViewHeight(binding.statusBarHeight);
        // addGoal and addGoalBtn both open NewGoalFragment in onClick, and bluetooth and
        // bleMachine both open BluetoothFragment.
        for (View v : new View[]{binding.addGoal, binding.addGoalBtn, binding.settings, binding.bluetooth, binding.bleMachine}) {
            v.setOnClickListener(this);
        }
        binding.list.setLayoutManager(new LinearLayoutManager(activity));
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // The refresh spinner is stopped at once; the load dialog shown by getGoalData serves
            // as the progress indicator instead.
            binding.swipeRefreshLayout.setRefreshing(false);
            getGoalData();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloading in onStart refreshes the list each time the tab becomes visible, not only on
        // first creation.
        getGoalData();
    }

    @Override
    public void onResume() {
        super.onResume();
        activity.setStatusBarIcon(true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.addGoal || id == R.id.addGoalBtn) {
            activity.changeFragmentManager.changePage(new NewGoalFragment());
        } else if (id == R.id.settings) {
            activity.changeFragmentManager.changePage(new SettingFragment());
        } else if (id == R.id.bluetooth || id == R.id.bleMachine) {
            activity.changeFragmentManager.changePage(new BluetoothFragment());
        }
    }

    /**
     * Does nothing when no account is logged in, so no dialog opens. A body that parses to null,
     * or a code other than "1", shows the network-exception dialog. A parse exception is only
     * logged, so the list keeps its previous contents.
     */
    private void getGoalData() {
        String account = Global.getLoginAccountNo();
        if (TextUtils.isEmpty(account)) return;
        activity.showLoadDialog();
        Execute.getInstance().getGoalData(account, null, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Timber.e(e);
                activity.cancelLoadDialog();
                activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                activity.cancelLoadDialog();
                try {
                    GoalArrData data = GoalArrData.objectFromData(response.body().string());
                    if (data == null || !"1".equals(data.getSys_response_message().getCode())) {
                        activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                        return;
                    }
                    // setList touches views, so it is posted to the root's queue to run on the
                    // main thread.
                    if (binding != null) binding.getRoot().post(() -> setList(data));
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        });
    }

    private void setList(GoalArrData data) {
        // A null or empty goal array counts as empty; for example, zero goals makes
        // goalsNoneLayout VISIBLE and the list GONE.
        boolean isEmpty = data.getSys_response_data() == null || data.getSys_response_data().isEmpty();
        binding.goalsNoneLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        binding.list.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        // A new adapter is built on every load. The first listener opens EditGoalFragment for the
        // goal at the clicked position in this same data object. The second listener ignores the
        // position and scrolls to the top. Both text overloads do nothing.
        GoalsAdapter adapter = new GoalsAdapter(activity, data, new OnItemClickListener() {
            @Override
            public void onClick(int position) {
                activity.changeFragmentManager.changePage(new EditGoalFragment(data.getSys_response_data().get(position)));
            }

            @Override
            public void onClick(int position, String text) {
            }
        }, new OnItemClickListener() {
            @Override
            public void onClick(int position) {
                binding.list.smoothScrollToPosition(0);
            }

            @Override
            public void onClick(int position, String text) {
            }
        });
        // The adapter is set before the post below, so the scroll check runs after the list has
        // laid out these rows.
        binding.list.setAdapter(adapter);
        // 清單超過一頁時，最後加上回到頂端
        binding.list.post(() -> adapter.setShowToTopView(binding.list.canScrollVertically(1) || binding.list.canScrollVertically(-1)));
    }
}
