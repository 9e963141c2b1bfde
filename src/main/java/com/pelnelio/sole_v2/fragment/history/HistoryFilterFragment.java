/*
 * Builds a workout-history filter screen and writes the user's choices back into the
 * HistoryFiltersData object passed to the constructor. The screen has a sort-order radio group and
 * check-box lists for machine types, years and months, each under a title row with its own count.
 * It also has two linked seek bars for a minimum and maximum workout duration. initViews sets the
 * sort order and month states at once, then starts a server request. That request supplies the
 * machine catalog, the year list and the duration maximum, and its callback posts setMachines,
 * setYears and setWorkoutDuration to the view. showWorkouts copies every on-screen selection into
 * the shared filter object and goes back; clear empties that object and re-applies it to the rows
 * that already exist.
 */
package com.pelnelio.sole_v2.fragment.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.pelnelio.sole_v2.Global;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.api.Execute;
import com.pelnelio.sole_v2.data.HistoryFiltersData;
import com.pelnelio.sole_v2.data.json.TainingHistMonthSearchData;
import com.pelnelio.sole_v2.databinding.FragmentHistoryFilterBinding;
import com.pelnelio.sole_v2.fragment.base.BaseFragment;
import com.pelnelio.sole_v2.tools.TypeTool;
import com.pelnelio.sole_v2.type.MachineType;
import com.pelnelio.sole_v2.type.SortType;
import com.pelnelio.sole_v2.widget.CustomCheckBox;
import com.pelnelio.sole_v2.widget.HistoryFilterItemView;
import com.pelnelio.sole_v2.widget.HistoryFilterTitleView;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.LimitType;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import timber.log.Timber;

public class HistoryFilterFragment extends BaseFragment {
    /**
     * Filter state held by reference, so whoever passed it in sees every change. The set methods
     * read it to restore check states, and showWorkouts and clear overwrite it.
     */
    private final HistoryFiltersData historyFiltersData;

    private FragmentHistoryFilterBinding binding;
    /**
     * True only when the latest onCreateView inflated a new binding. initViews uses it so
     * listeners, initial states and the server request are set up once per binding, not on every
     * view recreation.
     */
    private boolean isCreateBinding = false;
    /**
     * Stays null until a response arrives with code "1". The set methods treat null as no data:
     * the machine section stays hidden, no year rows are built and the duration bars fall back to
     * a range of 0..100.
     */
    private TainingHistMonthSearchData tainingHistMonthSearchData = null;

    /**
     * The filter object is kept as given, with no copy, so edits made here land in the caller's
     * instance.
     */
    public HistoryFilterFragment(HistoryFiltersData historyFilterData) {
        this.historyFiltersData = historyFilterData;
    }

    /**
     * Returns the same root view for the life of the fragment, so rows built earlier and any
     * unsaved ticks survive a back-stack round trip. isCreateBinding records which path was taken.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept across view recreation, so detach its root from any previous parent first
        if (this.binding != null) {
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) {
                // Ends any disappearing transition the old parent still runs on the root, so
                // removeView really detaches it and the root can be handed to the new container.
                parent.endViewTransition(binding.getRoot());
                parent.removeView(binding.getRoot());
            }
        }

        if (this.binding == null) {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history_filter, container, false);
            this.isCreateBinding = true;
        } else {
            // A reused binding already has its listeners and data, so initViews will skip its
            // one-time setup.
            this.isCreateBinding = false;
        }

        return binding.getRoot();
    }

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

    /**
     * The status-bar spacer height is applied on every call; everything after the guard runs only
     * for a freshly inflated binding.
     */
    @Override
    public void initViews() {
        setStatusBarViewHeight(this.binding.statusBarHeight);

        if (!this.isCreateBinding) return;

        this.binding.cancel.setOnClickListener(this);
        this.binding.clear.setOnClickListener(this);
        this.binding.showWorkouts.setOnClickListener(this);

        // Only asc and desc toggle a radio button. Any other SortType value leaves the group as
        // the layout defines it.
        switch (this.historyFiltersData.getSortType()) {
            case asc:
                this.binding.oldFirst.toggle();
                break;

            case desc:
                this.binding.newFirst.toggle();
                break;
        }

        // Month rows come from the layout rather than from the server, so they can be wired now.
        // Machines, years and duration wait for the request callback.
        setMonths();
        getTainingHistMonthSearch();
    }

