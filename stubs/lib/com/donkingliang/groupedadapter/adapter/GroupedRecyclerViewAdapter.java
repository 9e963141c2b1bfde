// Stand-in for the GroupedRecyclerViewAdapter library (com.donkingliang.groupedadapter), which no registry serves: the members this app calls.
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

/**
 * A RecyclerView adapter over groups: each group lays out as its header (if it has one), its children, then its
 * footer (if it has one). Subclasses say how many groups and children there are and bind each part.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int TYPE_HEADER = 1, TYPE_FOOTER = 2, TYPE_CHILD = 3;

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition);
    }

    public interface OnChildLongClickListener {
        boolean onChildLongClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition);
    }

    protected final Context mContext;
    private final boolean useBinding;
    private OnChildClickListener onChildClickListener;
    private OnChildLongClickListener onChildLongClickListener;

    public GroupedRecyclerViewAdapter(Context context, boolean useBinding) {
        this.mContext = context;
        this.useBinding = useBinding;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    public void setOnChildClickListener(OnChildClickListener listener) {
        onChildClickListener = listener;
    }

    public void setOnChildLongClickListener(OnChildLongClickListener listener) {
        onChildLongClickListener = listener;
    }

    /** How many list items a group takes: header, children, footer. */
    private int countGroupItem(int groupPosition) {
        return (hasHeader(groupPosition) ? 1 : 0) + getChildrenCount(groupPosition) + (hasFooter(groupPosition) ? 1 : 0);
    }

    /** The list position of the group's first item. */
    private int getPositionForGroup(int groupPosition) {
        int position = 0;
        for (int i = 0; i < groupPosition; i++) position += countGroupItem(i);
        return position;
    }

    private int getPositionForChild(int groupPosition, int childPosition) {
        return getPositionForGroup(groupPosition) + (hasHeader(groupPosition) ? 1 : 0) + childPosition;
    }

    /** The group the list position falls in, or -1. */
    private int getGroupPositionForPosition(int position) {
        int start = 0;
        for (int group = 0; group < getGroupCount(); group++) {
            start += countGroupItem(group);
            if (position < start) return group;
        }
        return -1;
    }

    /** The child index of the list position within its group, or -1 if it is the header or the footer. */
    private int getChildPositionForPosition(int groupPosition, int position) {
        int child = position - getPositionForGroup(groupPosition) - (hasHeader(groupPosition) ? 1 : 0);
        return child >= 0 && child < getChildrenCount(groupPosition) ? child : -1;
    }

    @Override
    public int getItemCount() {
        return getPositionForGroup(getGroupCount());
    }

    /**
     * In this stub each header, child and footer gets one fixed view type, so getHeaderLayout,
     * getFooterLayout and getChildLayout always receive the same value per kind; the library
     * instead asks getHeaderViewType, getFooterViewType and getChildViewType, which a subclass can
     * override to mix several layouts.
     */
    @Override
    public int getItemViewType(int position) {
        int group = getGroupPositionForPosition(position);
        int offset = position - getPositionForGroup(group);
        if (hasHeader(group) && offset == 0) return TYPE_HEADER;
        return getChildPositionForPosition(group, position) >= 0 ? TYPE_CHILD : TYPE_FOOTER;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? getHeaderLayout(viewType)
                : viewType == TYPE_FOOTER ? getFooterLayout(viewType) : getChildLayout(viewType);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (useBinding) return new BaseViewHolder(DataBindingUtil.inflate(inflater, layout, parent, false));
        return new BaseViewHolder(inflater.inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int group = getGroupPositionForPosition(position);
        int type = getItemViewType(position);
        // Headers and footers get no click handling in this stub, unlike the library, which also
        // offers header and footer click listeners.
        if (type == TYPE_HEADER) {
            onBindHeaderViewHolder(holder, group);
        } else if (type == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, group);
        } else {
            holder.itemView.setOnClickListener(v -> {
                int g = getGroupPositionForPosition(holder.getBindingAdapterPosition());
                if (onChildClickListener != null && g >= 0) {
                    onChildClickListener.onChildClick(this, holder, g, getChildPositionForPosition(g, holder.getBindingAdapterPosition()));
                }
            });
            holder.itemView.setOnLongClickListener(v -> {
                int g = getGroupPositionForPosition(holder.getBindingAdapterPosition());
                return onChildLongClickListener != null && g >= 0
                        && onChildLongClickListener.onChildLongClick(this, holder, g, getChildPositionForPosition(g, holder.getBindingAdapterPosition()));
            });
            onBindChildViewHolder(holder, group, getChildPositionForPosition(group, position));
        }
    }

    /** Rebinds every item of the group. */
    public void notifyGroupChanged(int groupPosition) {
        notifyItemRangeChanged(getPositionForGroup(groupPosition), countGroupItem(groupPosition));
    }

    public void notifyChildChanged(int groupPosition, int childPosition) {
        notifyItemChanged(getPositionForChild(groupPosition, childPosition));
    }
}
