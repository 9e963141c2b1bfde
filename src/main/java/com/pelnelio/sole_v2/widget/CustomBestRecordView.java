/*
 * Builds a record card entirely in code: the constructor inflates the layout into itself and fills
 * an image, a value, a description and a reformatted date in one pass. Only this constructor
 * exists, so the framework cannot inflate the view from XML, and the private binding means the
 * content cannot be changed afterward.
 */
package com.pelnelio.sole_v2.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.databinding.ViewBestRecordBinding;
import com.pelnelio.sole_v2.tools.CalendarTool;

import java.util.Date;

public class CustomBestRecordView extends ConstraintLayout{

    private ViewBestRecordBinding binding;

    public CustomBestRecordView(@NonNull Context context, Drawable drawable, String value, String description, String datestr) {
        super(context);

        Date caldate = CalendarTool.transformStrToDate(datestr);

        //inflate layout
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_best_record, this, true);

        binding.imgDrawable.setImageDrawable(drawable);
        binding.txtValue.setText(value);
        binding.txtDescription.setText(description);
        // When the parsed date is null, the date field is cleared instead of being formatted.
        if(caldate == null) {
            binding.txtDate.setText("");
        } else {
            binding.txtDate.setText(CalendarTool.getDateToDateStr11(caldate));
        }
    }

}
