/*
 * Shows one year of training calendar data in a RecyclerView whose own vertical scrolling is off,
 * so the surrounding NSRV scroll view does the scrolling and the fragment works out scroll offsets
 * itself. After each layout pass the layout manager records every attached child's measured
 * height, and scrollToday adds up those heights to get the offset for the current month number.
 * Picking a year from the title menu, or tapping Today while another year is shown, fetches that
 * year's data and swaps in a new CalendarAdapter. The calendarData field feeds the adapter, the
 * title, the year menu and the request parameters, and is replaced after each successful fetch.
 */
package com.pelnelio.sole_v2.fragment.mainChildFragments.progress;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnelio.sole_v2.Global;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.adapter.CalendarAdapter;
import com.pelnelio.sole_v2.api.Execute;
import com.pelnelio.sole_v2.customView.SelectTitleView;
import com.pelnelio.sole_v2.data.json.TrainingMonthsForWorkout;
import com.pelnelio.sole_v2.databinding.FragmentTrendCalendarBinding;
import com.pelnelio.sole_v2.fragment.base.ChildBaseFragment;
import com.pelnelio.sole_v2.listener.OnItemClickListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class TrendsCalendarFragment extends ChildBaseFragment
{
    private final String TAG = "TrendsCalendarFragment";

    /**
     * Kept across view re-creation so onCreateView can return the same view tree instead of
     * inflating a new one.
     */
    FragmentTrendCalendarBinding binding;
    /**
     * Data for the year on screen; the constructor's value is replaced whenever
     * getTraining3MonthsForWorkout gets a response with code "1".
     */
    TrainingMonthsForWorkout.SysResponseDataBean calendarData;

    /**
     * Measured heights of the RecyclerView's attached children in layout order, rebuilt after
     * every layout pass and read by index in scrollToday.
     */
    ArrayList<Integer> integerArrayList = new ArrayList<>();

    /**
     * Today's date, captured in initViews; nowM is 1-based (January is 1) because Calendar.MONTH
     * counts from 0.
     */
    private int nowY, nowM, nowD;

    /**
     * Set only when Today asks for a different year, so the response handler sets the title to
     * that year and scrolls once the new adapter is in place; it is cleared there.
     */
    boolean checkToday = false;

    public TrendsCalendarFragment(TrainingMonthsForWorkout.SysResponseDataBean calendarData)
    {
        this.calendarData = calendarData;
    }

    @Override
    public boolean isHaveBottomTabBar()
    {
        return false;
    }

    @Override
    public boolean isNotAnimations()
    {
        return false;
    }

    @Override
    public boolean isNotAddToBackStack()
    {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // A retained binding's root may still be attached to the previous container; ending any
        // pending transition and removing it lets it be returned again, since Android will not add
        // a view that already has a parent.
        if (binding != null)
        {
            ViewGroup rootView = (ViewGroup) binding.getRoot().getParent();
            if (rootView != null)
            {
                rootView.endViewTransition(binding.getRoot());
                rootView.removeView(binding.getRoot());
            }
        }

        if (binding == null)
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_trend_calendar, container, false);

        return binding.getRoot();
    }

    @Override
    public void initViews()
    {
        setStatusBarViewHeight(binding.statusBarHeight);

        binding.imgBack.setOnClickListener(this);
        binding.toTop.setOnClickListener(this);
        binding.txtToday.setOnClickListener(this);
        binding.LLTitle.setOnClickListener(this);

        // Vertical scrolling is turned off so the enclosing NSRV scrolls the whole list, which is
        // why offsets come from summed child heights rather than from scrolling the RecyclerView
        // to a position.
        binding.RCV.setLayoutManager(new LinearLayoutManager(activity)
        {
            @Override
            public void onLayoutCompleted(RecyclerView.State state)
            {
                super.onLayoutCompleted(state);

                integerArrayList.clear();
                int count = getChildCount();

                for (int i = 0; i < count; i++)
                {
                    View v = getChildAt(i);
                    if (v != null)
                        integerArrayList.add(v.getMeasuredHeight());
                }

                Calendar calendar = Calendar.getInstance();
                // If the title text does not parse as an integer, -1 remains and the auto-scroll
                // below is skipped.
                int titleYear = -1;
                try
                {
                    titleYear = Integer.parseInt(binding.txtTitle.getText().toString());

                } catch (Exception e)
                {
                    e.printStackTrace();
                }

                // Auto-scrolls only for the current year and only when enough heights exist:
                // Calendar.MONTH is 0-based, so in March (MONTH 2) at least 3 children must be
                // measured, and scrollToday then reads indexes 0 and 1. Posting runs the scroll
                // after this layout pass ends.
                if (titleYear > 0 && titleYear == calendar.get(Calendar.YEAR) && calendar.get(Calendar.MONTH) < integerArrayList.size() && binding != null)
                {
                    binding.getRoot().post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            scrollToday();
                        }
                    });
                }
            }

            @Override
            public boolean canScrollVertically()
            {
                return false;
            }
        });

        CalendarAdapter calendarAdapter = new CalendarAdapter(calendarData);

        binding.RCV.setAdapter(calendarAdapter);

        Calendar now = Calendar.getInstance();
        now.add(Calendar.DATE, 0);
        nowY = now.get(Calendar.YEAR);
        nowM = now.get(Calendar.MONTH) + 1;
        nowD = now.get(Calendar.DAY_OF_MONTH);

        // The title holds the year as text, and the click handlers compare and parse it as the
        // current-year state.
        binding.txtTitle.setText(calendarData.getLst_year());
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.imgBack:
                activity.onBackPressed();
                break;
            case R.id.toTop:
                binding.NSRV.smoothScrollTo(0, 0, 1000);
                break;
            case R.id.txtToday:
                // Compares the title with the current year as strings; if another year is shown,
                // this year is fetched first and the response handler scrolls, otherwise the
                // recorded heights already belong to this year and the scroll runs now.
                if (!binding.txtTitle.getText().toString().equals(String.valueOf(nowY)))
                {
                    checkToday = true;
                    getTraining3MonthsForWorkout(String.valueOf(nowY));
                }
                else
                    scrollToday();

                break;
            case R.id.LLTitle:
                // year_group is a comma-separated list of years; the loop keeps the index of the
                // last entry equal to the title so the picker opens on it, or 0 if none matches.
                String[] yearList = calendarData.getYear_group().split(",");
                ArrayList<String> items = new ArrayList<>();
                items.addAll(Arrays.asList(yearList));

                int index = 0;

                for (int i = 0; i < yearList.length; i++)
                {
                    if (yearList[i].equals(binding.txtTitle.getText().toString()))
                        index = i;
                }

                SelectTitleView selectTitleView = new SelectTitleView(activity, items, index, new OnItemClickListener()
                {
                    @Override
                    public void onClick(int pos)
                    {
                        activity.changeViewManager.closePage();

                        binding.txtTitle.setText(items.get(pos));

                        getTraining3MonthsForWorkout(items.get(pos));
                    }

                    @Override
                    public void onClick(int pos, String date)
                    {
                    }
                });

                // Offsets the picker by half the gap between the title bar and its text, e.g. a
                // 120-pixel bar and 60-pixel text give 30.
                selectTitleView.setTopSpace((binding.LLTitle.getMeasuredHeight() - binding.txtTitle.getMeasuredHeight()) / 2);

                activity.changeViewManager.changePage(selectTitleView);
                break;
        }
    }

    /**
     * Requests one year's data using the member id and calendarData's catalog type; the load
     * dialog shown here is dismissed in both callbacks.
     */
    private void getTraining3MonthsForWorkout(String year)
    {
        activity.showLoadDialog();

        Execute.getInstance().getTraining3MonthsForWorkout(Global.getMemberData().getSys_response_data().getGuseruuid(), calendarData.getCatalog_type(), year, new Callback()
        {
            @Override
            public void onFailure(Call call, IOException e)
            {
                Log.e(TAG, "getTraining3MonthsForWorkout -> onFailure Exception=" + e.toString());
                e.printStackTrace();

                activity.cancelLoadDialog();

                activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException
            {
                try
                {
                    activity.cancelLoadDialog();

                    String data = response.body().string();

                    Log.d(TAG, "getTraining3MonthsForWorkout -> onResponse data=" + data);

                    TrainingMonthsForWorkout trainingMonthsForWorkout = TrainingMonthsForWorkout.objectFromData(data);

                    // Code "1" with non-null data counts as success; any other code is appended to
                    // the network-error text in the dialog.
                    if (trainingMonthsForWorkout.getSys_response_message().getCode().equals("1") && trainingMonthsForWorkout.getSys_response_data() != null)
                    {
                        calendarData = trainingMonthsForWorkout.getSys_response_data();

                        // OkHttp runs this callback off the main thread, so the adapter swap and
                        // the scroll are posted to the view's thread.
                        binding.getRoot().post(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                binding.RCV.setAdapter(null);
                                CalendarAdapter calendarAdapter = new CalendarAdapter(calendarData);
                                binding.RCV.setAdapter(calendarAdapter);

                                if (checkToday)
                                {
                                    checkToday = false;
                                    binding.txtTitle.setText(year);

                                    scrollToday();
                                }
                            }
                        });
                    } else
                        activity.showBaseDialog(activity.getString(R.string.network_exception) + trainingMonthsForWorkout.getSys_response_message().getCode(), activity.getString(R.string.confirm), null);
                } catch (Exception e)
                {
                    Log.e(TAG, "getTraining3MonthsForWorkout -> onResponse Exception" + e);

                    activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                }
            }
        });
    }

    /**
     * Scrolls NSRV by the summed heights of the first nowM - 1 children; in March (nowM 3) with
     * heights 300 and 280 at indexes 0 and 1 the target y is 580. At least nowM - 1 heights must
     * be recorded, which the check in onLayoutCompleted ensures for its own call.
     */
    private void scrollToday()
    {
        int y = 0;

        for (int i = 0; i < nowM - 1; i++)
        {
            y += integerArrayList.get(i);
        }

        binding.NSRV.smoothScrollTo(0, y, 1000);
    }
}
