/*
 * A RecyclerView adapter for a month calendar grid. Positions 0 to 6 show a fixed row of weekday
 * letters, and every later position shows one DateData day, or a blank cell when its week is
 * negative. Each day's circular background and text color come from its click and select flags,
 * and the click flag wins. clickList moves the click mark between two positions and rebinds only
 * those two rows. Each holder keeps the layout's original typeface and text size so that header
 * styling can be undone when a view is recycled into a day cell.
 */
package com.pelnelio.sole_v2.adapter;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.data.DateData;
import com.pelnelio.sole_v2.databinding.DateAdapterBinding;

import java.util.ArrayList;
import java.util.Calendar;

public class DateAdapter extends RecyclerView.Adapter<DateAdapter.ViewHolder> {
    /**
     * Needs an entry for every grid position, including the seven header positions, because
     * getItemCount returns its size and day cells read it directly by position.
     */
    private ArrayList<DateData> list;

    public DateAdapter(ArrayList<DateData> list) {
        this.list = list;
    }

    /**
     * Does nothing on a null or empty list. A beforPos of 0 or less is skipped, so -1 can mean no
     * earlier click. pos must be a valid index or get throws.
     */
    public void clickList(int beforPos, int pos) {
        if (list == null || list.size() <= 0) {
            return;
        }

        if (beforPos > 0) {
            list.get(beforPos).setClick(false);
            notifyItemChanged(beforPos);
        }
        list.get(pos).setClick(true);
        notifyItemChanged(pos);
    }

    public ArrayList<DateData> getList() {
        return list;
    }

    @Override
    public DateAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DateAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.date_adapter, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Removes any strike-through flag from the date text and keeps all other paint flags,
        // before the cell is styled.
        holder.binding.date.getPaint().setFlags(holder.binding.date.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        // bg_none is the background for header cells, blank cells and plain day cells.
        Integer idBG = R.drawable.bg_none;

        // The header row is bold, gray and 11sp, and its list entries are never read.
        if (position < 7) {
            Glide.with(holder.binding.getRoot())
                    .load(idBG)
                    .apply(new RequestOptions().circleCrop())
                    .into(holder.binding.bg);
            holder.binding.date.setTextColor(ContextCompat.getColor(holder.binding.getRoot().getContext(), R.color.gray_bcbcbc));

            holder.binding.date.setTypeface(holder.binding.getRoot().getResources().getFont(R.font.roboto_bold));
            holder.binding.date.setTextSize(11f);

            // The letters run Sunday to Saturday, so column 0 is Sunday and column 6 is Saturday.
            switch (position) {
                case 0:
                    holder.binding.date.setText("S");
                    break;
                case 1:
                    holder.binding.date.setText("M");
                    break;
                case 2:
                    holder.binding.date.setText("T");
                    break;
                case 3:
                    holder.binding.date.setText("W");
                    break;
                case 4:
                    holder.binding.date.setText("T");
                    break;
                case 5:
                    holder.binding.date.setText("F");
                    break;
                case 6:
                    holder.binding.date.setText("S");
                    break;
            }
        } else {
            // Restores the defaults saved in ViewHolder, since this view may have been a header
            // before. The size is set in pixels because getTextSize reports pixels.
            holder.binding.date.setTextColor(ContextCompat.getColor(holder.binding.getRoot().getContext(), R.color.dark_grey_2f3031));
            holder.binding.date.setTypeface(holder.defaultTypeface);
            holder.binding.date.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultTextSize);
            // A negative week marks a padding cell, which is shown empty with no circle.
            if (list.get(position).getWeek() < 0) {
                Glide.with(holder.binding.getRoot())
                        .load(idBG)
                        .apply(new RequestOptions().circleCrop())
                        .into(holder.binding.bg);
                holder.binding.date.setText("");
            } else {
                holder.binding.date.setText(String.valueOf(list.get(position).getDate()));
                // Weekend columns are bold. For example, position 13 gives 13 % 7 = 6, which is
                // Saturday.
                if (position % 7 == 0 || position % 7 == 6) {
                    holder.binding.date.setTypeface(holder.binding.getRoot().getResources().getFont(R.font.roboto_bold));
                }

                // A clicked day gets a red circle and white text even if it is also selected. A
                // day that is only selected gets a light red circle and red text.
                if (list.get(position).isClick()) {
                    Glide.with(holder.binding.getRoot())
                            .load(R.drawable.bg_corner50_red)
                            .apply(new RequestOptions().circleCrop())
                            .into(holder.binding.bg);
                    holder.binding.date.setTextColor(holder.binding.getRoot().getResources().getColor(R.color.white));
                } else if (list.get(position).isSelect()) {
                    Glide.with(holder.binding.getRoot())
                            .load(R.drawable.bg_corner30_ffdcdc)
                            .apply(new RequestOptions().circleCrop())
                            .into(holder.binding.bg);
                    holder.binding.date.setTextColor(holder.binding.getRoot().getResources().getColor(R.color.red_9d2227));
                } else {
                    Glide.with(holder.binding.getRoot())
                            .load(idBG)
                            .apply(new RequestOptions().circleCrop())
                            .into(holder.binding.bg);
                    holder.binding.date.setTextColor(holder.binding.getRoot().getResources().getColor(R.color.dark_grey_2f3031));
                }
            }
        }
    }

    /**
     * Compares year, then month, then day against tomorrow and returns true only when the date is
     * strictly earlier, that is today or before. Example: if today is 31 Jan, tomorrow gives
     * mMonth = 2, so 31 Jan returns true because 1 < 2.
     */
    private boolean isBeforeDate(DateData dateData) {
        Calendar calendar = Calendar.getInstance();
        //當前日期+1天（含）之前
        calendar.add(Calendar.DATE, 1);
        int mYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so 1 is added before the comparison with DateData's
        // month.
        int mMonth = calendar.get(Calendar.MONTH) + 1;
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);

        if (dateData.getYear() < mYear) {
            return true;
        } else if (dateData.getYear() == mYear) {
            if (dateData.getMonth() < mMonth) {
                return true;
            } else if (dateData.getMonth() == mMonth) {
                // only a strictly earlier day counts
                if (dateData.getDate() < mDay) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the binding plus the date text's default style, so the style can be restored later.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        DateAdapterBinding binding;
        Typeface defaultTypeface;
        float defaultTextSize;

        public ViewHolder(DateAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Read once from the newly inflated layout, before any bind has changed it.
            this.defaultTypeface = binding.date.getTypeface();
            this.defaultTextSize = binding.date.getTextSize();
        }
    }
}
