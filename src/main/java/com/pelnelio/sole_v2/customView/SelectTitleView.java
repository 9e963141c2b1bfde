/*
 * Shows a full-screen list of string choices in a card below a status-bar spacer, and a tap on the
 * main layout closes the page. The list constructor builds a SelectTitleAdapter from the items and
 * pos, then hands it the click listener, which only takes effect once that adapter is set.
 * setTopSpace resizes a spacer above the list and can be called from any thread.
 */
package com.pelnelio.sole_v2.customView;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.adapter.SelectTitleAdapter;
import com.pelnelio.sole_v2.customView.base.BaseRelativeLayout;
import com.pelnelio.sole_v2.databinding.ViewSelectTitleBinding;
import com.pelnelio.sole_v2.listener.OnItemClickListener;
import com.pelnelio.sole_v2.tools.UiTool;

import java.util.ArrayList;

public class SelectTitleView extends BaseRelativeLayout {
    ViewSelectTitleBinding binding;
    public SelectTitleView(Context context, ArrayList<String> items, int pos , OnItemClickListener listener) {
        super(context);
        initViews(context);
        setIterm(items, pos);
        setOnItemClickListener(listener);
    }

    public SelectTitleView(Context context, AttributeSet attr){
        super(context, attr);
        // This constructor sets no adapter, so setOnItemClickListener does nothing on a view built
        // this way.
        initViews(context);
    }

    private void initViews(Context context){
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_select_title, this, true);
        // The spacer takes the status bar's height so the content starts below it.
        binding.statusBarHeight.getLayoutParams().height = UiTool.getStatusBarHeight(activity);
        binding.statusBarHeight.requestLayout();
        binding.mainLayout.setOnClickListener(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    private void setIterm(ArrayList<String> values, int pos){
        binding.list.setHasFixedSize(true);
        binding.list.setLayoutManager(new LinearLayoutManager(activity));
        // A divider is added only when none exists, so the list never gets two stacked dividers if
        // items are set again.
        if(binding.list.getItemDecorationCount()<=0) {
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(new ColorDrawable(ContextCompat.getColor(activity, R.color.white_e6e6e6)));
            binding.list.addItemDecoration(dividerItemDecoration);
        }
        // The adapter also receives the list and the card view along with pos.
        SelectTitleAdapter selectAdapter = new SelectTitleAdapter(values, pos, binding.list, binding.cardView);
        binding.list.setAdapter(selectAdapter);
    }

    public void setOnItemClickListener(final OnItemClickListener itemClickListener){
        if(binding.list.getAdapter() != null && binding.list.getAdapter() instanceof SelectTitleAdapter) {
            ((SelectTitleAdapter) binding.list.getAdapter()).setOnItemClickListener(itemClickListener);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // A tap on mainLayout closes the page through the activity's view manager.
        if (id == R.id.mainLayout) {
            activity.changeViewManager.closePage();
        }
    }

    public void setTopSpace(final int topSpacePt){
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The value goes straight into the layout height, so it is taken in pixels.
                binding.topSpace.getLayoutParams().height = topSpacePt;
                binding.topSpace.requestLayout();
            }
        };

        // On the main thread the change runs at once; from another thread it is queued on the root
        // view, and skipped if binding is still null.
        if(Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        }
        else{
            //外部不是從MainThread過來的只好用這種方法
            if(binding != null) {
                binding.getRoot().post(runnable);
            }
        }
    }
}
