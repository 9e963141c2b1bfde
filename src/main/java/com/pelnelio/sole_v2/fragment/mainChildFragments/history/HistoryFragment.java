/*
 * Shows the signed-in member's workout history as a list of month groups loaded from the server,
 * narrowed by the filters held in historyFiltersData. onStart runs getData, which also refreshes
 * the filter button through getTainingHistMonthSearch; its response is sorted, written to the
 * health data managers, then drawn by setList and setFiltersTab, in that order. Tapping a workout
 * opens its detail through getSRDetailData or getTrainingDataByNo, and a long press confirms a
 * delete that reloads through getData. Network callbacks may arrive off the main thread, so view
 * work is posted to the binding root's queue.
 */
package com.pelnelio.sole_v2.fragment.mainChildFragments.history;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.pelnelio.sole_v2.Global;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.adapter.HistoryAdapter;
import com.pelnelio.sole_v2.api.Execute;
import com.pelnelio.sole_v2.data.HistoryFiltersData;
import com.pelnelio.sole_v2.data.json.BasicData;
import com.pelnelio.sole_v2.data.json.HistoryData;
import com.pelnelio.sole_v2.data.json.MemberData;
import com.pelnelio.sole_v2.data.json.TainingHistMonthSearchData;
import com.pelnelio.sole_v2.data.json.TrainingDataByNoData;
import com.pelnelio.sole_v2.data.json.UnreadMessageCountData;
import com.pelnelio.sole_v2.data.retrofit.SrTrainingGetSRDetailDataApiData;
import com.pelnelio.sole_v2.databinding.FragmentHistoryBinding;
import com.pelnelio.sole_v2.fragment.BluetoothFragment;
import com.pelnelio.sole_v2.fragment.base.ChildBaseFragment;
import com.pelnelio.sole_v2.fragment.history.HistoryFilterFragment;
import com.pelnelio.sole_v2.fragment.setting.SettingFragment;
import com.pelnelio.sole_v2.helper.MixpanelHelper;
import com.pelnelio.sole_v2.manager.HealthDataManager;
import com.pelnelio.sole_v2.manager.SamsungHealthManager;
import com.pelnelio.sole_v2.tools.CalendarTool;
import com.pelnelio.sole_v2.tools.TypeTool;
import com.pelnelio.sole_v2.tools.UiTool;
import com.pelnelio.sole_v2.type.MachineType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import timber.log.Timber;

/**
 * Child fragment whose view and binding outlive a single onCreateView, so list, listeners and
 * filters carry over when the page is shown again.
 */
