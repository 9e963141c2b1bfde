/*
 * Shows uploaded images in a three-column grid whose first cell is an add button, and uploads
 * picked files to the server one at a time. Tapping the add cell opens a camera/photo picker
 * limited to the free slots, and tapping an image offers view or delete. setUploadImg and
 * setUpManyImg set the batch counters and start uploadImg. Every outcome of uploadImg except
 * response code -9 calls uploadCancel, which starts the next file or dismisses the loading dialog.
 * Successful responses become ImageData appended to the adapter, and getImgNames joins their
 * filenames.
 */
package com.pelnelio.sole_v2.manager;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pelnelio.sole_v2.Global;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.activity.MainActivity;
import com.pelnelio.sole_v2.adapter.UploadImageAdapter;
import com.pelnelio.sole_v2.api.Execute;
import com.pelnelio.sole_v2.customView.CameraPhotoSelectView;
import com.pelnelio.sole_v2.customView.SelectView;
import com.pelnelio.sole_v2.customView.ShowImgVideoView;
import com.pelnelio.sole_v2.data.ImageData;
import com.pelnelio.sole_v2.listener.OnItemClickListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class UploadImageManager {
    private final String TAG = UploadImageManager.class.getSimpleName();
    private final MainActivity activity;
    private final RecyclerView recyclerView;

    public static final int DEFAULT_MAX_IMAGE_NUM = 3;
    /**
     * Holds the limit plus one, because the adapter count includes the add cell; a limit of 3 is
     * stored as 4.
     */
    private int maxImageNum = DEFAULT_MAX_IMAGE_NUM+1;
    private final boolean canScrollVertically;

    /**
     * Number of files in the current batch; uploadCancel stops once nowSize reaches it.
     */
    private int imgSize = 0;
    /**
     * Queue of paths for a multi-file batch; only setUpManyImg assigns it.
     */
    private ArrayList<String> imgList;
    /**
     * Index of the file currently being uploaded within the batch.
     */
    private int nowSize = 0;

    private Listener listener;
    private final UploadImageAdapter adapter;

    /**
     * OnDeleteImg receives the image count left after removal and the configured limit, both
     * without the add cell; onClickAdd fires after the picker page is opened.
     */
    public interface Listener {
        void OnAddImg(int postion,int total);
        void onClickAdd();
        void OnDeleteImg(int postion,int total);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public UploadImageManager(MainActivity activity, RecyclerView recyclerView,boolean _canScrollVertically,int maxImageNum,ArrayList<ImageData>imgList) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.maxImageNum = maxImageNum+1;
        this.canScrollVertically=_canScrollVertically;
        // The grid's vertical scrolling follows the constructor flag, read through the final
        // field.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3){
            @Override
            public boolean canScrollVertically() {
                return canScrollVertically;
            }
        });

        // position 0 is always the "add" cell
        if(imgList==null){
            ArrayList<ImageData> list = new ArrayList<>();
            list.add(null);
            adapter = new UploadImageAdapter(true,list);
        }else{
            ArrayList<ImageData> list = new ArrayList<>();
            list.add(null);
            // Existing images follow the placeholder, so the item count is the image count plus
            // one.
            list.addAll(imgList);
            adapter = new UploadImageAdapter(true,list);
        }

        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(onItemClickListener);
    }

    private final UploadImageAdapter.OnItemClickListener onItemClickListener = new UploadImageAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(final View v, final int position) {
            if(position==0){
                // Free slots are maxImageNum minus the item count; with a limit of 3 (stored as 4)
                // and three images the count is 4, so the toast shows 3/3 and no picker opens.
                if(maxImageNum-adapter.getItemCount()<=0){
                    Toast.makeText(activity,activity.getString(R.string.upload_img_err)+" "+(adapter.getItemCount()-1)+"/"+(maxImageNum-1),Toast.LENGTH_SHORT).show();
                    return;
                }

                CameraPhotoSelectView mCameraPhotoSelectView = new CameraPhotoSelectView(activity);
                // Caps the picker at the free slots, e.g. 4 - 3 = 1 when two images are shown.
                mCameraPhotoSelectView.setSelectSize(maxImageNum-adapter.getItemCount());
                mCameraPhotoSelectView.setItems(true, true, false, false);
                activity.changeViewManager.changePage(mCameraPhotoSelectView);

                if(listener!=null){
                    listener.onClickAdd();
                }

            }else{
                ArrayList<String> texts = new ArrayList<>();
                texts.add(activity.getString(R.string.view));
                texts.add(activity.getString(R.string.delete));
                SelectView mSelectView = new SelectView(activity, texts, new OnItemClickListener() {
                    @Override
                    public void onClick(int postion) {
                        if(postion==0) {
                            activity.changeViewManager.closePage();
                            // position is the tapped grid cell captured from the outer click, so
                            // it indexes the adapter list directly, placeholder included.
                            activity.changeViewManager.changePage(new ShowImgVideoView(activity,false,adapter.getDataList().get(position).getUrl()));
                        }else if(postion==1) {
                            activity.changeViewManager.closePage();
                            // The listener gets the remaining image count, e.g. 1 of 3 after
                            // deleting one of two images.
                            adapter.remove(position);
                            if(listener!=null){
                                listener.OnDeleteImg(adapter.getItemCount()-1,maxImageNum-1);
                            }
                        }
                    }

                    @Override
                    public void onClick(int position, String text) {

                    }
                });
                activity.changeViewManager.changePage(mSelectView);
            }

        }
    };

    public void setUploadImg(String path) {
        if(path==null){
            // With no path, an emptied adapter gets its null add cell back so position 0 stays the
            // picker.
            if(adapter!=null&&adapter.getItemCount()==0){
                adapter.addItem(null);
            }
        }else {
            // A single file is a batch of one, so the first uploadCancel dismisses the loading
            // dialog.
            imgSize = 1;
            nowSize = 0;
            activity.showLoadDialog();
            uploadImg(path);
        }
    }

    public void setUpManyImg(ArrayList<String> FileList) {
        imgList = FileList;
        // Expects a non-empty list, because the first path is read before any size check.
        imgSize = FileList.size();
        nowSize = 0;
        activity.showLoadDialog();
        uploadImg(imgList.get(nowSize));
    }

    private void uploadImg(final String path){
        activity.showLoadDialog();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(path==null){
                    uploadCancel();
                    return;
                }

                File mPhotoFile = new File(path);
                // Uploads need the logged-in member's uuid; without it the file is skipped through
                // uploadCancel like a failure.
                if (Global.getMemberData() == null || Global.getMemberData().getSys_response_data() == null || Global.getMemberData().getSys_response_data().getGuseruuid() == null) {
                    uploadCancel();
                    return;
                }

                Execute.getInstance().uploadMemberFile(activity, Global.getMemberData().getSys_response_data().getGuseruuid(), mPhotoFile, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.d(TAG, "uploadImg -> onFailure Exception=" + e.toString());
                        uploadCancel();
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            String jsonStr = response.body().string();
                            JSONObject mData = new JSONObject(jsonStr);
                            JSONObject sys_response_message = mData.getJSONObject("sys_response_message");
                            String code = sys_response_message.getString("code");

                            // Code 1 carries the stored image as JSON in sys_response_data; the
                            // adapter change is posted to the UI thread and the next file starts
                            // right away.
                            if (code.equals("1")) {
                                String sys_response_data = mData.getString("sys_response_data");
                                Gson gson = new Gson();
                                ImageData imgData = gson.fromJson(sys_response_data, ImageData.class);
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter.addItem(imgData);
                                    }
                                });

                                uploadCancel();
                            } else if (code.equals("-9")) {
                                activity.cancelLoadDialog();
                                activity.showBaseDialog(activity.getString(R.string.img_over),activity.getString(R.string.confirm),null);
                            }else{
                                uploadCancel();
                            }

                        } catch (Exception e) {
                            // Missing fields or bad JSON land here, and the batch moves on to the
                            // next file.
                            Log.e(TAG, "loginByAccount Exception : " + e.toString());
                            uploadCancel();
                        }
                    }
                });

            }
        });
    }

    // finishes the current upload and starts the next queued one, if any
    public void uploadCancel(){
        // Counts the finished file whether it succeeded or failed; with three queued files, the
        // first two calls start indexes 1 and 2, and the third leaves nowSize at 3 and dismisses
        // the loader.
        nowSize++;

        if(nowSize>=imgSize){
            activity.cancelLoadDialog();
        }else {
            // Only reached for batches from setUpManyImg, since single uploads set imgSize to 1.
            if(imgList!=null){
                uploadImg(imgList.get(nowSize));
            }
        }
    }

    public String getImgNames() {
        String ret = "";
        // Starts at 1 to skip the add cell; for filenames a and b the result is a,b.
        for(int i=1;i<adapter.getDataList().size();i++){
            if(adapter.getDataList().get(i)!=null&&adapter.getDataList().get(i).getFilename()!=null) {
                ret += adapter.getDataList().get(i).getFilename();
                if (i < adapter.getDataList().size() - 1)
                    ret += ",";
            }
        }

        return ret;
    }
}
