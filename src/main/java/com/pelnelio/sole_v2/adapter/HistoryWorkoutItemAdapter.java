/*
 * Fills each row of a workout history list with a distance label and a pace, taken from the
 * LstPaceBean list given to the constructor. The oldVersion flag picks the data shape. Old records
 * carry a distance and a pace_km text, while new ones carry a lap number and a ready-made pace.
 * Global.getUnitType() picks the unit label: true gives miles, false gives kilometres. Only the
 * old imperial case reworks the data: the pace text is parsed into seconds and passed through
 * UnitConversion, then formatted again.
 */
package com.pelnelio.sole_v2.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnelio.sole_v2.Global;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.data.json.TrainingDataByNoData;
import com.pelnelio.sole_v2.databinding.AdapterHistoryWorkoutItemBinding;
import com.pelnelio.sole_v2.tools.UnitConversion;

import java.util.List;

public class HistoryWorkoutItemAdapter extends RecyclerView.Adapter<HistoryWorkoutItemAdapter.ViewHolder> {

    AdapterHistoryWorkoutItemBinding binding;
    /**
     * Rows are read by index in setView, and getItemCount reports the list's size, so the list
     * must be non-null.
     */
    List<TrainingDataByNoData.SysResponseDataBean.TrainingChartDataBean.LstPaceBean> myList;
    /**
     * Fixed per adapter; true makes rows read pace_km and pace_distance, false makes them read
     * getLapNo and getPace.
     */
    boolean oldVersion;

    public HistoryWorkoutItemAdapter(List<TrainingDataByNoData.SysResponseDataBean.TrainingChartDataBean.LstPaceBean> lstPaceBeans, boolean oldVersion) {
        myList = lstPaceBeans;
        this.oldVersion = oldVersion;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_history_workout_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.setView(position);
    }

    @Override
    public int getItemCount() {
        return myList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        AdapterHistoryWorkoutItemBinding binding;

        public ViewHolder(AdapterHistoryWorkoutItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void setView(int position) {
            if (oldVersion) {//舊
                if (Global.getUnitType()) {
                    //英制
                    int sec = 0;
                    // A blank pace or "0:00" skips parsing and leaves sec at 0, which later shows
                    // as the "-:-" placeholder.
                    if (!TextUtils.isEmpty(myList.get(position).getPace_km()) && !TextUtils.equals("0:00", myList.get(position).getPace_km())) {
                        // Starts empty so that if the split fails, no length check below matches
                        // and every part stays 0.
                        String[] split = new String[0];
                        try {
                            split = myList.get(position).getPace_km().split(":");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The number of parts decides the reading: three parts are h:mm:ss, two
                        // are m:ss and one is plain seconds. For example, "1:02:03" gives 3600 +
                        // 120 + 3 = 3723 and "5:30" gives 300 + 30 = 330. Any other count, or a
                        // part that fails to parse, contributes 0.
                        int hour = 0;
                        if (split.length == 3) {
                            try {
                                hour = Integer.parseInt(split[0]);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (hour > 0)
                            hour = hour * 3600;

                        int minute = 0;
                        if (split.length == 3) {
                            try {
                                minute = Integer.parseInt(split[1]);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (split.length == 2) {
                            try {
                                minute = Integer.parseInt(split[0]);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (minute > 0)
                            minute = minute * 60;

                        int second = 0;
                        if (split.length == 3) {
                            try {
                                second = Integer.parseInt(split[2]);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (split.length == 2) {
                            try {
                                second = Integer.parseInt(split[1]);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (split.length == 1) {
                            try {
                                second = Integer.parseInt((split[0]));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        sec = hour + minute + second;
                    }

                    // The total seconds go to UnitConversion.getKm with 0 as the second argument;
                    // its text result is parsed as a float and truncated to whole seconds.
                    String mi = UnitConversion.getKm(String.valueOf(sec), 0);
                    // 轉換失敗時沿用原本的秒數
                    int miSec = sec;
                    try {
                        miSec = (int) Float.parseFloat(mi);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The distance goes through UnitConversion.getMi with 2 as the second
                    // argument, and the mile unit string is appended.
                    binding.txtTitle.setText(UnitConversion.getMi(myList.get(position).getPace_distance(), 2) + " " + binding.getRoot().getResources().getString(R.string.mi));
                    // A result of zero or less shows "-:-" instead of being formatted by
                    // secToTimeMinute.
                    binding.txtPace.setText(miSec > 0 ? UnitConversion.secToTimeMinute(miSec) : "-:-");
                } else {
                    //公制
                    String paceKm = myList.get(position).getPace_km();
                    // Metric rows show pace_distance and pace_km as stored, with no conversion.
                    binding.txtTitle.setText(myList.get(position).getPace_distance() + " " + binding.getRoot().getResources().getString(R.string.km));
                    // Same placeholder rule as the imperial branch: an empty pace or "0:00" shows
                    // "-:-".
                    binding.txtPace.setText(!TextUtils.isEmpty(paceKm) && !TextUtils.equals("0:00", paceKm) ? paceKm : "-:-");
                }
            } else {//新
                // New records only switch the unit word after the lap number; the pace text is
                // shown as given, with no placeholder for empty values.
                if (Global.getUnitType()) {
                    //英制
                    binding.txtTitle.setText(myList.get(position).getLapNo() + " " + binding.getRoot().getResources().getString(R.string.mi));
                } else {
                    //公制
                    binding.txtTitle.setText(myList.get(position).getLapNo() + " " + binding.getRoot().getResources().getString(R.string.km));
                }
                binding.txtPace.setText(myList.get(position).getPace());
            }
        }
    }
}
