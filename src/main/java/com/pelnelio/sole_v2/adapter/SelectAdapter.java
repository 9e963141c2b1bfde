/*
 * Shows a list of strings as clickable rows and reports the clicked row's position to an optional
 * OnItemClickListener.
 */
package com.pelnelio.sole_v2.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.databinding.AdapterSelectBinding;
import com.pelnelio.sole_v2.listener.OnItemClickListener;

import java.util.List;

/** The choices of a SelectView; a click reports the choice's position */
public class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.ViewHolder> {

    /**
     * Kept by reference, not copied; whoever changes it must also notify the adapter.
     */
    private final List<String> list;
    /**
     * May be null or replaced at any time, because the click handler reads this field when the
     * click happens, not when the row was bound.
     */
    private OnItemClickListener onItemClickListener;

    public SelectAdapter(List<String> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterSelectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_select, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.name.setText(list.get(position));
        holder.binding.getRoot().setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read at click time with getBindingAdapterPosition, so a row that
                // has moved since binding still reports its current index.
                onItemClickListener.onClick(holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final AdapterSelectBinding binding;

        ViewHolder(AdapterSelectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
