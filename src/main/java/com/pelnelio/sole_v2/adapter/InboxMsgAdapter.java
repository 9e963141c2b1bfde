/*
 * Shows inbox messages in a RecyclerView owned by an InboxFragment and keeps the rows in step with
 * fresh data through DiffUtil. notifyItemAll is the update path: it diffs the incoming list
 * against the current one on the main thread, swaps the backing list and dispatches the changes,
 * so rows move, insert or rebind one by one. Rows match by message id, and a row counts as changed
 * when its Gson JSON differs. Each created row reports its measured height to the fragment, which
 * keeps the largest. Binding fills read state, category, local publish time and title, and
 * recycling clears them again.
 */
package com.pelnelio.sole_v2.adapter;

import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.data.json.MessagesData;
import com.pelnelio.sole_v2.databinding.AdapterInboxMsgBinding;
import com.pelnelio.sole_v2.fragment.inbox.InboxFragment;
import com.pelnelio.sole_v2.listener.OnItemClickListener;
import com.pelnelio.sole_v2.listener.OnItemLongClickListener;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

public class InboxMsgAdapter extends RecyclerView.Adapter<InboxMsgAdapter.ViewHolder> {

    /**
     * Both listeners are optional: rows check for null at click time, so a listener set after
     * binding still takes effect.
     */
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    /**
     * Replaced by notifyItemAll; setDataList alone sends no notification to the RecyclerView.
     */
    private ArrayList<MessagesData.SysResponseDataBean> dataList;
    /**
     * Gives Glide its lifecycle for cover images and stores the tallest row height.
     */
    private final InboxFragment inboxFragment;
    /**
     * Used only to post diff work to the main thread when notifyItemAll is called from another
     * thread.
     */
    private final RecyclerView recyclerView;

