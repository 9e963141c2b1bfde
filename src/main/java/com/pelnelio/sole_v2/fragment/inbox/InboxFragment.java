package com.pelnelio.sole_v2.fragment.inbox;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentResultListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelnelio.sole_v2.Global;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.adapter.InboxMsgAdapter;
import com.pelnelio.sole_v2.api.Execute;
import com.pelnelio.sole_v2.data.json.BasicData;
import com.pelnelio.sole_v2.data.json.MemberData;
import com.pelnelio.sole_v2.data.json.MessagesData;
import com.pelnelio.sole_v2.data.json.UnreadMessageCountData;
import com.pelnelio.sole_v2.databinding.FragmentInboxBinding;
import com.pelnelio.sole_v2.fragment.base.BaseFragment;
import com.pelnelio.sole_v2.helper.MixpanelHelper;
import com.pelnelio.sole_v2.helper.SharedPreferencesHelper;
import com.pelnelio.sole_v2.listener.OnItemClickListener;
import com.pelnelio.sole_v2.listener.OnItemLongClickListener;
import com.pelnelio.sole_v2.tools.NoticeSettingTool;
import com.pelnelio.sole_v2.type.NoticeSettingType;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import timber.log.Timber;

public class InboxFragment extends BaseFragment {

    private FragmentInboxBinding binding;
    private boolean isCreateBinding = false;

    //收件箱
    public static final String KEY_RESULT_MSG_READ = "RESULT_MSG_READ";//收件箱回傳KEY
    public static final String KEY_RESULT_BUNDLE_MSG_READ_ID = "RESULT_BUNDLE_MSG_READ_ID";//收件箱回傳KEY

    /**
     * Number of pages loaded so far, 1-based. Each page holds defaultPageSize (50) items.
     */
    private int page = 1;
    private final int defaultPageSize = 50;
    enum GetMessagesActionType {
        REFRESH, NEXT_PAGE, CHANG_MESSAGE_CATEGORY
    }

    /**
     * Non-null while a messages request is in flight. It serves as the guard against overlapping
     * loads.
     */
    private Call getMessagesCall = null;

    private boolean isNotCallApi = false;
    public boolean isNotCallApi() {
        return isNotCallApi;
    }

    public void setNotCallApi(boolean notCallApi) {
        isNotCallApi = notCallApi;
    }

    /**
     * Guarded by dataListLock because it is written from network callback threads and read on the
     * main thread.
     */
    private final ArrayList<MessagesData.SysResponseDataBean> dataList = new ArrayList<>();
    private final Object dataListLock = new Object();


