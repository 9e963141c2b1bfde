/*
 * Shows a list of titles inside a CardView, with one preselected row marked by a check image, red
 * text and a bold font. All rows are made as wide as the row with the longest text. The
 * constructor picks that row by character count. When it is first bound, a layout listener
 * measures it and posts setItemLayoutMaxWidth, which stores the width and rebinds every row. Later
 * binds apply that width plus a fixed margin and ask the RecyclerView and CardView to lay out
 * again, so the card resizes with the rows.
 */
package com.pelnelio.sole_v2.adapter;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.databinding.AdapterSelectTitleBinding;
import com.pelnelio.sole_v2.listener.OnItemClickListener;

import java.util.ArrayList;

public class SelectTitleAdapter extends RecyclerView.Adapter<SelectTitleAdapter.ViewHolder> {


    private OnItemClickListener onItemClickListener;

    private final CardView cardView;
    private final RecyclerView recyclerView;
    private ArrayList<String> list;
    /**
     * Set only in the constructor; the row at this index gets the selected style.
     */
    private int selectPos;

    //以文字最長的item來設置RecyclerView的最大寬度
    private int itemMaxWidthPosition = -1;
    /**
     * Starts at WRAP_CONTENT, a negative constant, so the checks against 0 treat the width as not
     * yet measured.
     */
    private int itemLayoutMaxWidth = ViewGroup.LayoutParams.WRAP_CONTENT;

    public SelectTitleAdapter(ArrayList<String> list, int selectPos,RecyclerView recyclerView, CardView cardView) {
        this.list = list;
        this.selectPos = selectPos;
        this.recyclerView = recyclerView;
        this.cardView = cardView;

        // Strict greater-than keeps the first of equally long titles, so ["Run","Walk","Bike"]
        // picks index 1. An empty list, or one of only empty strings, leaves -1, so nothing is
        // measured and rows keep their own widths.
        if(!list.isEmpty()){

            int letterCount = 0;

            for (int i = 0; i < list.size(); i++) {

                String text = list.get(i);

                if(text.length() > letterCount){
                    letterCount = text.length();
                    itemMaxWidthPosition = i;
                }
            }
        }
    }

    //設置item的最大寬度
    private void setItemLayoutMaxWidth(int width) {
        itemLayoutMaxWidth = width;
        // Rebinding the full range makes rows already on screen pick up the new width.
        notifyItemRangeChanged(0, list.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        AdapterSelectTitleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_select_title, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        //以最大的item width,對所有item重繪
        if(itemLayoutMaxWidth > 0){

            // Each row gets the measured maximum plus the layout_width_10 dimension in pixels.
            holder.binding.rootLayout.getLayoutParams().width = itemLayoutMaxWidth + holder.binding.getRoot().getResources().getDimensionPixelSize(R.dimen.layout_width_10);
            holder.binding.rootLayout.requestLayout();

            //強制更新RecyclerView,使CardView大小跟著改變

            recyclerView.requestLayout();
            cardView.requestLayout();
        }

        holder.binding.name.setText(list.get(position));

        if(position == selectPos){

            holder.binding.imgSelect.setVisibility(View.VISIBLE);
            holder.binding.name.setTextColor(holder.binding.getRoot().getResources().getColor(R.color.red_9d2227));
            holder.binding.name.setTypeface(holder.binding.getRoot().getResources().getFont(R.font.roboto_bold));
        }else{

            // Unselected rows restore the values captured when the holder was created; otherwise a
            // holder last bound as the selected row would keep the red bold style.
            holder.binding.imgSelect.setVisibility(holder.defaultSelectVisibility);
            holder.binding.name.setTextColor(holder.defaultTextColors);
            holder.binding.name.setTypeface(holder.defaultTypeface);
        }

        //取得rootLayout的列表上最大widht
        if(itemLayoutMaxWidth <= 0 && itemMaxWidthPosition >= 0 && itemMaxWidthPosition == position){

            // Measures only while no width is stored, and only for the longest row; the listener
            // removes itself on its first call. A measured width of 0 leaves the value unset, so
            // the next bind of that row measures again.
            holder.binding.rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {

                    holder.binding.rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    // Posting moves the notify out of the layout callback to a later main-thread
                    // turn.
                    holder.binding.rootLayout.post(new Runnable() {
                        @Override
                        public void run() {

                            setItemLayoutMaxWidth(holder.binding.rootLayout.getMeasuredWidth());
                        }
                    });
                }
            });
        }

        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(onItemClickListener != null){
                    // The position is read at click time, so it stays correct after the full-range
                    // rebind.
                    onItemClickListener.onClick(holder.getBindingAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        AdapterSelectTitleBinding binding;
        /**
         * These defaults are captured from the freshly inflated layout, before any bind changes
         * them.
         */
        final int defaultSelectVisibility;
        final ColorStateList defaultTextColors;
        final Typeface defaultTypeface;

        public ViewHolder(AdapterSelectTitleBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            this.defaultSelectVisibility = binding.imgSelect.getVisibility();
            this.defaultTextColors = binding.name.getTextColors();
            this.defaultTypeface = binding.name.getTypeface();
        }
    }

}