    public InboxMsgAdapter(RecyclerView recyclerView,InboxFragment inboxFragment, ArrayList<MessagesData.SysResponseDataBean> dataList) {
        this.recyclerView = recyclerView;
        this.inboxFragment = inboxFragment;
        this.dataList = dataList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public void setDataList(ArrayList<MessagesData.SysResponseDataBean> dataList) {
        this.dataList = dataList;
    }

    public ArrayList<MessagesData.SysResponseDataBean> getDataList() {
        return dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterInboxMsgBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_inbox_msg, parent, false);
        //取得每個item的高度
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // Layout can run before the row has a height; returning without removing the
                // listener waits for a later pass with a real measurement.
                if (binding.getRoot().getMeasuredHeight() <= 0) {
                    return;
                }

                // Removed after the first positive height, so each holder reports once; rebinding
                // a recycled holder does not report again.
                binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Only ever raises the stored value, so the fragment keeps the tallest row seen;
                // rows of 120 and 150 px leave 150.
                if (inboxFragment.getItemHeight() < binding.getRoot().getMeasuredHeight()) {
                    inboxFragment.setItemHeight(binding.getRoot().getMeasuredHeight());
                }
            }
        });
        ViewHolder viewHolder = new ViewHolder(binding);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setViews(position);
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        // Clears the image request, texts and listeners so a reused holder shows nothing stale
        // before its next bind.
        holder.setRecycled();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Takes the full new list, not a delta; an empty list removes every row. The list returned by
     * copyDataList is both the diff target and the new backing list.
     */
    public void notifyItemAll(ArrayList<MessagesData.SysResponseDataBean> dataListNew) {

        //進DiffUtil 要使用複製的list,以免原本的dataListNew有更動
        final ArrayList<MessagesData.SysResponseDataBean> dataListNewClone = MessagesData.SysResponseDataBean.copyDataList(dataListNew);

        // The diff is computed before setDataList, so getDataList still returns the old list at
        // that point. The list is swapped before dispatchUpdatesTo so that the item counts the
        // RecyclerView reads during dispatch match the new data. Passing true turns on move
        // detection, so a reordered message animates as a move rather than a remove plus an
        // insert.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {

                DiffUtil.DiffResult result = DiffUtil.calculateDiff(
                        new DiffCallBack(dataListNewClone, getDataList()),
                        true
                );

                setDataList(dataListNewClone);
                result.dispatchUpdatesTo(InboxMsgAdapter.this);
            }
        };

        // Runs at once on the main thread; otherwise it posts to the RecyclerView, so the list
        // swap and the notifications always happen on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            recyclerView.post(runnable);
        }
    }

    /**
     * The constructor takes the new list first and the old list second; a null list counts as
     * empty.
     */
    public static class DiffCallBack extends DiffUtil.Callback {

        final ArrayList<MessagesData.SysResponseDataBean> dataListNew;
        final ArrayList<MessagesData.SysResponseDataBean> dataListOld;

        public DiffCallBack(ArrayList<MessagesData.SysResponseDataBean> dataListNew, ArrayList<MessagesData.SysResponseDataBean> dataListOld) {
            this.dataListNew = dataListNew;
            this.dataListOld = dataListOld;
        }

        @Override
        public int getOldListSize() {
            return dataListOld != null ? dataListOld.size() : 0;
        }

        @Override
        public int getNewListSize() {
            return dataListNew != null ? dataListNew.size() : 0;
        }

        /**
         * Rows are the same message when getMessageId matches under TextUtils.equals, so two null
         * ids also match; an index out of range is caught and gives false.
         */
        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {

            MessagesData.SysResponseDataBean newItem = null;
            MessagesData.SysResponseDataBean oldItem = null;

            if (dataListNew != null) {
                try {
                    newItem = dataListNew.get(newItemPosition);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (dataListOld != null) {
                try {
                    oldItem = dataListOld.get(oldItemPosition);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (oldItem != null && newItem != null) {
                return TextUtils.equals(newItem.getMessageId(), oldItem.getMessageId());
            } else {
                return false;
            }
        }

        /**
         * Compares each item as a whole Gson JSON string, so a change in any serialized field,
         * such as the read flag, makes DiffUtil rebind that row.
         */
        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {

            MessagesData.SysResponseDataBean newItem = null;
            MessagesData.SysResponseDataBean oldItem = null;

            if (dataListNew != null) {
                try {
                    newItem = dataListNew.get(newItemPosition);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (dataListOld != null) {
                try {
                    oldItem = dataListOld.get(oldItemPosition);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            String oldItemJson = null;
            String newItemJson = null;

            try {
                oldItemJson = new Gson().toJson(oldItem);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                newItemJson = new Gson().toJson(newItem);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return TextUtils.equals(oldItemJson, newItemJson);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        AdapterInboxMsgBinding binding;

        public ViewHolder(AdapterInboxMsgBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        /**
         * Binds row pos from dataList; a failed lookup blanks the row instead of throwing.
         */
        void setViews(int pos) {

            MessagesData.SysResponseDataBean item = null;

            try {
                item = dataList.get(pos);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (item == null) {
                setRecycled();
            } else {

                Boolean isRead = item.getIsRead();
                // A null isRead counts as read, so only an explicit false gets the pink unread
                // background; the read branch removes the background so a reused holder loses it.
                if (isRead == null ? true : isRead) {
                    binding.rootLayout.setBackground(null);
                } else {
                    //未讀
                    binding.rootLayout.setBackgroundResource(R.color.pink_fff2f2);
                }

                // A null category skips the switch, leaving the icon and category label as
                // setRecycled or the previous bind left them.
                Integer category = item.getMessageCategory();
                if (category != null) {
                    switch (category) {
                        // Categories 0 to 5 each set a label. All of them except 3 load
                        // getCoverUrl with Glide, using the system info icon as placeholder; 3
                        // sets that icon directly. Other values load the cover but set no label.
                        case 0:
                            //promotions

                            Glide.with(inboxFragment)
                                    .load(item.getCoverUrl())
                                    .apply(new RequestOptions()
                                            .placeholder(R.drawable.ic_messages_sys_info)
                                    )
                                    .into(binding.icon);

                            binding.messageCategory.setText(R.string.promos);
                            break;
                        case 1:
                            //product

                            Glide.with(inboxFragment)
                                    .load(item.getCoverUrl())
                                    .apply(new RequestOptions()
                                            .placeholder(R.drawable.ic_messages_sys_info)
                                    )
                                    .into(binding.icon);

                            binding.messageCategory.setText(R.string.products);
                            break;
                        case 2:
                            //events

                            Glide.with(inboxFragment)
                                    .load(item.getCoverUrl())
                                    .apply(new RequestOptions()
                                            .placeholder(R.drawable.ic_messages_sys_info)
                                    )
                                    .into(binding.icon);

                            binding.messageCategory.setText(R.string.events);
                            break;
                        case 3:
                            //system

                            binding.icon.setImageResource(R.drawable.ic_messages_sys_info);

                            binding.messageCategory.setText(R.string.system);
                            break;
                        case 4:
                            //training

                            Glide.with(inboxFragment)
                                    .load(item.getCoverUrl())
                                    .apply(new RequestOptions()
                                            .placeholder(R.drawable.ic_messages_sys_info)
                                    )
                                    .into(binding.icon);

                            binding.messageCategory.setText(R.string.training);
                            break;
                        case 5:
                            //other

                            Glide.with(inboxFragment)
                                    .load(item.getCoverUrl())
                                    .apply(new RequestOptions()
                                            .placeholder(R.drawable.ic_messages_sys_info)
                                    )
                                    .into(binding.icon);

                            binding.messageCategory.setText(R.string.other);

                            break;
                        default:
                            Glide.with(inboxFragment)
                                    .load(item.getCoverUrl())
                                    .apply(new RequestOptions()
                                            .placeholder(R.drawable.ic_messages_sys_info)
                                    )
                                    .into(binding.icon);
                            break;
                    }
                }

                // The publish date is read as UTC in the MM/dd/yyyy HH:mm pattern, moved to the
                // device time zone and printed in the same pattern. For example, 14:30 UTC shows
                // as 22:30 on a UTC+8 device, and the day rolls over where needed. Unparseable or
                // null text is caught and leaves the date view unchanged.
                DateTimeFormatter formatter =
                        DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm");

                ZonedDateTime dateTime = null;
                try {
                    dateTime = LocalDateTime.parse(item.getPublishDate(), formatter)
                            .atZone(ZoneId.of("UTC"))
                            .withZoneSameInstant(ZoneId.systemDefault());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (dateTime != null) {
                    binding.date.setText(dateTime.format(formatter));
                }

                binding.msg.setText(item.getTitle());

                // The listeners read getBindingAdapterPosition at click time, so positions stay
                // correct after diff moves without a rebind; it can be NO_POSITION while the row
                // is being removed.
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onClick(getBindingAdapterPosition());
                        }
                    }
                });
                binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (onItemLongClickListener != null) {
                            onItemLongClickListener.onLongClick(getBindingAdapterPosition());
                        }
                        // Returning true consumes the long press so it does not also fire the
                        // click.
                        return true;
                    }
                });
            }
        }

        /**
         * Cancels any pending Glide load on the icon so a late image cannot land in the reused
         * row, then blanks the texts and detaches both listeners.
         */
        void setRecycled() {

            Glide.with(inboxFragment).clear(binding.icon);
            binding.icon.setImageBitmap(null);
            binding.msg.setText("");
            binding.messageCategory.setText("");
            binding.date.setText("");
            binding.getRoot().setOnClickListener(null);
            binding.getRoot().setOnLongClickListener(null);
        }
    }
}
