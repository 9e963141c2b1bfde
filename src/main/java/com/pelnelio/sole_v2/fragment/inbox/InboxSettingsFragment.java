/*
 * Screen for choosing which notification types the signed-in member receives. On setup it reads
 * the member's stored notice-type string from the global member data, turns it into a list of
 * types and checks the matching switches. Done gathers the checked switches into a list, encodes
 * it back to a string and sends it with setNoticeSetting. On success it reloads the member info
 * into the global data, so the next visit shows the saved choices, and then navigates back. A
 * loading dialog is shown before the request, and each failure path dismisses it and shows an
 * error dialog.
 */
package com.pelnelio.sole_v2.fragment.inbox;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.pelnelio.sole_v2.Global;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.api.Execute;
import com.pelnelio.sole_v2.data.json.BasicData;
import com.pelnelio.sole_v2.data.json.MemberData;
import com.pelnelio.sole_v2.databinding.FragmentInboxSettingsBinding;
import com.pelnelio.sole_v2.fragment.base.BaseFragment;
import com.pelnelio.sole_v2.tools.NoticeSettingTool;
import com.pelnelio.sole_v2.type.NoticeSettingType;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import timber.log.Timber;

public class InboxSettingsFragment extends BaseFragment {
    private FragmentInboxSettingsBinding binding;
    private boolean isCreateBinding = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding outlives the view, so a root still attached to a previous parent is
        // detached, with its transition ended, before being returned.
        if (binding != null) {
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) {
                parent.endViewTransition(binding.getRoot());
                parent.removeView(binding.getRoot());
            }
        }

        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inbox_settings, container, false);
            isCreateBinding = true;
        } else {
            isCreateBinding = false;
        }
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        setStatusBarViewHeight(binding.statusBarHeight);

        binding.cancel.setOnClickListener(this);
        binding.done.setOnClickListener(this);

        // If no member data or response data is loaded, null is passed as the notice-type string.
        ArrayList<NoticeSettingType> noticeSettingTypeList =
                NoticeSettingTool.noticeTypeStrToNoticeSettingTypeList
                ((Global.getMemberData() != null && Global.getMemberData().getSys_response_data() != null) ? Global.getMemberData().getSys_response_data().getNoticeType() : null);
        // Switches are only ever turned on here; types absent from the list keep whatever state
        // the switch already has, including state carried over in a reused binding.
        for (NoticeSettingType type : noticeSettingTypeList) {
            switch (type) {
                case GOAL:
                    binding.goalReminders.setChecked(true);
                    break;
                case WORKOUT_PROGRESS:
                    binding.workoutProgress.setChecked(true);
                    break;
                case SYSTEM:
                    binding.systemNotifications.setChecked(true);
                    break;
                case PRODUCTS:
                    binding.productInformation.setChecked(true);
                    break;
                case PROMOTION:
                    binding.promotions.setChecked(true);
                    break;
                case EVENTS:
                    binding.events.setChecked(true);
                    break;
                case TRAINING:
                    binding.training.setChecked(true);
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Cancel leaves without sending anything, so switch changes are discarded.
        if (id == R.id.cancel) {
            activity.onBackPressed();
        } else if (id == R.id.done) {
            done();
        }
    }

    private void done() {
        // Without a member uuid the tap does nothing: no request is made and no dialog is shown.
        if (Global.getMemberData() != null && Global.getMemberData().getSys_response_data() != null &&
        Global.getMemberData().getSys_response_data().getGuseruuid() != null) {
            // Types are added in this fixed order, whatever order the switches were toggled in,
            // before being encoded into one string.
            ArrayList<NoticeSettingType> noticeSettingTypeList = new ArrayList<>();
            if (binding.goalReminders.isChecked()) {
                noticeSettingTypeList.add(NoticeSettingType.GOAL);
            }
            if (binding.workoutProgress.isChecked()) {
                noticeSettingTypeList.add(NoticeSettingType.WORKOUT_PROGRESS);
            }
            if (binding.systemNotifications.isChecked()) {
                noticeSettingTypeList.add(NoticeSettingType.SYSTEM);
            }
            if (binding.promotions.isChecked()) {
                noticeSettingTypeList.add(NoticeSettingType.PROMOTION);
            }
            if (binding.productInformation.isChecked()) {
                noticeSettingTypeList.add(NoticeSettingType.PRODUCTS);
            }
            if (binding.events.isChecked()) {
                noticeSettingTypeList.add(NoticeSettingType.EVENTS);
            }
            if (binding.training.isChecked()) {
                noticeSettingTypeList.add(NoticeSettingType.TRAINING);
            }

            // Each path below dismisses this dialog: both failure callbacks, the non-"1" branch,
            // both catch blocks and the inner finally.
            activity.showLoadDialog();
            Execute.getInstance().setNoticeSetting(
                    Global.getMemberData().getSys_response_data().getGuseruuid(),
                    NoticeSettingTool.noticeSettingTypeListToNoticeTypeStr(noticeSettingTypeList),
                    new Callback() {
                @Override
                public void onFailure(final Call call, final IOException e) {
                    Timber.e(e.fillInStackTrace());
                    activity.cancelLoadDialog();
                    activity.showCustomOneBtnDialog(null, activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                }

                @Override
                public void onResponse(final Call call, final Response response) throws IOException {
                    try {
                        // The whole body is read as a string and parsed; a null body or a parse
                        // failure throws and lands in the catch below.
                        BasicData basicData = BasicData.objectFromData(response.body().string());
                        // "1" is the success code; any other code is shown after the error text in
                        // parentheses, so a code of "0" gives the error text followed by " (0)".
                        if (basicData.getSys_response_message().getCode().equals("1")) {
                            // Reloads member data so the global copy, which initViews reads, holds
                            // the saved notice types.
                            Execute.getInstance().getMemberInfo(Global.getMemberData().getSys_response_data().getGuseruuid(), new Callback() {
                                @Override
                                public void onFailure(final Call call, final IOException e) {
                                    Timber.e(e.fillInStackTrace());
                                    activity.cancelLoadDialog();
                                    activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                                }

                                @Override
                                public void onResponse(final Call call, final Response response) throws IOException {
                                    try {
                                        MemberData memberData = MemberData.objectFromData(response.body().string());
                                        // The global member data is replaced only when the code is
                                        // "1" and response data is present; otherwise the old copy
                                        // stays.
                                        if (memberData.getSys_response_message().getCode().equals("1") && memberData.getSys_response_data() != null) {
                                            Global.setMemberData(memberData);

                                            // post queues the back navigation on the root view's
                                            // UI thread queue instead of running it inside the
                                            // network callback.
                                            binding.getRoot().post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    activity.onBackPressed();
                                                }
                                            });
                                        } else {
                                            // Here the code is appended straight after the
                                            // network-exception text with no separator.
                                            activity.showBaseDialog(activity.getString(R.string.network_exception) + memberData.getSys_response_message().getCode(), activity.getString(R.string.confirm), null);
                                        }
                                    } catch (Exception e) {
                                        Timber.e(e.fillInStackTrace());
                                        activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                                    } finally {
                                        // Runs after success, the error dialog or an exception, so
                                        // the loading dialog closes in every inner response case.
                                        activity.cancelLoadDialog();
                                    }
                                }
                            });
                        } else {
                            activity.cancelLoadDialog();
                            activity.showBaseDialog(activity.getString(R.string.error) + " (" + basicData.getSys_response_message().getCode() + ")", activity.getString(R.string.confirm), null);
                        }
                    } catch (Exception e) {
                        // Also catches exceptions thrown while starting the member-info request,
                        // so the dialog is still dismissed then.
                        activity.cancelLoadDialog();
                        Timber.e(e.fillInStackTrace());
                        activity.showCustomOneBtnDialog(null, activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                    }
                }
            });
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