    /**
     * The fragment itself is the click listener for the three header buttons wired in initViews.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                // Cancel goes back without touching historyFiltersData, so selections made on this
                // screen are dropped.
                this.activity.onBackPressed();
                break;

            case R.id.clear:
                clear();
                break;

            case R.id.showWorkouts:
                showWorkouts();
                break;
        }
    }

    /**
     * The badge shows how many individual rows are ticked across the three lists. For example, 2
     * machines, 1 year and 0 months gives "3", and a total of 0 hides the badge. Sort order and
     * duration are not counted.
     */
    private void setCount() {
        int count = this.binding.machinesTitle.getCount() + this.binding.yearsTitle.getCount() + this.binding.monthsTitle.getCount();

        this.binding.count.setText(String.valueOf(count));

        if (count > 0) {
            this.binding.count.setVisibility(View.VISIBLE);
        } else {
            this.binding.count.setVisibility(View.GONE);
        }
    }

    /**
     * With isAddItem true, the machine rows are rebuilt from the server catalog. With false (the
     * clear path), the existing rows are only rewired and re-checked against historyFiltersData.
     */
    private void setMachines(boolean isAddItem) {
        this.binding.machinesTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title's check box state read here decides the bulk action: SELECTED ticks
                // every row, and any other state, INDETERMINATE included, unticks every ticked
                // row.
                if (HistoryFilterFragment.this.binding.machinesTitle.getBinding().checkBox.getType() == CustomCheckBox.Type.SELECTED) {
                    for (int i = 0; i < HistoryFilterFragment.this.binding.machinesLayout.getChildCount(); i++) {
                        if (HistoryFilterFragment.this.binding.machinesLayout.getChildAt(i) instanceof HistoryFilterItemView) {
                            HistoryFilterItemView temp = ((HistoryFilterItemView) HistoryFilterFragment.this.binding.machinesLayout.getChildAt(i));
                            if (temp.getBinding().checkBox.getType() != CustomCheckBox.Type.SELECTED) {
                                temp.setType(CustomCheckBox.Type.SELECTED);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < HistoryFilterFragment.this.binding.machinesLayout.getChildCount(); i++) {
                        if (HistoryFilterFragment.this.binding.machinesLayout.getChildAt(i) instanceof HistoryFilterItemView) {
                            HistoryFilterItemView temp = ((HistoryFilterItemView) HistoryFilterFragment.this.binding.machinesLayout.getChildAt(i));
                            if (temp.getBinding().checkBox.getType() == CustomCheckBox.Type.SELECTED) {
                                temp.setType(CustomCheckBox.Type.UNSELECTED);
                            }
                        }
                    }
                }
            }
        });
        // The title view calls OnCount when its count changes, and the badge total is recomputed
        // from all three titles.
        this.binding.machinesTitle.setOnCountListener(new HistoryFilterTitleView.OnCountListener() {
            @Override
            public void OnCount() {
                HistoryFilterFragment.this.setCount();
            }
        });