    private float itemHeight = 0f;
    private final Object itemHeightLock = new Object();
    /**
     * Read and written from different threads, so access goes through itemHeightLock.
     */
    public synchronized float getItemHeight() {
        synchronized (itemHeightLock) {
            return itemHeight;
        }
    }
    public synchronized void setItemHeight(float itemHeight) {
        synchronized (itemHeightLock) {
            this.itemHeight = itemHeight;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result comes from the message screen after a message is opened. Only the first item
        // whose id matches is marked read, and only in the adapter's list, not in dataList.
        getParentFragmentManager().setFragmentResultListener(KEY_RESULT_MSG_READ, this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle bundle) {
                if (!TextUtils.equals(KEY_RESULT_MSG_READ, requestKey)) {
                    return;
                }

                String messageId = bundle.getString(KEY_RESULT_BUNDLE_MSG_READ_ID);
                if (TextUtils.isEmpty(messageId)) {
                    return;
                }

                // The result can arrive before any list was bound. In that case there is no
                // adapter to update.
                if (!(binding.allMsgList.getAdapter() instanceof InboxMsgAdapter)) {
                    return;
                }

                InboxMsgAdapter adapter = (InboxMsgAdapter) binding.allMsgList.getAdapter();

                for (int i = 0; i < adapter.getDataList().size(); i++) {
                    MessagesData.SysResponseDataBean msgData = adapter.getDataList().get(i);
                    if (TextUtils.equals(msgData.getMessageId(), messageId)) {
                        msgData.setIsRead(true);
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding outlives the view. A root view still attached to its old parent must be
        // detached first, or returning it from onCreateView would fail because the view already
        // has a parent.
        if (binding != null && binding.getRoot().getParent() != null) {
            ((ViewGroup)binding.getRoot().getParent()).endViewTransition(binding.getRoot());
            ((ViewGroup)binding.getRoot().getParent()).removeView(binding.getRoot());
        }

        // isCreateBinding is true only when a fresh binding was inflated here. initViews uses it
        // to run the badge reset and the promotional dialog once per binding, not on every view
        // recreation.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inbox, container, false);
            isCreateBinding = true;
        }
        else {
            isCreateBinding = false;
        }

        return binding.getRoot();
    }

    @Override
    public void initViews() {
        setStatusBarViewHeight(binding.statusBarHeight);
        MixpanelHelper.INSTANCE.trackMixpanelEvent(activity, "Click", "tag_5");

        binding.close.setOnClickListener(this);
        binding.settings.setOnClickListener(this);
        binding.allRead.setOnClickListener(this);

        binding.swipeRefreshLayout01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull indicator is hidden at once. Refresh progress is shown by the load
                // dialog from getMessages.
                binding.swipeRefreshLayout01.setRefreshing(false);
                //隱藏指示圖示
                getMessages(GetMessagesActionType.REFRESH);
            }
        });
        binding.swipeRefreshLayout02.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.swipeRefreshLayout02.setRefreshing(false);
                //隱藏指示圖示
                getMessages(GetMessagesActionType.REFRESH);
            }
        });
        binding.swipeRefreshLayout02.setEnabled(false);//沒訊息狀態下不能下拉

        // A request started under a previous view may never clear this field. Resetting it lets
        // the refresh below run.
        getMessagesCall = null;

        if (isCreateBinding) {
            // A fresh binding starts with the badge hidden until onStart's unread count request
            // answers.
            setNewMessagesCount(null);
            showReceivePromotionalDialog();
        }

        getMessages(GetMessagesActionType.REFRESH);
    }

    @Override
    public void onStart() {
        super.onStart();
        getUnreadMessageCount();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The flag suppresses API calls only until the next stop, so the following start fetches
        // normally again.
        setNotCallApi(false);
    }

    @Override
    public void onDestroyView() {
        // A request still running when the view goes away may never close the load dialog, so it
        // is closed here.
        super.onDestroyView();

        /**強制結束Load Dialog*/
        activity.cancelLoadDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                activity.onBackPressed();
                break;
            case R.id.settings:
                activity.changeFragmentManager.changePage(new InboxSettingsFragment());
                break;
            case R.id.allRead:
                readAllStatus();
                break;
        }
    }

    /**
     * Shown at most once per guseruuid. Both buttons save the shown flag, so either answer stops
     * the dialog from appearing again.
     */
    private void showReceivePromotionalDialog() {
        if (isNotCallApi()) {
            return;
        }

        if (Global.getMemberData() != null && Global.getMemberData().getSys_response_data() != null && Global.getMemberData().getSys_response_data().getGuseruuid() != null) {
            if (!SharedPreferencesHelper.getIsShowReceivePromotional(activity, Global.getMemberData().getSys_response_data().getGuseruuid())) {
                activity.showCustomDialog(
                        activity.getString(R.string.like_receive_promotional_notifications),
                        activity.getString(R.string.like_receive_promotional_notifications_msg),
                        activity.getString(R.string.allow),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                //儲存已顯示過
                                SharedPreferencesHelper.saveIsShowReceivePromotional(activity, Global.getMemberData().getSys_response_data().getGuseruuid(), true);

                                //修改通知狀態
                                //互動情報與系統消息、課程情報、最新資訊、更新通知、好友消息靜音選項，若有設定則不做修改。
                                ArrayList<NoticeSettingType> noticeSettingTypeList = NoticeSettingTool.noticeTypeStrToNoticeSettingTypeList(Global.getMemberData().getSys_response_data().getNoticeType());
                                // Allow only adds PROMOTION when it is missing. Every other notice
                                // type the member already has is sent back unchanged.
                                boolean isNotFoundPromotion =true;

                                for(NoticeSettingType noticeSettingType : noticeSettingTypeList) {
                                    if (noticeSettingType == NoticeSettingType.PROMOTION) {
                                        isNotFoundPromotion = false;
                                        break;
                                    }
                                }

                                if (isNotFoundPromotion) {
                                    noticeSettingTypeList.add(NoticeSettingType.PROMOTION);
                                }

                                Execute.getInstance().setNoticeSetting(Global.getMemberData().getSys_response_data().getGuseruuid(), NoticeSettingTool.noticeSettingTypeListToNoticeTypeStr(noticeSettingTypeList), new Callback() {
                                    @Override
                                    public void onFailure(Call call, IOException e) {
                                        Timber.e(e.fillInStackTrace());
                                    }

                                    // The member info is refetched whatever the setNoticeSetting
                                    // response says. Global member data is replaced only when the
                                    // code is "1" and data is present.
                                    @Override
                                    public void onResponse(Call call, Response response) throws IOException {
                                        //更新memberData
                                        Execute.getInstance().getMemberInfo(Global.getMemberData().getSys_response_data().getGuseruuid(), new Callback() {
                                            @Override
                                            public void onFailure(Call call, IOException e) {
                                                Timber.e(e.fillInStackTrace());
                                            }

                                            @Override
                                            public void onResponse(Call call, Response response) throws IOException {
                                                try {
                                                    MemberData memberData = MemberData.objectFromData(response.body().string());

                                                    if (memberData.getSys_response_message().getCode().equals("1")) {
                                                        if (memberData.getSys_response_data() != null) {
                                                            Global.setMemberData(memberData);
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                    Timber.e(e.fillInStackTrace());
                                                }
                                            }
                                        });
                                    }
                                });
                            }
                        },
                        activity.getString(R.string.dont_allow),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                //儲存已顯示過
                                SharedPreferencesHelper.saveIsShowReceivePromotional(activity, Global.getMemberData().getSys_response_data().getGuseruuid(), true);

                                //修改通知狀態
                                //互動情報與系統消息、課程情報、最新資訊、更新通知、好友消息靜音選項，若有設定則不做修改。
                                ArrayList<NoticeSettingType> noticeSettingTypeList = NoticeSettingTool.noticeTypeStrToNoticeSettingTypeList(Global.getMemberData().getSys_response_data().getNoticeType());

                                // Breaking right after the remove keeps the for-each loop from
                                // touching the modified list. Only the first PROMOTION entry is
                                // removed.
                                for(NoticeSettingType noticeSettingType : noticeSettingTypeList) {
                                    if (noticeSettingType == NoticeSettingType.PROMOTION) {
                                        noticeSettingTypeList.remove(NoticeSettingType.PROMOTION);
                                        break;
                                    }
                                }

                                Execute.getInstance().setNoticeSetting(Global.getMemberData().getSys_response_data().getGuseruuid(), NoticeSettingTool.noticeSettingTypeListToNoticeTypeStr(noticeSettingTypeList), new Callback() {
                                    @Override
                                    public void onFailure(Call call, IOException e) {
                                        Timber.e(e.fillInStackTrace());
                                    }

                                    @Override
                                    public void onResponse(Call call, Response response) throws IOException {
                                        //更新memberData
                                        Execute.getInstance().getMemberInfo(Global.getMemberData().getSys_response_data().getGuseruuid(), new Callback() {
                                            @Override
                                            public void onFailure(Call call, IOException e) {
                                                Timber.e(e.fillInStackTrace());
                                            }

                                            @Override
                                            public void onResponse(Call call, Response response) throws IOException {
                                                try {
                                                    MemberData memberData = MemberData.objectFromData(response.body().string());

                                                    if (memberData.getSys_response_message().getCode().equals("1")) {
                                                        if (memberData.getSys_response_data() != null) {
                                                            Global.setMemberData(memberData);
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                    Timber.e(e.fillInStackTrace());
                                                }
                                            }
                                        });
                                    }
                                });
                            }
                        });
            }
        }
    }

    private void getMessages(GetMessagesActionType actionType) {
        if (isNotCallApi()) {
            return;
        }

        // Every request needs the member's guseruuid. Without member data nothing is fetched.
        if (Global.getMemberData() == null || Global.getMemberData().getSys_response_data() == null || Global.getMemberData().getSys_response_data().getGuseruuid() == null) {
            return;
        }

        if (getMessagesCall != null) {
            return;
        }

        // Defaults mean page 1 with 50 items. The switch below only widens the size for REFRESH or
        // advances the page for NEXT_PAGE.
        int pageTemp = 1;
        int pageSizeTemp = defaultPageSize;

        // REFRESH reloads every page seen so far in one request from page 1. With page = 3 it asks
        // for page 1 with size 150, so the list keeps its length and scroll position.
        // CHANG_MESSAGE_CATEGORY resets page to 1 and requests 50 items.
        switch (actionType) {
            case REFRESH:
                pageSizeTemp = defaultPageSize * page;
                break;
            case CHANG_MESSAGE_CATEGORY:
                page = pageTemp;
                break;
            case NEXT_PAGE:
                // The page only advances when the list holds at least page * 50 items, meaning the
                // last page came back full. With 100 items on page 2, page becomes 3. With 80
                // items there is no further page. The scroll listener checks the same condition
                // before asking for NEXT_PAGE.
                synchronized (dataListLock) {
                    if (dataList.size() > 0 && (dataList.size() >= (page * defaultPageSize))) {
                        page++;
                        pageTemp = page;
                    }
                }
                break;
        }

        // NEXT_PAGE loads in the background without the blocking load dialog, so scrolling is not
        // interrupted.
        if (actionType != GetMessagesActionType.NEXT_PAGE) {
            activity.showLoadDialog();
        }
        Timber.d("getMessages actionType="+actionType+" | page="+page+" | defaultPageSize="+defaultPageSize+" | pageTemp="+pageTemp+" | pageSizeTemp="+pageSizeTemp);

        getMessagesCall = Execute.getInstance().getMessages(Global.getMemberData().getSys_response_data().getGuseruuid(), pageTemp, pageSizeTemp, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                getMessagesCall = null;

                Timber.e(e);
                e.printStackTrace();
                // The in-flight guard is cleared before the error dialog so a later refresh can
                // retry.
                activity.cancelLoadDialog();

                activity.showCustomOneBtnDialog(null, activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ArrayList<MessagesData.SysResponseDataBean> sysResponseDataBeanList = new ArrayList<>();

                try {
                    MessagesData messagesData = MessagesData.objectFromData(response.body().string());
                    if (TextUtils.equals(messagesData.getSysResponseMessage().getCode(), "1")) {
                        if (messagesData.getSysResponseData() != null) {
                            sysResponseDataBeanList = messagesData.getSysResponseData();
                        }
                    }
                    else {
                        activity.showCustomOneBtnDialog(null, activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                    }

                    // For NEXT_PAGE the new page is appended to the current list, because the
                    // finally block below replaces dataList with whatever this variable holds. For
                    // the other actions the response replaces the list outright.
                    if (actionType == GetMessagesActionType.NEXT_PAGE) {
                        synchronized (dataListLock) {
                            if (dataList.size() > 0) {
                                ArrayList<MessagesData.SysResponseDataBean> temp = new ArrayList<>();
                                temp.addAll(dataList);
                                temp.addAll(sysResponseDataBeanList);
                                sysResponseDataBeanList = temp;
                            }
                        }
                    }
                } catch (Exception e2) {
                    Timber.e(e2);
                    e2.printStackTrace();
                    activity.showCustomOneBtnDialog(null, activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                }
                finally {
                    // This runs on success, on a non-"1" code and on a parse failure alike. If
                    // parsing throws, the list stays empty, so dataList is cleared and the empty
                    // view is shown.
                    ArrayList<MessagesData.SysResponseDataBean> sysResponseDataBeanListFinally = sysResponseDataBeanList;
                    if (sysResponseDataBeanListFinally == null) {
                        sysResponseDataBeanListFinally = new ArrayList<>();
                    }

                    synchronized (dataListLock) {
                        dataList.clear();
                        dataList.addAll(sysResponseDataBeanListFinally);
                    }

                    //防止再次觸發onScrollChange
                    binding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)null);

                    setMsgList(binding.allMsgList, dataList);

                    showNoMsgView(dataList.isEmpty());

                    //開放onScrollChange
                    binding.getRoot().post(new Runnable() {
                        @Override
                        public void run() {
                            binding.nestedScrollView.setOnScrollChangeListener(onScrollListener);
                        }
                    });

                    activity.cancelLoadDialog();

                    // The in-flight guard is cleared only here and in onFailure. Until then,
                    // getMessages and the scroll listener both return early, so only one messages
                    // request runs at a time.
                    getMessagesCall = null;

                    // Only a category change scrolls back to the top. REFRESH and NEXT_PAGE keep
                    // the current position.
                    if (binding != null && actionType == GetMessagesActionType.CHANG_MESSAGE_CATEGORY) {
                        binding.getRoot().post(new Runnable() {
                            @Override
                            public void run() {
                                scrollToTop();
                            }
                        });
                    }
                }
            }
        });
    }

    private void setMsgList(RecyclerView recyclerView, final ArrayList<MessagesData.SysResponseDataBean> dataList) {

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The layout manager and adapter are created only on the first bind. Later binds
                // hand the new list to the existing adapter through notifyItemAll, so the click
                // listeners are set up once.
                if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                }

                if (recyclerView.getAdapter() instanceof InboxMsgAdapter) {
                    ((InboxMsgAdapter) recyclerView.getAdapter()).notifyItemAll(dataList);
                } else {
                    InboxMsgAdapter adapter = new InboxMsgAdapter(recyclerView, InboxFragment.this, MessagesData.SysResponseDataBean.copyDataList(dataList));
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onClick(int position) {
                            // The position can be stale after the list changed. In that case the
                            // lookup fails and the click is ignored.
                            MessagesData.SysResponseDataBean data = null;
                            try {
                                data = adapter.getDataList().get(position);
                            }
                            catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (data != null) {
                                String category = null;
                                if (data.getMessageCategory()!=null) {
                                    category = data.getMessageCategory().toString();
                                }
                                activity.changeFragmentManager.changePage(InboxMsgFragment.newInstance(data.getMessageId(), category, data.getPublishDate(), data.getMessageUrl()));
                            }
                        }

                        @Override
                        public void onClick(int position, String date) {

                        }
                    });

                    adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
                        @Override
                        public void onLongClick(int position) {

                            MessagesData.SysResponseDataBean data = null;

                            try {
                                data = adapter.getDataList().get(position);
                            }
                            catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (data == null) {
                                return;
                            }

                            LocalDateTime localDateTime = null;
                            // A publish date that does not parse with this pattern means no menu
                            // is shown. The delete request needs the month (1–12) and the
                            // four-digit year taken from this date.
                            DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm");
                            try {
                                localDateTime = LocalDateTime.parse(data.getPublishDate(), dateTimeFormatter);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (localDateTime == null) {
                                return;
                            }

                            String title = data.getTitle()!=null?data.getTitle():"";
                            String[] items = new String[]{activity.getString(R.string.delete)};

                            MessagesData.SysResponseDataBean finalData = data;
                            LocalDateTime finalLocalDateTime = localDateTime;
                            DialogInterface.OnClickListener itemOnClickListener = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    Timber.d("itemOnClickListener which=" + i);
                                    // Index 0 is the only entry in items, the delete option.
                                    if (i == 0) {
                                        activity.showCustomDialog(
                                                activity.getString(R.string.delete_the_message),
                                                null,
                                                activity.getString(R.string.delete),
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialogInterface, int i) {
                                                        // The message is deleted only after a second
                                                        // confirmation. Cancel does nothing.
                                                        deleteMessage(finalData.getMessageId(), finalLocalDateTime.getMonthValue(), finalLocalDateTime.getYear());
                                                    }
                                                },
                                                activity.getString(R.string.cancel),
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialogInterface, int i) {

                                                    }
                                                }
                                        );
                                    }
                                }
                            };
                            activity.showBaseListDialog(title, items, itemOnClickListener);
                        }
                    });

                    recyclerView.setAdapter(adapter);
                }
            }
        };

        // Callers include OkHttp callback threads. Off the main thread the work is posted to the
        // root view, and it is dropped if the binding is gone.
        if (android.os.Looper.myLooper()==android.os.Looper.getMainLooper()) {
            runnable.run();
        }
        else {
            if (binding != null) {
                binding.getRoot().post(runnable);
            }
        }
    }

    private void getUnreadMessageCount() {
        if (isNotCallApi()) {
            return;
        }

        if (Global.getMemberData() == null || Global.getMemberData().getSys_response_data() == null || Global.getMemberData().getSys_response_data().getGuseruuid() == null) {
            return;
        }

        Execute.getInstance().getUnreadMessageCount(Global.getMemberData().getSys_response_data().getGuseruuid(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Timber.e(e.fillInStackTrace());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // It stays null on any failure or non-"1" code, which hides the badge and the
                // read-all button.
                Integer unread_count = null;

                try {
                    UnreadMessageCountData data = UnreadMessageCountData.objectFromData(response.body().string());
                    if (TextUtils.equals(data.getSysResponseMessage().getCode(), "1")) {
                        if (data.getSysResponseData() != null && data.getSysResponseData().getUnreadCount() != null) {
                            unread_count = data.getSysResponseData().getUnreadCount();
                        }
                    }
                }
                catch (Exception e) {
                    Timber.e(e.fillInStackTrace());
                }
                finally {
                    setNewMessagesCount(unread_count);
                }
            }
        });
    }

    private void setNewMessagesCount(Integer unreadCount) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Null, zero or a negative count hides both the badge and the read-all button, so
                // read-all is only offered while something is unread.
                if (unreadCount == null || unreadCount <= 0) {
                    binding.newMessagesCount.setText("");
                    binding.newMessagesCount.setVisibility(View.GONE);
                    binding.allRead.setVisibility(View.GONE);
                } else {
                    binding.newMessagesCount.setText(unreadCount.toString());
                    binding.newMessagesCount.setVisibility(View.VISIBLE);
                    binding.allRead.setVisibility(View.VISIBLE);
                }
            }
        };

        if (android.os.Looper.myLooper()==android.os.Looper.getMainLooper()) {
            runnable.run();
        }
        else {
            if (binding != null) {
                binding.getRoot().post(runnable);
            }
        }
    }

    private void showNoMsgView(final boolean isShow) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Exactly one of the two refresh layouts is visible. The second one is the
                // empty-state view.
                binding.swipeRefreshLayout01.setVisibility(isShow ? View.GONE : View.VISIBLE);
                binding.swipeRefreshLayout02.setVisibility(isShow ? View.VISIBLE : View.GONE);
            }
        };

        if (android.os.Looper.myLooper()==android.os.Looper.getMainLooper()) {
            runnable.run();
        }
        else {
            if (binding != null) {
                binding.getRoot().post(runnable);
            }
        }
    }

    private void scrollToTop() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                binding.nestedScrollView.smoothScrollTo(0, 0);
            }
        };

        if (android.os.Looper.myLooper()==android.os.Looper.getMainLooper()) {
            runnable.run();
        }
        else {
            if (binding != null) {
                binding.getRoot().post(runnable);
            }
        }
    }

    private final NestedScrollView.OnScrollChangeListener onScrollListener = new NestedScrollView.OnScrollChangeListener() {
        @Override
        public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            //只要有變動就會進入
            if (v==null) {
                return;
            }
            if (getMessagesCall != null) {
                return;
            }

            View lastChild = v.getChildAt(v.getChildCount() - 1);

            // Only a downward scroll triggers loading, and only after itemHeight has been set
            // above 0 through setItemHeight.
            if (scrollY > 0 && scrollY > oldScrollY) {
                if (lastChild != null) {
                    if (itemHeight > 0) {
                        if (binding.allMsgList.getAdapter() instanceof InboxMsgAdapter) {
                            //試著提前loading加快loading顯示
                            Timber.d("onScrollListener scrollY="+scrollY+" itemHeight="+itemHeight+" lastChild.getMeasuredHeight()="+lastChild.getMeasuredHeight()+" v.getMeasuredHeight()="+v.getMeasuredHeight());

                            //判斷捲到底部
                            if ((scrollY + (itemHeight*15)) >= (lastChild.getMeasuredHeight() - v.getMeasuredHeight())) {
                                synchronized (dataListLock) {
                                    if (dataList.size() >= (page * defaultPageSize)) {
                                        Timber.d("onScrollListener -> loading");
                                        getMessages(GetMessagesActionType.NEXT_PAGE);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    };

    @Override
    public boolean isNotAnimations() {
        return false;
    }

    @Override
    public boolean isNotAddToBackStack() {
        return false;
    }

    @Override
    public boolean isHaveBottomTabBar() {
        return false;
    }

    /**
     * month and year come from the message's publish date and are sent along with its id.
     */
    private void deleteMessage(String message_id, int month, int year) {
        if (isNotCallApi()) {
            return;
        }

        if (Global.getMemberData() == null || Global.getMemberData().getSys_response_data() == null || Global.getMemberData().getSys_response_data().getGuseruuid() == null) {
            return;
        }

        activity.showLoadDialog();

        Execute.getInstance().deleteMessage(Global.getMemberData().getSys_response_data().getGuseruuid(), message_id, month, year, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.cancelLoadDialog();
                Timber.e(e.fillInStackTrace());
                activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm),null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    BasicData basic = BasicData.objectFromData(response.body().string());

                    // On success the message is removed locally instead of refetching. Every entry
                    // with that id is removed and page is left unchanged.
                    if (basic.getSys_response_message().getCode().equals("1")) {
                        ArrayList<MessagesData.SysResponseDataBean> deleteDataList = new ArrayList<>();
                        synchronized (dataListLock) {
                            for(MessagesData.SysResponseDataBean data : dataList) {
                                if (TextUtils.equals(data.getMessageId(), message_id)) {
                                    deleteDataList.add(data);
                                }
                            }
                            try {
                                dataList.removeAll(deleteDataList);
                            }
                            catch (Exception e) {
                                Timber.d(e.fillInStackTrace());
                            }
                        }

                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                //防止再次觸發onScrollChange
                                binding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)null);

                                setMsgList(binding.allMsgList, dataList);

                                showNoMsgView(dataList.isEmpty());

                                //開放onScrollChange
                                binding.getRoot().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.nestedScrollView.setOnScrollChangeListener(onScrollListener);
                                    }
                                });
                            }
                        };

                        if (android.os.Looper.myLooper()==android.os.Looper.getMainLooper()) {
                            runnable.run();
                        }
                        else {
                            if (binding != null) {
                                binding.getRoot().post(runnable);
                            }
                        }
                    }
                    else {
                        activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm),null);
                    }
                }
                catch (Exception e) {
                    Timber.d(e.fillInStackTrace());
                    activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm),null);
                }
                finally {
                    // The load dialog is closed here on every outcome, including a non-"1" code
                    // and a parse failure.
                    activity.cancelLoadDialog();
                }
            }
        });
    }

    //一鍵全已讀
    private Call readAllStatusCall = null;
    private void readAllStatus() {
        if (isNotCallApi()) {
            return;
        }

        if (Global.getMemberData() == null || Global.getMemberData().getSys_response_data() == null || Global.getMemberData().getSys_response_data().getGuseruuid() == null) {
            return;
        }

        // Repeated taps are ignored while a read-all request is pending.
        if (readAllStatusCall != null) {
            return;
        }

        readAllStatusCall = Execute.getInstance().readAllStatus(Global.getMemberData().getSys_response_data().getGuseruuid(), true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Timber.e(e.fillInStackTrace());
                readAllStatusCall = null;
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The response body is not checked. The badge and the full list are reloaded to
                // show the server's read state either way.
                getUnreadMessageCount();
                getMessages(GetMessagesActionType.REFRESH);
                readAllStatusCall = null;
            }
        });
    }
}