public class HistoryFragment extends ChildBaseFragment {
    private final String TAG = HistoryFragment.class.getSimpleName();
    /**
     * Inflated once and reused; initViews and the network callbacks all read it, and several
     * callbacks check it for null before posting to its root.
     */
    private FragmentHistoryBinding binding;
    /**
     * One instance for the fragment's life, passed by reference to HistoryFilterFragment, so that
     * screen's edits are what getData sends. Empty lists and a duration of -1 mean that filter is
     * not set; getData, setList and setFiltersTab all test it this way.
     */
    private final HistoryFiltersData historyFiltersData = new HistoryFiltersData();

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
        // A reused root may still be attached to the parent of an earlier view; it is detached
        // first, since Android refuses to add a view that already has a parent.
        if (binding != null) {
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) {
                parent.endViewTransition(binding.getRoot());
                parent.removeView(binding.getRoot());
            }
        }
        // Inflate only the first time; later calls return the same root with its adapter and
        // listeners intact.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        setStatusBarViewHeight(binding.statusBarHeight);

        binding.imgBluetooth.setVisibility(View.VISIBLE);

        // On a repeat call the listeners are already set, so only the current adapter's rows are
        // refreshed, posted to run after the view is laid out.
        if (!isFirstCreate) {
            if (binding.RCV.getAdapter() != null && binding.RCV.getAdapter() instanceof HistoryAdapter) {
                binding.getRoot().post(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again inside the runnable because setList may have swapped the
                        // adapter between posting and running.
                        if (binding.RCV.getAdapter() != null && binding.RCV.getAdapter() instanceof HistoryAdapter) {
                            ((HistoryAdapter) binding.RCV.getAdapter()).notifyAllItem();
                        }
                    }
                });
            }
            return;
        }

        binding.imgSetting.setOnClickListener(this);
        binding.filter.setOnClickListener(this);
        binding.imgBluetooth.setOnClickListener(this);
        binding.bleMachine.setOnClickListener(this);

        // Resets every filter to its unset state (empty lists, -1 durations) and reloads; the sort
        // type is left as it was.
        binding.noMatches.btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                historyFiltersData.clearSelectMachineList();
                historyFiltersData.clearSelectYearList();
                historyFiltersData.clearSelectMonthList();
                historyFiltersData.setSelectMinWorkoutDuration(-1);
                historyFiltersData.setSelectMaxWorkoutDuration(-1);
                getData();
            }
        });

        // All three swipe layouts share one listener; setList keeps only one of them visible at a
        // time.
        binding.swipe01.setOnRefreshListener(onRefreshListener);
        binding.swipe02.setOnRefreshListener(onRefreshListener);
        binding.swipe03.setOnRefreshListener(onRefreshListener);
    }

    /**
     * Reloads each time the fragment starts, which is how edits made in HistoryFilterFragment to
     * the shared filters take effect on return.
     */
    @Override
    public void onStart() {
        super.onStart();
        getData();
        getUnreadMessageCount();
    }

    @Override
    public void onResume() {
        super.onResume();
        activity.setStatusBarIcon(true);
    }

    /**
     * The fragment is the click listener for the four views registered in initViews; each case
     * opens another page through the activity's change manager.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_setting:
                activity.changeFragmentManager.changePage(new SettingFragment());
                break;
            case R.id.filter:
                // The same filter object is handed over, not a copy made here, so its changes are
                // read by the next getData.
                activity.changeFragmentManager.changePage(new HistoryFilterFragment(historyFiltersData));
                break;
            case R.id.imgBluetooth:
            case R.id.bleMachine:
                activity.changeFragmentManager.changePage(new BluetoothFragment());
                break;
        }
    }

    /**
     * Chooses one of three states: swipe01 with the list when the response has month groups,
     * otherwise swipe03 when any filter is set and swipe02 when none is. Each call builds a new
     * layout manager and adapter, replacing the previous ones.
     */
    private void setList(HistoryData historyData) {
        if (historyData.getSys_response_data() != null && historyData.getSys_response_data().size() > 0) {
            binding.swipe03.setVisibility(View.GONE);
            binding.swipe02.setVisibility(View.GONE);
            binding.swipe01.setVisibility(View.VISIBLE);
            binding.RCV.setLayoutManager(new LinearLayoutManager(activity));
            binding.RCV.setItemViewCacheSize(5);
            HistoryAdapter adapter = new HistoryAdapter(activity, historyData.getSys_response_data());
            adapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
                @Override
                public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                    // groupPosition indexes the month group and childPosition the workout inside
                    // it, read from the same historyData list the adapter was built from.
                    HistoryData.SysResponseDataBean.TrainingListBean bean = historyData.getSys_response_data().get(groupPosition).getTraining_list().get(childPosition);
                    MachineType machineTypeTemp = TypeTool.apiCatalogTypeToMachineType(bean.getCategory_code());
                    MixpanelHelper.INSTANCE.trackMixpanelEvent(activity, "Click", "tag_3.1");
                    // An SRVO workout with an srvoId opens through getSRDetailData, passing the
                    // srvoId as its trainhNo argument; every other workout, including SRVO without
                    // an srvoId, is looked up by trainh_no.
                    if (machineTypeTemp == MachineType.SRVO && bean.getSrvoId() != null) {
                        getSRDetailData(bean.getSrvoId());
                    } else {
                        getTrainingDataByNo(bean.getTrainh_no(), machineTypeTemp);
                    }
                }
            });
            adapter.setOnChildLongClickListener(new GroupedRecyclerViewAdapter.OnChildLongClickListener() {
                @Override
                public boolean onChildLongClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                    activity.showCustomDialog(
                            activity.getString(R.string.delete_workout),
                            activity.getString(R.string.msg17),
                            activity.getString(R.string.delete),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The workout is looked up again when the delete button is
                                    // pressed, and a null entry skips the delete.
                                    HistoryData.SysResponseDataBean.TrainingListBean bean = historyData.getSys_response_data().get(groupPosition).getTraining_list().get(childPosition);
                                    if (bean == null) {
                                        return;
                                    }
                                    deleteTrainingDataByNo(bean);
                                }
                            },
                            activity.getString(R.string.cancel),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                    // Returning true consumes the long press so it is not also handled as a click.
                    return true;
                }
            });
            binding.RCV.setAdapter(adapter);

            // Posted so it runs after the new adapter is laid out; the scroll listener is removed
            // before being added so repeated setList calls never register the same listener twice.
            binding.RCV.post(new Runnable() {
                @Override
                public void run() {
                    boolean isCanScrollVerticallyDown = binding.RCV.canScrollVertically(1);
                    Log.d(TAG, "isCanScrollVerticallyDown=" + isCanScrollVerticallyDown);
                    binding.RCV.removeOnScrollListener(onScrollListener);
                    binding.RCV.addOnScrollListener(onScrollListener);
                }
            });
        } else {
            // Same test as setFiltersTab uses: a non-empty selection list or a duration of zero or
            // more counts as an active filter.
            if (historyFiltersData.getSelectMachineList().size() > 0
                    || historyFiltersData.getSelectYearList().size() > 0
                    || historyFiltersData.getSelectMonthList().size() > 0
                    || historyFiltersData.getSelectMinWorkoutDuration() >= 0
                    || historyFiltersData.getSelectMaxWorkoutDuration() >= 0) {
                binding.swipe02.setVisibility(View.GONE);
                binding.swipe01.setVisibility(View.GONE);
                binding.swipe03.setVisibility(View.VISIBLE);
            } else {
                binding.swipe02.setVisibility(View.VISIBLE);
                binding.swipe01.setVisibility(View.GONE);
                binding.swipe03.setVisibility(View.GONE);
            }
            binding.RCV.setLayoutManager(new LinearLayoutManager(activity));
            binding.RCV.setItemViewCacheSize(5);
            // An empty adapter replaces the old one, so stale rows are not shown and setFiltersTab
            // counts zero results.
            HistoryAdapter adapter = new HistoryAdapter(activity, new ArrayList<>());
            binding.RCV.setAdapter(adapter);
        }
    }

    /**
     * The pull-to-refresh spinners are stopped at once; getData shows the activity's loading
     * dialog for the reload instead.
     */
    private final SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            binding.swipe01.setRefreshing(false);
            binding.swipe02.setRefreshing(false);
            binding.swipe03.setRefreshing(false);
            getData();
        }
    };

    /**
     * Loads the filtered history; does nothing without a member uuid. With one, it starts the
     * filter-values request, then the history request, whose success path updates health data, the
     * list and the filter chips.
     */
    public void getData() {
        if (Global.getMemberData() == null ||
                Global.getMemberData().getSys_response_data() == null ||
                Global.getMemberData().getSys_response_data().getGuseruuid() == null) {
            return;
        }

        // Runs alongside the history request; each request opens and closes the activity's loading
        // dialog on its own.
        getTainingHistMonthSearch();

        // Machine filters are sent as API catalog codes; null is passed rather than an empty list
        // when no machine is selected, as for years and months below.
        List<String> hwvoList = null;
        if (historyFiltersData.getSelectMachineList().size() > 0) {
            hwvoList = new ArrayList<>();
            for (MachineType machineTypeTemp : historyFiltersData.getSelectMachineList()) {
                hwvoList.add(TypeTool.machineTypeToApiCatalogType(machineTypeTemp));
            }
        }
        activity.showLoadDialog();
        // Durations are sent as strings only when zero or more; for example min 10 and max -1 send
        // "10" and null. The second argument is always null here.
        Execute.getInstance().getTainingHistMonthData(
                Global.getMemberData().getSys_response_data().getGuseruuid(),
                null,
                historyFiltersData.getSortType(),
                historyFiltersData.getSelectYearList().size() > 0 ? historyFiltersData.getSelectYearList() : null,
                historyFiltersData.getSelectMonthList().size() > 0 ? historyFiltersData.getSelectMonthList() : null,
                hwvoList,
                historyFiltersData.getSelectMinWorkoutDuration() >= 0 ? String.valueOf(historyFiltersData.getSelectMinWorkoutDuration()) : null,
                historyFiltersData.getSelectMaxWorkoutDuration() >= 0 ? String.valueOf(historyFiltersData.getSelectMaxWorkoutDuration()) : null,
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Timber.e(e.fillInStackTrace());

                        activity.cancelLoadDialog();
                        activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            // A null body or a parse error throws and lands in the catch below,
                            // which shows the network error dialog.
                            HistoryData historyData = HistoryData.objectFromData(response.body().string());
                            // The empty branch only skips sorting; the success check below still
                            // decides what is shown.
                            if (historyData == null || historyData.getSys_response_data() == null || historyData.getSys_response_data().size() <= 0) {
                            } else {
                                // Orders month groups by year, then month. Unparsable year or
                                // month strings count as 0, so those groups come first in asc and
                                // last in desc. Example asc: 2023/5, 2024/1, 2023/12 sorts to
                                // 2023/5, 2023/12, 2024/1; desc gives the reverse. For any sort
                                // type other than asc or desc it returns 0, and since List.sort is
                                // stable the server order is kept.
                                historyData.getSys_response_data().sort(new Comparator<HistoryData.SysResponseDataBean>() {
                                    @Override
                                    public int compare(HistoryData.SysResponseDataBean o1, HistoryData.SysResponseDataBean o2) {
                                        int year01 = 0;
                                        try {
                                            year01 = Integer.parseInt(o1.getYear());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        int month01 = 0;
                                        try {
                                            month01 = Integer.parseInt(o1.getMonth());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        int year02 = 0;
                                        try {
                                            year02 = Integer.parseInt(o2.getYear());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        int month02 = 0;
                                        try {
                                            month02 = Integer.parseInt(o2.getMonth());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // Order by year first, then by month within the same year
                                        int yearCompare;
                                        switch (historyFiltersData.getSortType()) {
                                            case asc:
                                                yearCompare = Integer.compare(year01, year02);
                                                return yearCompare != 0 ? yearCompare : Integer.compare(month01, month02);
                                            case desc:
                                                yearCompare = Integer.compare(year02, year01);
                                                return yearCompare != 0 ? yearCompare : Integer.compare(month02, month01);
                                        }
                                        return 0;
                                    }
                                });
                            }

                            // A response code of "1" is success; a missing message object throws
                            // and is caught below, showing the error dialog.
                            if (historyData != null && historyData.getSys_response_message().getCode().equals("1") && historyData.getSys_response_data() != null) {
                                binding.getRoot().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Runs on the main thread: writes the loaded history to
                                        // the health data stores before drawing the list.
                                        new HealthDataManager().writeData(activity, historyData);

                                        SamsungHealthManager samsungHealth = SamsungHealthManager.getInstance(activity.getApplicationContext());
                                        // Writes to that health app only when it is installed and
                                        // permitted; if it was never connected, the write waits in
                                        // the connect callback, which returns null because its
                                        // type expects a value.
                                        if (samsungHealth.isSamsungHealthInstalled(activity) && samsungHealth.checkSamsungHealthPermissions()) {
                                            if (!samsungHealth.checkSamsungHealthConnect()) {
                                                Timber.tag("SamsungHealth").d("SamsungHealth 尚未連過");
                                                samsungHealth.connectHealthData(activity, () -> {
                                                    samsungHealth.writeData(activity, historyData);
                                                    return null;
                                                });
                                            } else {
                                                Timber.tag("SamsungHealth").d("SamsungHealth 已經連過");
                                                samsungHealth.writeData(activity, historyData);
                                            }
                                        } else {
                                            Timber.tag("SamsungHealth").d("SamsungHealth 未安裝/尚未授權");
                                        }
                                        // setFiltersTab must follow setList, because it counts
                                        // results from the adapter that setList has just
                                        // installed.
                                        setList(historyData);
                                        setFiltersTab();
                                    }
                                });
                            } else {
                                activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                            }
                        } catch (Exception e) {
                            Timber.e("getData -> onResponse Exception" + e);
                            activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                        } finally {
                            // Closes the loading dialog on every response outcome, including
                            // exceptions; the onFailure path closes it on its own.
                            activity.cancelLoadDialog();
                        }
                    }
                });
    }

    /**
     * Rebuilds the filter chip row from scratch on every load; row and dot stay hidden when no
     * filter is set.
     */
    private void setFiltersTab() {
        binding.filtersTabLayout.removeAllViews();
        binding.filtersTab.setVisibility(View.GONE);
        binding.filterDot.setVisibility(View.GONE);
        if (historyFiltersData.getSelectMachineList().size() <= 0
                && historyFiltersData.getSelectYearList().size() <= 0
                && historyFiltersData.getSelectMonthList().size() <= 0
                && historyFiltersData.getSelectMinWorkoutDuration() < 0
                && historyFiltersData.getSelectMaxWorkoutDuration() < 0) {
            return;
        }
        binding.filtersTab.setVisibility(View.VISIBLE);
        binding.filterDot.setVisibility(View.VISIBLE);

        // The first chip is the result count: the sum of training_list sizes over all month
        // groups, skipping null or empty groups. Groups of 3, 0 and 2 workouts give "5" followed
        // by the results string.
        if (binding.RCV.getAdapter() instanceof HistoryAdapter) {
            HistoryAdapter adapter = (HistoryAdapter) binding.RCV.getAdapter();

            TextView text = new TextView(activity);
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            text.setLayoutParams(params);

            int count = 0;
            for (HistoryData.SysResponseDataBean sysResponseDataBean : adapter.getList()) {
                if (sysResponseDataBean == null || sysResponseDataBean.getTraining_list() == null || sysResponseDataBean.getTraining_list().size() <= 0) {
                    continue;
                }
                count += sysResponseDataBean.getTraining_list().size();
            }
            text.setText(count + " "
                    + getString(R.string.results));
            text.setTextColor(ContextCompat.getColor(activity, R.color.dark_grey_2f3031));
            text.setTypeface(ResourcesCompat.getFont(activity, R.font.roboto_bold));
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_11));
            binding.filtersTabLayout.addView(text);
        }

        // Chips follow in order: machine names for the six types listed (other machine types get
        // no chip), years as stored, then month names.
        ArrayList<String> tabs = new ArrayList<>();
        for (MachineType machineType : historyFiltersData.getSelectMachineList()) {
            switch (machineType) {
                case TREADMILL:
                    tabs.add(getString(R.string.treadmill));
                    break;
                case BIKE:
                    tabs.add(getString(R.string.bike));
                    break;
                case STEPPER:
                    tabs.add(getString(R.string.stepper));
                    break;
                case ELLIPTICAL:
                    tabs.add(getString(R.string.elliptical));
                    break;
                case ROWER:
                    tabs.add(getString(R.string.rower));
                    break;
                case GARMIN:
                    tabs.add(getString(R.string.garmin));
                    break;
            }
        }
        tabs.addAll(historyFiltersData.getSelectYearList());
        for (String month : historyFiltersData.getSelectMonthList()) {
            // An unparsable month becomes 0 before CalendarTool turns it into text; a null text
            // adds no chip.
            int monthInt = 0;
            try {
                monthInt = Integer.parseInt(month);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String tempText = CalendarTool.getMonthText(monthInt, activity);
            if (tempText != null) {
                tabs.add(tempText);
            }
        }
        // Duration chips appear only when both bounds are set, so a lone minimum still shows the
        // row and dot but no duration chip.
        if (historyFiltersData.getSelectMinWorkoutDuration() >= 0
                && historyFiltersData.getSelectMaxWorkoutDuration() >= 0) {
            tabs.add(activity.getString(R.string.from_xx_min_02, historyFiltersData.getSelectMinWorkoutDuration()));
            tabs.add(activity.getString(R.string.to_xx_min_02, historyFiltersData.getSelectMaxWorkoutDuration()));
        }
        for (String tab : tabs) {
            TextView text = new TextView(activity);
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            text.setLayoutParams(params);
            text.setText(tab);
            // 6 dp of horizontal padding converted to pixels for the chip background.
            text.setPadding((int) UiTool.convertDpToPixel(6, activity), 0, (int) UiTool.convertDpToPixel(6, activity), 0);
            text.setTextColor(ContextCompat.getColor(activity, R.color.red_9d2227));
            text.setTypeface(ResourcesCompat.getFont(activity, R.font.roboto_bold));
            text.setBackgroundResource(R.drawable.bg_corner30_ffdcdc);
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_11));
            binding.filtersTabLayout.addView(text);
        }
    }

    /**
     * Fetches one workout's detail by trainh_no and opens it in a child page: NOFTMS workouts get
     * a JSON string of the data, every other type gets the data object itself.
     */
    private void getTrainingDataByNo(String trainh_no, final MachineType machineTypeTemp) {
        activity.showLoadDialog();
        Execute.getInstance().getTrainingDataByNo(trainh_no, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "getTrainingDataByNo -> onFailure Exception=" + e.toString());
                e.printStackTrace();
                activity.cancelLoadDialog();
                activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // The loading dialog is closed before parsing, so every path below, including
                    // exceptions, leaves it closed.
                    activity.cancelLoadDialog();
                    String data = response.body().string();
                    Log.d(TAG, "getTrainingDataByNo -> onResponse data=" + data);
                    TrainingDataByNoData trainingDataByNoData = TrainingDataByNoData.objectFromData(data);
                    // A missing message object or response data throws into the catch; a code
                    // other than "1" shows the error text with that code appended.
                    if (trainingDataByNoData.getSys_response_message().getCode().equals("1") && trainingDataByNoData.getSys_response_data() != null) {
                        binding.getRoot().post(new Runnable() {
                            @Override
                            public void run() {
                                if (machineTypeTemp == MachineType.NOFTMS) {
                                    try {
                                        Gson gson = new Gson();
                                        // The NOFTMS page takes its data as a Gson-serialised
                                        // string, so the data is converted here before the page is
                                        // built.
                                        String s = gson.toJson(trainingDataByNoData.getSys_response_data());
                                        // Navigation is skipped when there is no child fragment
                                        // manager.
                                        if (changeChildFragmentManager != null) {
                                            changeChildFragmentManager.changePage(HistoryWorkoutNoFTMSFragment.Companion.newInstance(s));
                                        }
                                    } catch (Exception e) {
                                        Timber.e(e);
                                    }
                                } else {
                                    if (changeChildFragmentManager != null) {
                                        changeChildFragmentManager.changePage(new HistoryWorkoutFragment(trainingDataByNoData.getSys_response_data()));
                                    }
                                }
                            }
                        });
                    } else {
                        activity.showBaseDialog(activity.getString(R.string.network_exception) + trainingDataByNoData.getSys_response_message().getCode(), activity.getString(R.string.confirm), null);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "getTrainingDataByNo -> onResponse Exception" + e);
                    activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                }
            }
        });
    }

    /**
     * Shows a toast whenever a scroll leaves the list at its end, that is when visible extent plus
     * offset reaches the total range; for example range 2000, extent 800, offset 1200 gives 2000
     * >= 2000.
     */
    private final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange()) {
                //底部即將到達
                Toast.makeText(activity, R.string.history_slide_to_bottom_ｍsg, Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Opens the detail of an SRVO workout by its id; returns without a request if the member uuid
     * or the id is empty. The request also carries the app's API language code from resources.
     */
    private void getSRDetailData(@Nullable String trainhNo) {
        // Starts empty so missing member data falls through to the isEmpty check below and ends
        // the call.
        String guseruuid = "";
        MemberData memberData = Global.getMemberData();
        if (memberData != null && memberData.getSys_response_data() != null && memberData.getSys_response_data().getGuseruuid() != null) {
            guseruuid = memberData.getSys_response_data().getGuseruuid();
        }
        if (TextUtils.isEmpty(guseruuid)) {
            return;
        }
        if (TextUtils.isEmpty(trainhNo)) {
            return;
        }
        activity.showLoadDialog();
        Execute.getInstance().getSRDetailData(
                new SrTrainingGetSRDetailDataApiData.RequestBodyData(guseruuid, trainhNo, getString(R.string.api_lang_code)),
                new retrofit2.Callback<SrTrainingGetSRDetailDataApiData.ResponseData>() {
                    @Override
                    public void onResponse(retrofit2.Call<SrTrainingGetSRDetailDataApiData.ResponseData> call, retrofit2.Response<SrTrainingGetSRDetailDataApiData.ResponseData> response) {
                        activity.cancelLoadDialog();
                        try {
                            // Success needs a body, a message, a code of "1" and response data;
                            // any other case shows the error dialog with the code.
                            if (response.body() != null && response.body().getSysResponseMessage() != null && response.body().getSysResponseMessage().getCode() != null
                                    && response.body().getSysResponseMessage().getCode().equals("1")
                                    && response.body().getSysResponseData() != null) {
                                binding.getRoot().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (changeChildFragmentManager != null) {
                                            // The response body is read again inside the posted
                                            // runnable to build the detail page.
                                            changeChildFragmentManager.changePage(new HistoryWorkoutFragment(response.body().getSysResponseData()));
                                        }
                                    }
                                });
                            } else {
                                activity.showBaseDialog(activity.getString(R.string.network_exception) + response.body().getSysResponseMessage().getCode(), activity.getString(R.string.confirm), null);
                            }
                        } catch (Exception e) {
                            Timber.e(e.fillInStackTrace());
                            activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<SrTrainingGetSRDetailDataApiData.ResponseData> call, Throwable t) {
                        Timber.e(t.fillInStackTrace());
                        activity.cancelLoadDialog();
                    }
                }
        );
    }

    /**
     * Asks the server for the values available to filter by, with "filter" as the third argument,
     * and shows the filter button only when the returned lstYear has length above zero; otherwise
     * the button is hidden.
     */
    private void getTainingHistMonthSearch() {
        if (Global.getMemberData() == null ||
                Global.getMemberData().getSys_response_data() == null ||
                Global.getMemberData().getSys_response_data().getGuseruuid() == null) {
            return;
        }
        activity.showLoadDialog();
        Execute.getInstance().getTainingHistMonthSearch(Global.getMemberData().getSys_response_data().getGuseruuid(), null, "filter",
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        activity.cancelLoadDialog();
                        Log.e(TAG, "getTainingHistMonthSearch -> onFailure Exception=" + e.toString());
                        e.printStackTrace();
                        activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            // Closed before parsing so the dialog does not stay up when parsing
                            // fails.
                            activity.cancelLoadDialog();
                            String data = response.body().string();
                            Log.d(TAG, "getTainingHistMonthSearch -> onResponse data=" + data);
                            TainingHistMonthSearchData tainingHistMonthSearchDataTemp = TainingHistMonthSearchData.objectFromData(data);
                            if (tainingHistMonthSearchDataTemp.getSys_response_message().getCode().equals("1")) {
                                // The visibility change is posted only while a binding exists; a
                                // non-"1" code leaves the button as it was.
                                if (binding != null) {
                                    binding.getRoot().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (tainingHistMonthSearchDataTemp.getSys_response_data() != null
                                                    && tainingHistMonthSearchDataTemp.getSys_response_data().getLstYear() != null
                                                    && tainingHistMonthSearchDataTemp.getSys_response_data().getLstYear().length() > 0) {
                                                binding.filter.setVisibility(View.VISIBLE);
                                            } else {
                                                binding.filter.setVisibility(View.GONE);
                                            }
                                        }
                                    });
                                }
                            }
                        } catch (Exception e) {
                            Log.d(TAG, "uploadHeadImage -> onResponse Exception" + e);
                            e.printStackTrace();
                            activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                        }
                    }
                });
    }

    /**
     * Deletes one workout and reloads the list on success; returns without a request when the
     * member uuid or the workout's trainh_no is missing.
     */
    private void deleteTrainingDataByNo(@NonNull HistoryData.SysResponseDataBean.TrainingListBean trainData) {
        if (Global.getMemberData() == null ||
                Global.getMemberData().getSys_response_data() == null ||
                Global.getMemberData().getSys_response_data().getGuseruuid() == null) {
            return;
        }
        final String trainh_no = trainData.getTrainh_no();
        if (TextUtils.isEmpty(trainh_no)) {
            return;
        }
        // Not the workout's srvoId: when the workout has one, the SRVO catalog code is sent,
        // otherwise null.
        String srvoId = null;
        if (trainData.getSrvoId() != null && !TextUtils.isEmpty(trainData.getSrvoId())) {
            srvoId = TypeTool.machineTypeToApiCatalogType(MachineType.SRVO);
        }
        activity.showLoadDialog();
        Execute.getInstance().deleteTrainingDataByNo(trainh_no, Global.getMemberData().getSys_response_data().getGuseruuid(), srvoId, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.cancelLoadDialog();
                Timber.e(e.fillInStackTrace());
                activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    activity.cancelLoadDialog();
                    BasicData basicData = BasicData.objectFromData(response.body().string());
                    if (basicData.getSys_response_message().getCode().equals("1")) {
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                getData();
                            }
                        };
                        // Runs getData at once when already on the main thread, else posts it to
                        // the root view, skipping the post if there is no binding.
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            runnable.run();
                        } else {
                            if (binding != null) {
                                binding.getRoot().post(runnable);
                            }
                        }
                    } else {
                        activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                    }
                } catch (Exception e) {
                    Timber.d(e.fillInStackTrace());
                    e.printStackTrace();
                    activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                }
            }
        });
    }

    /**
     * Fetches the unread message count for the settings icon without a loading dialog. Any failed
     * parse, non-"1" code or missing count leaves unreadCount null, and the finally block still
     * applies it; a transport failure only logs and leaves the icon unchanged.
     */
    private void getUnreadMessageCount() {
        if (Global.getMemberData() == null ||
                Global.getMemberData().getSys_response_data() == null ||
                Global.getMemberData().getSys_response_data().getGuseruuid() == null) {
            return;
        }
        Execute.getInstance().getUnreadMessageCount(Global.getMemberData().getSys_response_data().getGuseruuid(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Timber.e(e.fillInStackTrace());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Integer unreadCount = null;
                try {
                    UnreadMessageCountData data = UnreadMessageCountData.objectFromData(response.body().string());
                    if (TextUtils.equals(data.getSysResponseMessage().getCode(), "1")) {
                        if (data.getSysResponseData() != null && data.getSysResponseData().getUnreadCount() != null) {
                            unreadCount = data.getSysResponseData().getUnreadCount();
                        }
                    }
                } catch (Exception e) {
                    Timber.e(e.fillInStackTrace());
                } finally {
                    setSettingsIcon(unreadCount);
                }
            }
        });
    }

    /**
     * Shows the dotted settings icon for a count above zero and the plain one for null, zero or
     * negative, on the main thread directly or by posting to the root view.
     */
    private void setSettingsIcon(Integer unreadCount) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (unreadCount != null && unreadCount > 0) {
                    binding.imgSetting.setImageResource(R.drawable.ic_settings_point);
                } else {
                    binding.imgSetting.setImageResource(R.drawable.ic_settings);
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            if (binding != null) {
                binding.getRoot().post(runnable);
            }
        }
    }
}