        if (isAddItem) {
            // The section is hidden and emptied first, so it shows only when the catalog string
            // below passes the checks.
            this.binding.LLSources.setVisibility(View.GONE);
            this.binding.machinesLayout.removeAllViews();

            if (this.tainingHistMonthSearchData != null) {
                if (this.tainingHistMonthSearchData.getSys_response_data() != null) {
                    if (this.tainingHistMonthSearchData.getSys_response_data().getLstCatalog() != null) {
                        // A catalog string of zero or one character leaves the section hidden and
                        // the list empty.
                        if (this.tainingHistMonthSearchData.getSys_response_data().getLstCatalog().length() > 1) {
                            this.binding.LLSources.setVisibility(View.VISIBLE);
                            // trim strips only the ends of the whole string, so any spaces after
                            // commas stay inside the pieces passed to apiCatalogTypeToMachineType.
                            String[] apiCatalogTypes = this.tainingHistMonthSearchData.getSys_response_data().getLstCatalog().trim().split(",");
                            ArrayList<String> arrayList = new ArrayList<>(Arrays.asList(apiCatalogTypes));
                            // The SRVO catalog value is appended when the server omits it, so an
                            // SRVO row is offered whenever the section is shown. A value the
                            // server repeats still yields one row per occurrence.
                            if (!arrayList.contains(TypeTool.machineTypeToApiCatalogType(MachineType.SRVO))) {
                                arrayList.add(TypeTool.machineTypeToApiCatalogType(MachineType.SRVO));
                            }

                            for (String s : arrayList) {
                                // Catalog values that apiCatalogTypeToMachineType maps to null are
                                // skipped and get no row.
                                MachineType machineType = TypeTool.apiCatalogTypeToMachineType(s);

                                if (machineType != null) {
                                    HistoryFilterItemView item = new HistoryFilterItemView(this.activity);
                                    item.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                    // The MachineType tag is what the restore loop and
                                    // showWorkouts read; the title text is only for display.
                                    item.setTag(machineType);

                                    switch (machineType) {
                                        case TREADMILL:
                                            item.getBinding().title.setText(this.activity.getString(R.string.treadmill));
                                            break;

                                        case BIKE:
                                            item.getBinding().title.setText(this.activity.getString(R.string.bike));
                                            break;

                                        case ELLIPTICAL:
                                            item.getBinding().title.setText(this.activity.getString(R.string.elliptical));
                                            break;

                                        case STEPPER:
                                            item.getBinding().title.setText(this.activity.getString(R.string.stepper));
                                            break;

                                        case ROWER:
                                            item.getBinding().title.setText(this.activity.getString(R.string.rower));
                                            break;

                                        case SRVO:
                                            item.getBinding().title.setText(this.activity.getString(R.string.srvo));
                                            break;

                                        case GARMIN:
                                            item.getBinding().title.setText(this.activity.getString(R.string.garmin));
                                            break;

                                        // A MachineType without a label case here skips addView,
                                        // so that type never appears in the list.
                                        default:
                                            continue;
                                    }

                                    this.binding.machinesLayout.addView(item);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Wires every row, whether new or kept from earlier, to resync the title after a tap. For
        // example, with 5 rows and 2 ticked, the title becomes INDETERMINATE with count 2; 5
        // ticked makes it SELECTED, and 0 makes it UNSELECTED.
        for (int i = 0; i < this.binding.machinesLayout.getChildCount(); i++) {
            if (this.binding.machinesLayout.getChildAt(i) instanceof HistoryFilterItemView) {
                ((HistoryFilterItemView) this.binding.machinesLayout.getChildAt(i)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean isTrueSelect = false;
                        int countSelect = 0;
                        for (int j = 0; j < HistoryFilterFragment.this.binding.machinesLayout.getChildCount(); j++) {
                            if (HistoryFilterFragment.this.binding.machinesLayout.getChildAt(j) instanceof HistoryFilterItemView) {
                                if (((HistoryFilterItemView) HistoryFilterFragment.this.binding.machinesLayout.getChildAt(j)).getBinding().checkBox.getType() == CustomCheckBox.Type.SELECTED) {
                                    isTrueSelect = true;
                                    countSelect++;
                                }
                            }
                        }

                        if (isTrueSelect) {
                            // The all-selected test compares against getChildCount, so it counts
                            // every child of the layout, not just HistoryFilterItemView rows.
                            if (countSelect == HistoryFilterFragment.this.binding.machinesLayout.getChildCount()) {
                                HistoryFilterFragment.this.binding.machinesTitle.getBinding().checkBox.setType(CustomCheckBox.Type.SELECTED);
                            } else {
                                HistoryFilterFragment.this.binding.machinesTitle.getBinding().checkBox.setType(CustomCheckBox.Type.INDETERMINATE);
                            }
                        } else {
                            HistoryFilterFragment.this.binding.machinesTitle.getBinding().checkBox.setType(CustomCheckBox.Type.UNSELECTED);
                        }

                        // setCount on the title is what drives OnCount and so the badge total.
                        HistoryFilterFragment.this.binding.machinesTitle.setCount(countSelect);
                    }
                });
            }
        }

        // Restore pass: each tagged row is first reset to UNSELECTED, then ticked if its tag
        // appears in the saved machine list. After clear, that list is empty, so every row ends
        // unticked.
        for (int i = 0; i < this.binding.machinesLayout.getChildCount(); i++) {
            if (this.binding.machinesLayout.getChildAt(i).getTag() instanceof MachineType) {
                if (this.binding.machinesLayout.getChildAt(i) instanceof HistoryFilterItemView) {
                    HistoryFilterItemView item = (HistoryFilterItemView) this.binding.machinesLayout.getChildAt(i);
                    item.setType(CustomCheckBox.Type.UNSELECTED);
                    for (MachineType machineType : this.historyFiltersData.getSelectMachineList()) {
                        // MachineType is an enum, so identity comparison is enough to match a
                        // saved type.
                        if ((MachineType) item.getTag() == machineType) {
                            if (item.getBinding().checkBox.getType() != CustomCheckBox.Type.SELECTED) {
                                item.setType(CustomCheckBox.Type.SELECTED);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same pattern as setMachines for years. Rows carry the year text only, with no tag, and there
     * is no minimum-length gate beyond a non-empty string.
     */
    private void setYears(boolean isAddItem) {
        this.binding.yearsTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A SELECTED title ticks every year row; any other title state unticks every
                // ticked year row.
                if (HistoryFilterFragment.this.binding.yearsTitle.getBinding().checkBox.getType() == CustomCheckBox.Type.SELECTED) {
                    for (int i = 0; i < HistoryFilterFragment.this.binding.addYearLayout.getChildCount(); i++) {
                        if (HistoryFilterFragment.this.binding.addYearLayout.getChildAt(i) instanceof HistoryFilterItemView) {
                            HistoryFilterItemView temp = ((HistoryFilterItemView) HistoryFilterFragment.this.binding.addYearLayout.getChildAt(i));
                            if (temp.getBinding().checkBox.getType() != CustomCheckBox.Type.SELECTED) {
                                temp.setType(CustomCheckBox.Type.SELECTED);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < HistoryFilterFragment.this.binding.addYearLayout.getChildCount(); i++) {
                        if (HistoryFilterFragment.this.binding.addYearLayout.getChildAt(i) instanceof HistoryFilterItemView) {
                            HistoryFilterItemView temp = ((HistoryFilterItemView) HistoryFilterFragment.this.binding.addYearLayout.getChildAt(i));
                            if (temp.getBinding().checkBox.getType() == CustomCheckBox.Type.SELECTED) {
                                temp.setType(CustomCheckBox.Type.UNSELECTED);
                            }
                        }
                    }
                }
            }
        });
        // Year count changes feed the shared badge total, in the same way as machines.
        this.binding.yearsTitle.setOnCountListener(new HistoryFilterTitleView.OnCountListener() {
            @Override
            public void OnCount() {
                HistoryFilterFragment.this.setCount();
            }
        });

        if (isAddItem) {
            // Old year rows are dropped before rebuilding, so a repeated response never duplicates
            // them.
            this.binding.addYearLayout.removeAllViews();

            if (this.tainingHistMonthSearchData != null) {
                if (this.tainingHistMonthSearchData.getSys_response_data() != null) {
                    if (this.tainingHistMonthSearchData.getSys_response_data().getLstYear() != null) {
                        if (this.tainingHistMonthSearchData.getSys_response_data().getLstYear().length() > 0) {
                            // Each comma-separated piece becomes one row titled with that exact
                            // text, spaces included, because only the whole string is trimmed.
                            String[] years = this.tainingHistMonthSearchData.getSys_response_data().getLstYear().trim().split(",");
                            for (String year : years) {
                                if (year != null) {
                                    HistoryFilterItemView item = new HistoryFilterItemView(this.activity);
                                    item.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                    item.getBinding().title.setText(year);
                                    this.binding.addYearLayout.addView(item);
                                }
                            }
                        }
                    }
                }
            }
        }

        // A tap on a year row recounts ticked rows and sets the title to SELECTED, INDETERMINATE
        // or UNSELECTED, as for machines.
        for (int i = 0; i < this.binding.addYearLayout.getChildCount(); i++) {
            if (this.binding.addYearLayout.getChildAt(i) instanceof HistoryFilterItemView) {
                ((HistoryFilterItemView) this.binding.addYearLayout.getChildAt(i)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean isTrueSelect = false;
                        int countSelect = 0;
                        for (int j = 0; j < HistoryFilterFragment.this.binding.addYearLayout.getChildCount(); j++) {
                            if (HistoryFilterFragment.this.binding.addYearLayout.getChildAt(j) instanceof HistoryFilterItemView) {
                                if (((HistoryFilterItemView) HistoryFilterFragment.this.binding.addYearLayout.getChildAt(j)).getBinding().checkBox.getType() == CustomCheckBox.Type.SELECTED) {
                                    isTrueSelect = true;
                                    countSelect++;
                                }
                            }
                        }

                        if (isTrueSelect) {
                            if (countSelect == HistoryFilterFragment.this.binding.addYearLayout.getChildCount()) {
                                HistoryFilterFragment.this.binding.yearsTitle.getBinding().checkBox.setType(CustomCheckBox.Type.SELECTED);
                            } else {
                                HistoryFilterFragment.this.binding.yearsTitle.getBinding().checkBox.setType(CustomCheckBox.Type.INDETERMINATE);
                            }
                        } else {
                            HistoryFilterFragment.this.binding.yearsTitle.getBinding().checkBox.setType(CustomCheckBox.Type.UNSELECTED);
                        }

                        HistoryFilterFragment.this.binding.yearsTitle.setCount(countSelect);
                    }
                });
            }
        }

        // Saved years are matched by exact string equality with the row title. A saved " 2020"
        // does not match a row titled "2020".
        for (int i = 0; i < this.binding.addYearLayout.getChildCount(); i++) {
            if (this.binding.addYearLayout.getChildAt(i) instanceof HistoryFilterItemView) {
                HistoryFilterItemView item = (HistoryFilterItemView) this.binding.addYearLayout.getChildAt(i);
                item.setType(CustomCheckBox.Type.UNSELECTED);
                for (String year : this.historyFiltersData.getSelectYearList()) {
                    if (item.getBinding().title.getText().toString().equals(year)) {
                        if (item.getBinding().checkBox.getType() != CustomCheckBox.Type.SELECTED) {
                            item.setType(CustomCheckBox.Type.SELECTED);
                        }
                    }
                }
            }
        }
    }

    /**
     * Month rows are never created or removed here. They are whatever children the layout
     * declares, and only their listeners and check states are set.
     */
    private void setMonths() {
        this.binding.monthsTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A SELECTED title ticks all month rows; any other state unticks the ticked ones.
                if (HistoryFilterFragment.this.binding.monthsTitle.getBinding().checkBox.getType() == CustomCheckBox.Type.SELECTED) {
                    for (int i = 0; i < HistoryFilterFragment.this.binding.monthsLayout.getChildCount(); i++) {
                        if (HistoryFilterFragment.this.binding.monthsLayout.getChildAt(i) instanceof HistoryFilterItemView) {
                            HistoryFilterItemView temp = ((HistoryFilterItemView) HistoryFilterFragment.this.binding.monthsLayout.getChildAt(i));
                            if (temp.getBinding().checkBox.getType() != CustomCheckBox.Type.SELECTED) {
                                temp.setType(CustomCheckBox.Type.SELECTED);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < HistoryFilterFragment.this.binding.monthsLayout.getChildCount(); i++) {
                        if (HistoryFilterFragment.this.binding.monthsLayout.getChildAt(i) instanceof HistoryFilterItemView) {
                            HistoryFilterItemView temp = ((HistoryFilterItemView) HistoryFilterFragment.this.binding.monthsLayout.getChildAt(i));
                            if (temp.getBinding().checkBox.getType() == CustomCheckBox.Type.SELECTED) {
                                temp.setType(CustomCheckBox.Type.UNSELECTED);
                            }
                        }
                    }
                }
            }
        });
        this.binding.monthsTitle.setOnCountListener(new HistoryFilterTitleView.OnCountListener() {
            @Override
            public void OnCount() {
                HistoryFilterFragment.this.setCount();
            }
        });

        // Each month row recomputes the title state and count from all month rows when tapped.
        for (int i = 0; i < this.binding.monthsLayout.getChildCount(); i++) {
            if (this.binding.monthsLayout.getChildAt(i) instanceof HistoryFilterItemView) {
                ((HistoryFilterItemView) this.binding.monthsLayout.getChildAt(i)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean isTrueSelect = false;
                        int countSelect = 0;
                        for (int j = 0; j < HistoryFilterFragment.this.binding.monthsLayout.getChildCount(); j++) {
                            if (HistoryFilterFragment.this.binding.monthsLayout.getChildAt(j) instanceof HistoryFilterItemView) {
                                if (((HistoryFilterItemView) HistoryFilterFragment.this.binding.monthsLayout.getChildAt(j)).getBinding().checkBox.getType() == CustomCheckBox.Type.SELECTED) {
                                    isTrueSelect = true;
                                    countSelect++;
                                }
                            }
                        }

                        if (isTrueSelect) {
                            if (countSelect == HistoryFilterFragment.this.binding.monthsLayout.getChildCount()) {
                                HistoryFilterFragment.this.binding.monthsTitle.getBinding().checkBox.setType(CustomCheckBox.Type.SELECTED);
                            } else {
                                HistoryFilterFragment.this.binding.monthsTitle.getBinding().checkBox.setType(CustomCheckBox.Type.INDETERMINATE);
                            }
                        } else {
                            HistoryFilterFragment.this.binding.monthsTitle.getBinding().checkBox.setType(CustomCheckBox.Type.UNSELECTED);
                        }

                        HistoryFilterFragment.this.binding.monthsTitle.setCount(countSelect);
                    }
                });
            }
        }

        // Month items are ordered January..December, so child index + 1 is the month number
        for (int i = 0; i < this.binding.monthsLayout.getChildCount(); i++) {
            // Each row is reset to UNSELECTED, then ticked if any saved month string parses to its
            // position. For example, the saved "3" ticks the child at index 2.
            if (this.binding.monthsLayout.getChildAt(i) instanceof HistoryFilterItemView) {
                HistoryFilterItemView item = (HistoryFilterItemView) this.binding.monthsLayout.getChildAt(i);
                item.setType(CustomCheckBox.Type.UNSELECTED);
                for (String month : this.historyFiltersData.getSelectMonthList()) {
                    int m;
                    try {
                        m = Integer.parseInt(month);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // An unparsable saved month becomes -1, which no index + 1 can equal, so
                        // it ticks nothing.
                        m = -1;
                    }

                    if (i + 1 == m) {
                        if (item.getBinding().checkBox.getType() != CustomCheckBox.Type.SELECTED) {
                            item.setType(CustomCheckBox.Type.SELECTED);
                        }
                    }
                }
            }
        }
    }

    /**
     * isInit true reads the server's maximum sport time. With false (the clear path), maxTime
     * stays 0, so both bars get a maximum of 100.
     */
    private void setWorkoutDuration(boolean isInit) {
        int maxTime = 0;

        if (isInit) {
            if (this.tainingHistMonthSearchData != null) {
                if (this.tainingHistMonthSearchData.getSys_response_data() != null) {
                    if (this.tainingHistMonthSearchData.getSys_response_data().getStrSportTimeMax() != null) {
                        try {
                            // A value that does not parse as an int is logged and leaves maxTime
                            // at 0.
                            maxTime = Integer.parseInt(this.tainingHistMonthSearchData.getSys_response_data().getStrSportTimeMax());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        // The duration section is only ever made visible here, never hidden. With no positive
        // maximum it keeps its layout visibility.
        if (maxTime > 0) {
            this.binding.workoutDurationLayout.setVisibility(View.VISIBLE);
        }

        // The two bars share one range. For example, a server maximum of 60 gives both bars 0..60,
        // and with no saved filter the lower bar sits at 0 and the upper at 60.
        this.binding.minWorkoutDuration.setIndicatorTextFormat(this.activity.getString(R.string.from_xx_min_01));
        this.binding.minWorkoutDuration.setMin(0);
        this.binding.minWorkoutDuration.setMax(maxTime > 0 ? maxTime : 100);
        // A negative saved minimum means no lower bound, so the bar starts at its minimum of 0.
        if (this.historyFiltersData.getSelectMinWorkoutDuration() < 0) {
            this.binding.minWorkoutDuration.setProgress(0);
        } else {
            this.binding.minWorkoutDuration.setProgress(this.historyFiltersData.getSelectMinWorkoutDuration());
        }

        this.binding.maxWorkoutDuration.setIndicatorTextFormat(this.activity.getString(R.string.to_xx_min_01));
        this.binding.maxWorkoutDuration.setMin(0);
        this.binding.maxWorkoutDuration.setMax(maxTime > 0 ? maxTime : 100);
        // A negative saved maximum means no upper bound, so the bar starts at its own maximum.
        if (this.historyFiltersData.getSelectMaxWorkoutDuration() < 0) {
            this.binding.maxWorkoutDuration.setProgress(this.binding.maxWorkoutDuration.getMax());
        } else {
            this.binding.maxWorkoutDuration.setProgress(this.historyFiltersData.getSelectMaxWorkoutDuration());
        }

        // Each bar takes the other's raw progress as its limit: MIN for the lower bar and MAX for
        // the upper. Every seek event below refreshes both limits, so the two thumbs keep tracking
        // each other whichever one moves.
        this.binding.minWorkoutDuration.setLimitType(LimitType.MIN);
        this.binding.minWorkoutDuration.setLimitProgress(this.binding.maxWorkoutDuration.getProgressRaw());
        this.binding.minWorkoutDuration.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                Timber.d("setWorkoutDuration -> min onSeeking seekParams ->" + seekParams.toString());
                HistoryFilterFragment.this.binding.minWorkoutDuration.setLimitProgress(HistoryFilterFragment.this.binding.maxWorkoutDuration.getProgressRaw());
                HistoryFilterFragment.this.binding.maxWorkoutDuration.setLimitProgress(HistoryFilterFragment.this.binding.minWorkoutDuration.getProgressRaw());
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                HistoryFilterFragment.this.binding.minWorkoutDuration.setLimitProgress(HistoryFilterFragment.this.binding.maxWorkoutDuration.getProgressRaw());
                HistoryFilterFragment.this.binding.maxWorkoutDuration.setLimitProgress(HistoryFilterFragment.this.binding.minWorkoutDuration.getProgressRaw());
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                HistoryFilterFragment.this.binding.minWorkoutDuration.setLimitProgress(HistoryFilterFragment.this.binding.maxWorkoutDuration.getProgressRaw());
                HistoryFilterFragment.this.binding.maxWorkoutDuration.setLimitProgress(HistoryFilterFragment.this.binding.minWorkoutDuration.getProgressRaw());
            }
        });
        this.binding.maxWorkoutDuration.setLimitType(LimitType.MAX);
        // The upper bar's limit is set only after the lower bar's progress is final above, so both
        // start from the restored values.
        this.binding.maxWorkoutDuration.setLimitProgress(this.binding.minWorkoutDuration.getProgressRaw());
        this.binding.maxWorkoutDuration.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                Timber.d("setWorkoutDuration -> max onSeeking seekParams ->" + seekParams.toString());
                HistoryFilterFragment.this.binding.minWorkoutDuration.setLimitProgress(HistoryFilterFragment.this.binding.maxWorkoutDuration.getProgressRaw());
                HistoryFilterFragment.this.binding.maxWorkoutDuration.setLimitProgress(HistoryFilterFragment.this.binding.minWorkoutDuration.getProgressRaw());
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                HistoryFilterFragment.this.binding.minWorkoutDuration.setLimitProgress(HistoryFilterFragment.this.binding.maxWorkoutDuration.getProgressRaw());
                HistoryFilterFragment.this.binding.maxWorkoutDuration.setLimitProgress(HistoryFilterFragment.this.binding.minWorkoutDuration.getProgressRaw());
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                HistoryFilterFragment.this.binding.minWorkoutDuration.setLimitProgress(HistoryFilterFragment.this.binding.maxWorkoutDuration.getProgressRaw());
                HistoryFilterFragment.this.binding.maxWorkoutDuration.setLimitProgress(HistoryFilterFragment.this.binding.minWorkoutDuration.getProgressRaw());
            }
        });

        // Redraws the section after the range, progress and limits have all been set.
        this.binding.workoutDurationLayout.invalidate();
    }

    /**
     * Turns the current screen state into historyFiltersData, then goes back. Each list is cleared
     * before refilling, so rows unticked here also drop out of the saved filter.
     */
    private void showWorkouts() {
        // Anything other than oldFirst, including no checked button, stores desc.
        if (this.binding.groupTimeFrame.getCheckedRadioButtonId() == R.id.oldFirst) {
            this.historyFiltersData.setSortType(SortType.asc);
        } else {
            this.historyFiltersData.setSortType(SortType.desc);
        }

        this.historyFiltersData.clearSelectMachineList();
        // Only ticked rows with a MachineType tag are stored.
        for (int i = 0; i < this.binding.machinesLayout.getChildCount(); i++) {
            if (this.binding.machinesLayout.getChildAt(i) instanceof HistoryFilterItemView) {
                HistoryFilterItemView temp = ((HistoryFilterItemView) this.binding.machinesLayout.getChildAt(i));
                if (temp.getBinding().checkBox.getType() == CustomCheckBox.Type.SELECTED) {
                    if (temp.getTag() instanceof MachineType) {
                        this.historyFiltersData.addSelectMachineList((MachineType) temp.getTag());
                    }
                }
            }
        }

        this.historyFiltersData.clearSelectYearList();
        for (int i = 0; i < this.binding.addYearLayout.getChildCount(); i++) {
            if (this.binding.addYearLayout.getChildAt(i) instanceof HistoryFilterItemView) {
                HistoryFilterItemView temp = ((HistoryFilterItemView) this.binding.addYearLayout.getChildAt(i));
                if (temp.getBinding().checkBox.getType() == CustomCheckBox.Type.SELECTED) {
                    // Empty year titles are skipped, so only non-empty strings reach the saved
                    // year list.
                    if (temp.getBinding().title.getText().length() > 0) {
                        this.historyFiltersData.addYearToSelectYearList(temp.getBinding().title.getText().toString());
                    }
                }
            }
        }

        this.historyFiltersData.clearSelectMonthList();
        for (int i = 0; i < this.binding.monthsLayout.getChildCount(); i++) {
            if (this.binding.monthsLayout.getChildAt(i) instanceof HistoryFilterItemView) {
                HistoryFilterItemView temp = ((HistoryFilterItemView) this.binding.monthsLayout.getChildAt(i));
                if (temp.getBinding().checkBox.getType() == CustomCheckBox.Type.SELECTED) {
                    // Months are stored as their 1-based position strings. For example, the fifth
                    // child stores "5", which setMonths later parses back to the same row.
                    String m = String.valueOf(i+1);
                    this.historyFiltersData.addSelectMonthList(m);
                }
            }
        }

        // Both bounds reset to -1 (no filter) and are stored only if the range was narrowed. For
        // example, on a 0..100 range, bars at 0 and 100 keep -1/-1, while moving the lower bar to
        // 10 stores 10 and 100.
        this.historyFiltersData.setSelectMinWorkoutDuration(-1);
        this.historyFiltersData.setSelectMaxWorkoutDuration(-1);
        if (this.binding.minWorkoutDuration.getProgress() > this.binding.minWorkoutDuration.getMin() ||
                this.binding.maxWorkoutDuration.getProgress() < this.binding.maxWorkoutDuration.getMax()) {
            this.historyFiltersData.setSelectMinWorkoutDuration(this.binding.minWorkoutDuration.getProgress());
            this.historyFiltersData.setSelectMaxWorkoutDuration(this.binding.maxWorkoutDuration.getProgress());
        }

        this.activity.onBackPressed();
    }

    /**
     * Resets the machine, year, month and duration filters in the shared object, but not the sort
     * order. It stays on this screen instead of going back.
     */
    private void clear() {
        this.historyFiltersData.clearSelectMachineList();
        this.historyFiltersData.clearSelectYearList();
        this.historyFiltersData.clearSelectMonthList();
        this.historyFiltersData.setSelectMinWorkoutDuration(-1);
        this.historyFiltersData.setSelectMaxWorkoutDuration(-1);
        // Posted to the root, so the rebuild runs after the current click handling. The false
        // arguments reuse the rows already built from the server data and only re-apply the
        // now-empty selections.
        this.binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                HistoryFilterFragment.this.setMachines(false);
                HistoryFilterFragment.this.setYears(false);
                HistoryFilterFragment.this.setMonths();
                // With false, the duration bars are rebuilt with a 0..100 range and the -1 values
                // just stored, so the lower bar goes to 0 and the upper to 100.
                HistoryFilterFragment.this.setWorkoutDuration(false);
            }
        });
    }


    /**
     * Runs only when the global member data holds a user id. Otherwise no loading dialog appears,
     * no callback runs, and the machine, year and duration sections are never built.
     */
    private void getTainingHistMonthSearch() {
        if (Global.getMemberData() != null) {
            if (Global.getMemberData().getSys_response_data() != null) {
                if (Global.getMemberData().getSys_response_data().getGuseruuid() != null) {
                    this.activity.showLoadDialog();

                    // The request is keyed by the member's user id. Both callbacks rebuild the
                    // sections by posting to the root view, so the view changes run on the main
                    // thread whatever thread delivers the callback.
                    Execute.getInstance().getTainingHistMonthSearch(Global.getMemberData().getSys_response_data().getGuseruuid(), null, "filter", new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            Timber.e(e.fillInStackTrace());
                            // On network failure, the sections are still built with whatever data
                            // is held. On a first load that data is null, so machines stay hidden,
                            // no years appear and the bars use 0..100.
                            HistoryFilterFragment.this.activity.cancelLoadDialog();
                            HistoryFilterFragment.this.activity.showBaseDialog(HistoryFilterFragment.this.activity.getString(R.string.network_exception), HistoryFilterFragment.this.activity.getString(R.string.confirm), null);
                            HistoryFilterFragment.this.binding.getRoot().post(new Runnable() {
                                @Override
                                public void run() {
                                    HistoryFilterFragment.this.setMachines(true);
                                    HistoryFilterFragment.this.setYears(true);
                                    HistoryFilterFragment.this.setWorkoutDuration(true);
                                }
                            });
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            try {
                                HistoryFilterFragment.this.activity.cancelLoadDialog();
                                // A missing body or unparsable JSON throws here and lands in the
                                // catch, which shows a dialog but posts no rebuild.
                                TainingHistMonthSearchData responseData = TainingHistMonthSearchData.objectFromData(response.body().string());
                                // Only code "1" replaces the stored data. Any other code shows
                                // that code in a dialog and rebuilds from the previous data, which
                                // may still be null.
                                if (responseData.getSys_response_message().getCode().equals("1")) {
                                    HistoryFilterFragment.this.tainingHistMonthSearchData = responseData;
                                } else {
                                    HistoryFilterFragment.this.activity.showBaseDialog(HistoryFilterFragment.this.activity.getString(R.string.network_exception) + "\n" + responseData.getSys_response_message().getCode(), HistoryFilterFragment.this.activity.getString(R.string.confirm), null);
                                }
                                HistoryFilterFragment.this.binding.getRoot().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        HistoryFilterFragment.this.setMachines(true);
                                        HistoryFilterFragment.this.setYears(true);
                                        HistoryFilterFragment.this.setWorkoutDuration(true);
                                    }
                                });
                            } catch (Exception e) {
                                // Reached by any exception in the try, including one thrown after
                                // the loading dialog was already cancelled at its first line.
                                Timber.e(e.fillInStackTrace());
                                HistoryFilterFragment.this.activity.showBaseDialog(HistoryFilterFragment.this.activity.getString(R.string.network_exception), HistoryFilterFragment.this.activity.getString(R.string.confirm), null);
                            }
                        }
                    });
                }
            }
        }
    }
}
