/*
 * Shows a list of string choices with a cancel button, and item clicks are handled through a
 * SelectAdapter. setItems installs a fresh adapter, and setOnItemClickListener passes the listener
 * to whichever adapter is current, so the listener must be set after the items. Cancel closes the
 * page and then notifies an optional cancel listener.
 */
package com.pelnelio.sole_v2.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.divider.MaterialDividerItemDecoration;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.adapter.SelectAdapter;
import com.pelnelio.sole_v2.customView.base.BaseRelativeLayout;
import com.pelnelio.sole_v2.databinding.ViewSelectBinding;
import com.pelnelio.sole_v2.listener.OnCancelClickListener;
import com.pelnelio.sole_v2.listener.OnItemClickListener;

import java.util.List;

public class SelectView extends BaseRelativeLayout {
    private ViewSelectBinding binding;
    private OnCancelClickListener onCancelClickListener;
    public SelectView(Context context, List<String> items, OnItemClickListener listener) {
        super(context);
        initViews(context);
        setItems(items);
        setOnItemClickListener(listener);
    }

    public SelectView(Context context, AttributeSet attr){
        super(context, attr);
        initViews(context);
    }

    private void initViews(Context context){
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_select, this, true);
        binding.cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.changeViewManager.closePage();
                // The page is closed before the optional cancel listener runs, and that listener
                // receives the cancel button as its view.
                if (onCancelClickListener != null) onCancelClickListener.onClick(view);
            }
        });
    }

    public void setItems(List<String> items){
        // Each call creates a new adapter, dropping any item click listener given to the previous
        // one.
        SelectAdapter selectAdapter = new SelectAdapter(items);
        binding.list.setLayoutManager(new LinearLayoutManager(activity));
        // The divider is added once, so repeated setItems calls do not stack dividers.
        if(binding.list.getItemDecorationCount()==0) {
            MaterialDividerItemDecoration dividerItemDecoration = new MaterialDividerItemDecoration(activity, MaterialDividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDividerColorResource(activity, R.color.gray_c2c2c2);
            binding.list.addItemDecoration(dividerItemDecoration);
        }
        binding.list.setAdapter(selectAdapter);
    }

    public void setOnItemClickListener(final OnItemClickListener itemClickListener){
        if(binding.list.getAdapter() != null && binding.list.getAdapter() instanceof SelectAdapter) {
            ((SelectAdapter) binding.list.getAdapter()).setOnItemClickListener(itemClickListener);
        }
    }

    public void setOnCancelClickListener(OnCancelClickListener listener) {
        onCancelClickListener = listener;
    }

    /**
     * The cancel button uses its own listener set in initViews, so this override has nothing to
     * handle.
     */
    @Override
    public void onClick(View view) {

    }
}
