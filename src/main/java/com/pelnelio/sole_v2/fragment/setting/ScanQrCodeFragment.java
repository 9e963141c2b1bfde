/*
 * Runs a camera scanner that decodes one QR code at a time, asks the user to confirm, and then
 * sends the scanned code with the signed-in member's account to link a sync device. The scan
 * callback starts single decoding again when a scan is empty, is cancelled, or the request fails.
 * CaptureManager is created in onViewCreated and then driven by the fragment's resume, pause,
 * destroy and save-state callbacks. Server replies open ReSetPasswordFragment with a Linked or
 * Wrong type, and UI work from the network thread is posted back to the view.
 */
package com.pelnelio.sole_v2.fragment.setting;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.BeepManager;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.pelnelio.sole_v2.Global;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.api.Execute;
import com.pelnelio.sole_v2.data.json.BasicData;
import com.pelnelio.sole_v2.databinding.FragmentQrcodeLinkBinding;
import com.pelnelio.sole_v2.fragment.base.BaseFragment;
import com.pelnelio.sole_v2.fragment.login.ReSetPasswordFragment;
import com.pelnelio.sole_v2.tools.CheckTools;
import com.pelnelio.sole_v2.type.ForgotPasswordType;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ScanQrCodeFragment extends BaseFragment {
    private final String TAG = "ScanQrCodeFragment";
    private FragmentQrcodeLinkBinding binding;
    public final String[] perCamera = { Manifest.permission.CAMERA }; // 權限列表
    public CaptureManager captureManager;
    private BeepManager beepManager;
    /**
     * decodeSingle delivers a single result and then stops decoding, so each path that should keep
     * scanning calls decodeSingle with this same callback again.
     */
    private final BarcodeCallback barcodeCallback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            String code = result.getText();
            if (code != null && code.length() > 0) {
                final String finalCode = code.trim();
                Log.d(TAG, "barcodeCallback code=" + finalCode);
                beepManager.playBeepSoundAndVibrate();
                // The scanned code may carry extra parts separated by '#'; the first part is the UUID
                String[] ss = finalCode.split("#");
                Log.e(TAG, "Length: " + ss.length);
                // The first '#' part is checked only when the split gives more than one part;
                // otherwise the raw, untrimmed text is checked. For "abc#1" only "abc" must be a
                // UUID, but the whole trimmed "abc#1" is what gets sent to the server.
                if(CheckTools.check_UUID(ss.length > 1 ? ss[0] : code)){
                    // The confirm button sends the link request, and the cancel button re-arms the
                    // scanner so the user can scan again.
                    activity.showCustomDialog(activity.getString(R.string.sync_title)
                            , activity.getString(R.string.sync_confirm_sync)
                            , activity.getString(R.string.link)
                            , (dialog, which) -> syncAddSyncDevice(finalCode)
                            , activity.getString(R.string.cancel)
                            , (dialog, which) -> binding.decoratedBarcodeView.decodeSingle(barcodeCallback));
                }else {
                    // A code that fails the UUID check goes straight to the Wrong page, and the
                    // scanner is not re-armed here.
                    activity.changeFragmentManager.changePage(new ReSetPasswordFragment(ForgotPasswordType.Wrong));
                }
            }
            else {
                // Empty text counts as no scan, so decoding simply restarts.
                binding.decoratedBarcodeView.decodeSingle(barcodeCallback);
            }
        }
        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {

        }
    };
    /*=================================================*/
    //Override
    /*=================================================*/
    @Override
    public View onCreateView(LayoutInflater inflater , ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept across view recreation and inflated only on the first create or when
        // it is missing. This way a return from the back stack reuses the same view tree.
        if(isFirstCreate||binding==null){
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_qrcode_link, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public boolean isNotAnimations() {
        return false;
    }

    @Override
    public boolean isHaveBottomTabBar() {
        return false;
    }

    @Override
    public boolean isNotAddToBackStack() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setStatusBarViewHeight(binding.statusBarHeight);
        // The scanner is built here, after the view exists. The null checks in onResume, onPause,
        // onDestroy and onSaveInstanceState cover any calls made before this point.
        captureManager = new CaptureManager(activity,binding.decoratedBarcodeView);//連結ZXing掃瞄器
        captureManager.initializeFromIntent(activity.getIntent(), savedInstanceState);//初始化掃描設定
        beepManager = new BeepManager(activity);
        binding.decoratedBarcodeView.decodeSingle(barcodeCallback);//得到解析掃瞄結果的方法
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onStart() {
        super.onStart();
        activity.setStatusBarIcon(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(captureManager!=null)captureManager.onResume();
        // The back button's listener is set on each resume, and onClick handles it by id.
        binding.back.setOnClickListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if(captureManager!=null)captureManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This restores the status bar icon style that onStart switched off while the scanner was
        // shown.
        activity.setStatusBarIcon(true);
        if(captureManager!=null)captureManager.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if(captureManager!=null)captureManager.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.back){
            activity.onBackPressed();
            return ;
        }
    }

    /*=================================================*/
    //API Method
    /*=================================================*/
    private void syncAddSyncDevice(String code) {
        // With no signed-in member nothing is sent, and the scanner is not re-armed either.
        if(Global.getMemberData()==null)return;
        activity.showLoadDialog();//顯示讀取等待的畫面
        Execute.getInstance().syncAddSyncDevice(Global.getMemberData().getSys_response_data().getAccount(), code
            , new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e(TAG,"syncAddSyncDevice -> onFailure Exception="+e);
                    activity.cancelLoadDialog();//取消讀取等待畫面
                    activity.showBaseDialog(activity.getString(R.string.network_exception)
                            , activity.getString(R.string.confirm),null);
                    // OkHttp runs callbacks off the main thread, so restarting the decoder is
                    // posted to the view's thread.
                    binding.getRoot().post(()->{
                        binding.decoratedBarcodeView.decodeSingle(barcodeCallback);
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        activity.cancelLoadDialog();//取消讀取等待畫面
                        String data = response.body().string();//用response.body().string()取得網路訪問API接收到的回應
                        Log.d(TAG,"syncAddSyncDevice -> onResponse data="+data);
                        BasicData basicData = BasicData.objectFromData(data);
                        // Code "1" counts as success. onBackPressed first leaves the scanner, then
                        // the Linked page is shown; any other code shows the Wrong page.
                        if (basicData.getSys_response_message().getCode().equals("1")) {
                            binding.getRoot().post(()->{
                                activity.onBackPressed();
                                activity.changeFragmentManager.changePage(new ReSetPasswordFragment(ForgotPasswordType.Linked));
                            });
                        } else {
                            binding.getRoot().post(()->{
                                activity.changeFragmentManager.changePage(new ReSetPasswordFragment(ForgotPasswordType.Wrong));
                            });
                        }
                    } catch (Exception e) {
                        // Any failure in reading or parsing the body, including a null body or a
                        // missing message, ends here. It shows the network dialog and re-arms
                        // scanning on the view's thread.
                        Log.d(TAG,"syncAddSyncDevice -> onResponse Exception"+e);//透過log得知問題所在。
                        e.printStackTrace();
                        activity.showBaseDialog(activity.getString(R.string.network_exception)
                                , activity.getString(R.string.confirm),null);
                        binding.getRoot().post(()->{
                            binding.decoratedBarcodeView.decodeSingle(barcodeCallback);
                        });
                    }
                }
            }
        );
    }
}
