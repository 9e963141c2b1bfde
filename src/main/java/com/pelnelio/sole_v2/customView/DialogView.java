/*
 * Shows a yes/no confirmation dialog whose title, message and buttons are chosen by the DialogType
 * given at construction. Button presses and the keyboard Done action become numeric codes passed
 * to the OnItemClickListener, sometimes with a string payload. For password entry the message is
 * replaced by a text field, and both Yes and Done send the trimmed text.
 */
package com.pelnelio.sole_v2.customView;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.customView.base.BaseRelativeLayout;
import com.pelnelio.sole_v2.databinding.ViewDialogBinding;
import com.pelnelio.sole_v2.listener.OnItemClickListener;
import com.pelnelio.sole_v2.type.DialogType;

public class DialogView extends BaseRelativeLayout{
    private ViewDialogBinding binding;
    private OnItemClickListener onItemClickListener;
    private DialogType dialogType;
    //100是刪除帳號確認，101是解除登錄確認，102是送出密碼，-1是取消
    private int deletePos = 0;
    /**
     * The stored position is sent as a string with the unlink code and stays 0 if never set.
     */
    public void setDeletePos(int position) {
        deletePos = position;
    }

    public DialogView(Context context, OnItemClickListener onItemClickListener, DialogType dialogType) {
        super(context);
        // Both fields must be set before initView, because its switch reads dialogType; a null
        // type would make that switch throw a NullPointerException.
        this.onItemClickListener = onItemClickListener;
        this.dialogType = dialogType;
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(layoutInflater,R.layout.view_dialog,this,true);
        binding.btnYes.setOnClickListener(this);
        binding.btnNo.setOnClickListener(this);

        // Each case fills in the texts and picks which button is drawn red: No in the delete case,
        // Yes in the unlink case.
        switch (dialogType){
            case DELETE_ACCOUNT:
                binding.txtTitle.setText(binding.getRoot().getResources().getString(R.string.delete_account)+"?");
                binding.txtMsg.setText(binding.getRoot().getResources().getString(R.string.msg1));
                binding.btnNo.setText(binding.getRoot().getResources().getString(R.string.keep));
                binding.btnNo.setTextColor(getResources().getColor(R.color.red_9d2227));
                binding.btnYes.setText(binding.getRoot().getResources().getString(R.string.delete));
                break;
            case UNLINK_PROFILE:
                binding.txtTitle.setText(binding.getRoot().getResources().getString(R.string.unlink_profile)+"?");
                binding.txtMsg.setText(binding.getRoot().getResources().getString(R.string.msg2));
                binding.btnNo.setText(binding.getRoot().getResources().getString(R.string.cancel));
                binding.btnYes.setTextColor(getResources().getColor(R.color.red_9d2227));
                binding.btnYes.setText(binding.getRoot().getResources().getString(R.string.unlink));
                break;
            case ENTER_PASSWORD:
                binding.txtTitle.setText(binding.getRoot().getResources().getString(R.string.confirmpassword));
                binding.txtMsg.setVisibility(GONE);
                binding.editText.setVisibility(VISIBLE);
                break;
        }

        binding.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_DONE) {
                    sentPassword();
                }
                // Returning false leaves the Done action unconsumed, so the system's default
                // handling still runs after the password is sent.
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.btn_yes) {
            switch (dialogType){
                case DELETE_ACCOUNT:
                    onItemClickListener.onClick(100);
                    break;
                case UNLINK_PROFILE:
                    onItemClickListener.onClick(101, String.valueOf(deletePos));
                    break;
                case ENTER_PASSWORD:
                    sentPassword();
                    break;
            }

        } else if (id == R.id.btn_no) {
            // No reports the cancel code for every dialog type, with no payload.
            onItemClickListener.onClick(-1);
        }
    }

    private void sentPassword(){
        // Empty or whitespace-only input sends nothing, and text is trimmed before sending, so "
        // abc " is reported as "abc".
        if(binding.editText.getText()!=null&&binding.editText.getText().toString().trim().length()>0){
            onItemClickListener.onClick(102, binding.editText.getText().toString().trim());
        }
    }
}
