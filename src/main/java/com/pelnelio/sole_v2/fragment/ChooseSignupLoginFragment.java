/*
 * Landing page that offers a choice between login and sign up. After the image view is first laid
 * out, it loads bg_logo through Glide, cropped from the top to match the view's aspect ratio. Each
 * button hands a new LoginFragment or ConditionsFragment to the activity's changeFragmentManager.
 * The status bar icon setting is false while the page is started and is set back to true when it
 * stops.
 */
package com.pelnelio.sole_v2.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.databinding.FragmentChooseSignupLoginBinding;
import com.pelnelio.sole_v2.fragment.base.BaseFragment;
import com.pelnelio.sole_v2.fragment.login.LoginFragment;
import com.pelnelio.sole_v2.fragment.signup.ConditionsFragment;

import jp.wasabeef.glide.transformations.CropTransformation;

//首先選擇自己要SIGN UP還是LOGIN的分頁
public class ChooseSignupLoginFragment extends BaseFragment {

    private FragmentChooseSignupLoginBinding binding;

    @Override
    public boolean isHaveBottomTabBar() { //是否有底下的推板列
        return false;
    }

    @Override
    public boolean isNotAddToBackStack() { //是否不加入返回堆疊
        return true;
    }

    @Override
    public boolean isNotAnimations() { //無動畫效果
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (binding==null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_signup_login, container, false);
        }

        return binding.getRoot();
    }

    @Override
    public void initViews() { //初始化
        //-------------------------------------------------------------------------------
        //版面配置完成後,依照圖片視圖的寬高比裁切背景圖
        ViewTreeObserver viewTreeObserver = binding.imageView.getViewTreeObserver();
        // Measured sizes are zero until layout has run, so the crop is computed in a layout
        // callback rather than directly in initViews.
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.bg_logo);
                if (drawable!=null) {
                    // The crop keeps the drawable's intrinsic width and scales the height by the
                    // view's height/width ratio. For example, a 720 px wide drawable in a 360 x
                    // 640 view gives a 720 x 1280 crop taken from the top edge.
                    RequestOptions options = new RequestOptions().transform(new CropTransformation(
                            drawable.getIntrinsicWidth(),
                            (int) (drawable.getIntrinsicWidth() * ((float) binding.imageView.getMeasuredHeight() / (float) binding.imageView.getMeasuredWidth())),
                            CropTransformation.CropType.TOP));

                    Glide.with(binding.imageView)
                            .load(R.drawable.bg_logo)
                            .apply(options)
                            .into(binding.imageView);
                }

                // Removed on the first call, whether or not the drawable was found, so later
                // layout passes do not reload the image.
                binding.imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        //-------------------------------------------------------------------------------
        //設置點按事件
        binding.btnLogin.setOnClickListener(this);
        binding.btnSignup.setOnClickListener(this);

        binding.txtLogo.setText(getString(R.string.welcome)+ " ");
    }

    @Override
    public void onStart() {
        super.onStart();

        activity.setStatusBarIcon(false);  //狀態欄顏色
    }

    @Override
    public void onStop() {
        super.onStop();
        // Sets the icon back to true, undoing the change made in onStart.
        activity.setStatusBarIcon(true);  //狀態欄顏色
    }

    @Override
    public void onClick(View v) { //點按事件
        switch (v.getId()){
            case R.id.btn_login:
                activity.changeFragmentManager.changePage(new LoginFragment());
                break;
            case R.id.btn_signup:
                activity.changeFragmentManager.changePage(new ConditionsFragment());
                break;
        }
    }
}
