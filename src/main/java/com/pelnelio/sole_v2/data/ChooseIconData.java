/*
 * Holds one selectable icon entry for the icon-choosing screen: three Drawable slots, a selection
 * flag and an ImageView reference. Each field is read and written only through plain getters and
 * setters with no checks. The Drawables and the view start null and the flag starts false until
 * set.
 */
package com.pelnelio.sole_v2.data;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * 選擇圖示頁面用的資料類別
 */
public class ChooseIconData {
    private Drawable pic;
    private Drawable bg_pic;
    private Drawable upload_pic;
    /**
     * Starts false, so a new entry counts as not selected until setSelect(true) is called.
     */
    private boolean select;
    /**
     * Stores the view reference itself, so the entry and whatever else uses that ImageView share
     * the same object.
     */
    private ImageView imageView;
    //********************************************************************************************************************
    //Method
    //********************************************************************************************************************
    public ImageView getImageView() {
        return imageView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public Drawable getPic() {
        return pic;
    }

    public void setPic(Drawable pic) {
        this.pic = pic;
    }

    public Drawable getBg_pic() {
        return bg_pic;
    }

    public void setBg_pic(Drawable bg_pic) {
        this.bg_pic = bg_pic;
    }

    public Drawable getUpload_pic() {
        return upload_pic;
    }

    public void setUpload_pic(Drawable upload_pic) {
        this.upload_pic = upload_pic;
    }
}
