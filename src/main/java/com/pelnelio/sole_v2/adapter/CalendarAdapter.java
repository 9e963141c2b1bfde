/*
 * Shows twelve month grids for the year in `calendarData.getLst_year()`, one holder per month with
 * position 0 for January. For its month, each holder builds a list of `DateData` cells: seven
 * plain cells, blank cells up to the first weekday, then one cell per day. Today's date is flagged
 * with `setClick`, and days listed in that month's comma-separated string are flagged with
 * `setSelect`. The list goes to a `DateAdapter` inside a non-scrolling seven-column grid.
 */
package com.pelnelio.sole_v2.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.data.DateData;
import com.pelnelio.sole_v2.data.json.TrainingMonthsForWorkout;
import com.pelnelio.sole_v2.databinding.AdapterCalendarBinding;

import java.util.ArrayList;
import java.util.Calendar;

public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.ViewHolder> {
    /**
     * Supplies the year string and twelve comma-separated day lists, one getter per month; a null
     * list means no day in that month is selected.
     */
    TrainingMonthsForWorkout.SysResponseDataBean calendarData;

    public CalendarAdapter(TrainingMonthsForWorkout.SysResponseDataBean calendarData) {
        this.calendarData = calendarData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final AdapterCalendarBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_calendar, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CalendarAdapter.ViewHolder holder, int position) {
        holder.setViews(position);
    }

    @Override
    public int getItemCount() {
        // The count is fixed at twelve, one per month. Both `myArray` and the month number are
        // indexed by position, so position 5 is June.
        return 12;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        /**
         * Today's date, captured once when the holder is created and reused on every bind; the
         * month is stored 1-based to match `DateData`.
         */
        private int nowY, nowM, nowD;
        AdapterCalendarBinding binding;
        String[] myArray;

        public ViewHolder(AdapterCalendarBinding view) {
            super(view.getRoot());
            binding = view;
            myArray = new String[] {
                binding.getRoot().getContext().getString(R.string.january),
                binding.getRoot().getContext().getString(R.string.february),
                binding.getRoot().getContext().getString(R.string.march),
                binding.getRoot().getContext().getString(R.string.april),
                binding.getRoot().getContext().getString(R.string.may),
                binding.getRoot().getContext().getString(R.string.june),
                binding.getRoot().getContext().getString(R.string.july),
                binding.getRoot().getContext().getString(R.string.august),
                binding.getRoot().getContext().getString(R.string.september),
                binding.getRoot().getContext().getString(R.string.october),
                binding.getRoot().getContext().getString(R.string.november),
                binding.getRoot().getContext().getString(R.string.december)
            };
            Calendar calendar = Calendar.getInstance();
            // Adding zero days leaves the calendar at the current date.
            calendar.add(Calendar.DATE, 0);
            nowY = calendar.get(Calendar.YEAR);
            nowM = calendar.get(Calendar.MONTH) + 1; //系統給的月份是從0~11, 屬於公月
            nowD = calendar.get(Calendar.DATE);
        }

        /**
         * The year is parsed with `Integer.parseInt`, so a non-numeric `getLst_year()` throws
         * `NumberFormatException`. Each bind rebuilds the month from scratch, first detaching the
         * previous adapter from `RCV`.
         */
        public void setViews(int position){
            DateData dateData = new DateData();
            dateData.setYear(Integer.parseInt(calendarData.getLst_year()));
            dateData.setMonth(position + 1);
            dateData.setDate(1);

            binding.txtTitle.setText(myArray[position]);
            binding.RCV.setAdapter(null);
            Calendar calendar = Calendar.getInstance();
            ArrayList<DateData> data = new ArrayList<>();

            // Seven cells with no fields set fill one full row of the seven-column grid before the
            // month starts.
            for (int i = 0; i < 7; i++) {
                DateData dd = new DateData();
                data.add(dd);
            }

            calendar.set(dateData.getYear(), dateData.getMonth() - 1, 1);
            // `DAY_OF_WEEK` runs from 1 for Sunday to 7 for Saturday. A month starting on
            // Wednesday (4) gets three blank cells, marked with week -1, so day 1 lands in the
            // fourth column.
            int firstDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            for (int i = 0; i < firstDayOfWeek - 1; i++) {// 每月第一天之前的空格
                DateData dd = new DateData();
                dd.setWeek(-1);
                data.add(dd);
            }

            calendar.set(dateData.getYear(), dateData.getMonth() - 1, dateData.getDate());
            // `getActualMaximum` gives the real length of this month, for example 29 for February
            // in a leap year.
            int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH); //月中最大的日期
            for (int i = 0; i < lastDay; i++) {
                DateData dd = new DateData();
                dd.setYear(dateData.getYear());
                dd.setMonth(dateData.getMonth());
                dd.setDate(i + 1);
                calendar.set(dd.getYear(), dd.getMonth() - 1,  dd.getDate());
                // Each day cell stores its own weekday, computed by setting the calendar to that
                // date.
                dd.setWeek(calendar.get(Calendar.DAY_OF_WEEK));

                if (dd.getYear() == nowY && dd.getMonth() == nowM && dd.getDate() == nowD) {
                    dd.setClick(true);
                    data.size();
                } else {
                    dd.setClick(false);
                }

                String[] tempData = null;
                // The month's day list is picked by month number and split on commas. Every entry
                // must be integer text, or `parseInt` throws; for example, "3,17" selects days 3
                // and 17.
                switch (dateData.getMonth()) {
                    case 1:
                        if (calendarData.getJan_days() != null) {
                            tempData = calendarData.getJan_days().split(",");
                        }
                        break;
                    case 2:
                        if (calendarData.getFeb_days() != null) {
                            tempData = calendarData.getFeb_days().split(",");
                        }
                        break;
                    case 3:
                        if (calendarData.getMar_days() != null) {
                            tempData = calendarData.getMar_days().split(",");
                        }
                        break;
                    case 4:
                        if (calendarData.getApr_days() != null) {
                            tempData = calendarData.getApr_days().split(",");
                        }
                        break;
                    case 5:
                        if (calendarData.getMay_days() != null) {
                            tempData = calendarData.getMay_days().split(",");
                        }
                        break;
                    case 6:
                        if (calendarData.getJun_days() != null) {
                            tempData = calendarData.getJun_days().split(",");
                        }
                        break;
                    case 7:
                        if (calendarData.getJul_days() != null) {
                            tempData = calendarData.getJul_days().split(",");
                        }
                        break;
                    case 8:
                        if (calendarData.getAug_days() != null) {
                            tempData = calendarData.getAug_days().split(",");
                        }
                        break;
                    case 9:
                        if (calendarData.getSep_days() != null) {
                            tempData = calendarData.getSep_days().split(",");
                        }
                        break;
                    case 10:
                        if (calendarData.getOct_days() != null) {
                            tempData = calendarData.getOct_days().split(",");
                        }
                        break;
                    case 11:
                        if (calendarData.getNov_days() != null) {
                            tempData = calendarData.getNov_days().split(",");
                        }
                        break;
                    case 12:
                        if (calendarData.getDec_days() != null) {
                            tempData = calendarData.getDec_days().split(",");
                        }
                        break;
                }
                if (tempData != null) {
                    for (int j = 0; j < tempData.length; j++) {

                        if (dd.getDate() == Integer.parseInt(tempData[j])) {
                            dd.setSelect(true);
                        }

                    }
                }

                data.add(dd);
            }

            DateAdapter adapter = new DateAdapter(data);
            // The grid never scrolls vertically itself, so the month is laid out at full height
            // inside the outer list.
            binding.RCV.setLayoutManager(new GridLayoutManager(binding.getRoot().getContext(), 7) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            binding.RCV.setAdapter(adapter);


        }
    }
}
