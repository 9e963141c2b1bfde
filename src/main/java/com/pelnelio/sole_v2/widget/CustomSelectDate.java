/*
 * Shows three linked, non-looping wheels for a year, a month and a day, and no earlier choice than
 * a configurable start date can be picked. The lists are rebuilt in a cascade. initYear fills 200
 * years from startYear. initMonth drops the months before startMonth when the start year is
 * chosen. initDay reads the year from the year wheel and drops the days before startDay in the
 * start month. The scroll listeners on the year and month wheels rerun the lower levels, and
 * setNowDay raises one-shot flags so that the listener callbacks caused by its own position
 * changes are skipped. The getters return zero-padded strings taken from the lists, or fallbacks
 * when a list is empty.
 */
package com.pelnelio.sole_v2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.databinding.CustomSelectDateBinding;
import com.weigan.loopview.OnItemSelectedListener;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import timber.log.Timber;

/**
 * 年、月、日選擇輪盤
 */
public class CustomSelectDate extends RelativeLayout {

    //loop view 對應的list
    private ArrayList<String> yearList;
    /**
     * Each list holds exactly the strings shown in its wheel, so a wheel's selected index reads
     * straight from it; every rebuild replaces the list object.
     */
    private ArrayList<String> monthList;
    private ArrayList<String> dayList;

    //月份 陣列
    private String[] myArray;

    //預設顯示幾年 ex: 1911~2110
    private final int  yearSize     = 200 ;
    //預設的年
    private final int  initYear     = 1911;
    //開始顯示的年
    private       int  startYear    = 1911;
    //開始顯示的月
    private       int  startMonth   = 1   ;
    //開始顯示的日
    private       int  startDay     = 1   ;
    //是否使用月份列舉字串
    private       boolean isUseMonthText = false;
    //更新現在時間時, 是否讓年份更新 false更新 true不更新
    private       boolean isSetNowDayYear  = false;
    //更新現在時間時, 是否讓月份更新 false更新 true不更新
    private       boolean isSetNowDayMonth = false;


    //view binding
    private CustomSelectDateBinding binding;


    public CustomSelectDate(@NonNull Context context) {
        this(context, null);
    }

    public CustomSelectDate(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSelectDate(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CustomSelectDate(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // Building everything here lets the getters and setNowDay assume the binding and all three
        // lists exist from construction onward.
        initViews(context);
    }//public CustomSelectDate(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes)


    /**
     * 初始化螢幕畫面
     */
    private void initViews(Context context){
        //inflate layout
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_select_date, this, true);

        //月份名稱
        myArray = new String[] {context.getString(R.string.january),context.getString(R.string.february),
                context.getString(R.string.march),context.getString(R.string.april),context.getString(R.string.may),
                context.getString(R.string.june),context.getString(R.string.july),context.getString(R.string.august),
                context.getString(R.string.september),context.getString(R.string.october),context.getString(R.string.november),
                context.getString(R.string.december)};

        //初始化輪盤
        initLoopView();
    }//private void initViews(Context context)


    /**
     * 初始化輪盤
     */
    private void initLoopView(){
        // Order matters: initMonth builds the months for the start year, and initDay reads the
        // year wheel's selection, which initYear has just reset to position 0, the start year.
        initYear();
        initMonth(String.valueOf(startYear));
        initDay(String.valueOf(startMonth));

        //設定顯示的文字大小
        binding.loopYear.setTextSize(16);
        //不滾動
        binding.loopYear.setNotLoop();

        //設定顯示的文字大小
        binding.loopMonth.setTextSize(16);
        //不滾動
        binding.loopMonth.setNotLoop();

        //設定顯示的文字大小
        binding.loopDay.setTextSize(16);
        //不滾動
        binding.loopDay.setNotLoop();
    }//private void initLoopView(){


    /**
     * 初始化"年"資料
     */
    private void initYear(){
        // A four-digit pattern with English symbols keeps years as ASCII digits in any locale, so
        // they match what setNowDay formats and what parseInt accepts.
        DecimalFormat df = new DecimalFormat("0000");
        df.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.ENGLISH));

        yearList = new ArrayList<>();
        // Years run from startYear to startYear+199; the default 1911 gives 1911 to 2110, while
        // setStartDate's top clamp of 2111 gives 2111 to 2310.
        for (int i=0; i< yearSize; i++){
            yearList.add(df.format(startYear +i));
        }

        //設定年份列表
        binding.loopYear.setItems(yearList);
        //設定選中指定位置
        binding.loopYear.setInitPosition(0);
        //顯示在第一個位置
        binding.loopYear.setCurrentPosition(0);
        //設定輪動監聽
        binding.loopYear.setListener(new OnItemSelectedListener() {
            // A year change rebuilds the months (trimmed only for the start year) and then the
            // days for the first month of the new list, because initMonth resets the month wheel
            // to position 0.
            @Override
            public void onItemSelected(int index) {
                //是否更新現在日期中的年份
                if(isSetNowDayYear){
                    // The flag swallows a single callback and then clears itself, so later scrolls
                    // by the user cascade normally.
                    isSetNowDayYear = false;
                    return;
                }//if(isSetNowDayYear)

                //重新設定月份
                initMonth(getYear());
                //重新設定日
                initDay(getMonth());
            }
        });
    }//private void initYear()


    /**
     * 初始化"月"資料
     *
     * @param year 年
     */
    private void initMonth(String year){
        DecimalFormat df = new DecimalFormat("00");
        df.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.ENGLISH));

        monthList = new ArrayList<>();

        // A non-numeric year throws NumberFormatException; callers pass wheel items or values
        // formatted from integers.
        int intYear = Integer.parseInt(year);
        //等於啟動年
        if(intYear == startYear){
            // The calendar only turns startMonth back into a zero-based index; for example,
            // startMonth 4 gives MONTH 3, so the list runs from April to December.
            Calendar calendar = Calendar.getInstance();
            calendar.set(startYear, startMonth -1, startDay);

            for (int i=calendar.get(Calendar.MONTH); i<12; i++){
                if(isUseMonthText){
                    monthList.add(myArray[i]);
                }else{
                    monthList.add(df.format((i+1)));
                }
            }
        }else{
            // Any year other than the start year offers all twelve months.
            for (int i=0; i<12; i++){
                if(isUseMonthText){
                    monthList.add(myArray[i]);
                }else{
                    monthList.add(df.format((i+1)));
                }
            }

        }

        //設定月份列表
        binding.loopMonth.setItems(monthList);
        //設定選中指定位置
        binding.loopMonth.setInitPosition(0);
        //顯示在第一個位置
        binding.loopMonth.setCurrentPosition(0);
        //設定輪動監聽
        binding.loopMonth.setListener(new OnItemSelectedListener() {
            // A month change rebuilds the days for the chosen month; with month names, the index
            // is mapped back to 1 to 12 by finding that name in myArray.
            @Override
            public void onItemSelected(int index) {
                //是否更新現在日期中的月份
                if(isSetNowDayMonth){
                    isSetNowDayMonth = false;
                    return;
                }//if(isSetNowDayMonth)

                //有使用文字月份
                if(isUseMonthText){
                    // The first matching name wins, so this relies on the twelve localized names
                    // being distinct.
                    for (int i=0; i<myArray.length; i++){
                        if(myArray[i].equals(monthList.get(index))){
                            initDay(String.valueOf((i+1)));
                            break;
                        }//if(myArray[i].equals(monthStr))
                    }//for (int i=0; i<myArray.length; i++)
                }else{
                    // Numeric items are already two-digit month numbers that initDay parses
                    // directly.
                    String monthStr = monthList.get(index);
                    //重新設定日
                    initDay(monthStr);
                }//if(isUseMonthText)
            }//public void onItemSelected(int index)
        });
    }//private void initMonth(String year)


    /**
     * 初始化"日"資料
     *
     * @param month 月份
     */
    private void initDay(String month){
        // The year is read from yearList, so nothing can be built before initYear has run.
        if(yearList == null)          return;

        DecimalFormat df = new DecimalFormat("00");
        df.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.ENGLISH));

        //年被切換, 重新設定日資料, 所以回到第一個位置
        if(dayList != null && dayList.size()>0){
            // Moving the day wheel to the start before swapping lists keeps an old index such as
            // 30 from pointing past a shorter new list.
            binding.loopDay.setCurrentPosition(0);
        }//if(dayList != null && dayList.size()>0)

        //取得某年某月 一共有幾天
        int intMonth = Integer.parseInt(month);
        Calendar calendar = Calendar.getInstance();
        // The day is set to 1 before the year and month, so a current date like the 31st cannot
        // make a lenient Calendar roll February into March.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // The year comes from the year wheel's selection, not from a parameter, so the year wheel
        // must be positioned before initDay runs.
        calendar.set(Calendar.YEAR, Integer.parseInt(yearList.get(binding.loopYear.getSelectedItem())));
        calendar.set(Calendar.MONTH , intMonth-1);
        // getActualMaximum accounts for leap years: February 2024 gives 29 and February 2023 gives
        // 28.
        int dayEnd = calendar.getActualMaximum(Calendar.DATE);


        dayList = new ArrayList<>();

        //等於啟動月
        if(intMonth == startMonth && calendar.get(Calendar.YEAR) == startYear){
            for(int i=startDay; i<dayEnd+1; i++) {
                dayList.add(df.format(i));
            }
        }else{
            for(int i=1; i<dayEnd+1; i++) {
                dayList.add(df.format(i));
            }
        }

        //設定日期列表
        binding.loopDay.setItems(dayList);
        //設定選中指定位置
        binding.loopDay.setInitPosition(0);
        //顯示在第一個位置
        binding.loopDay.setCurrentPosition(0);
    }//private void initDay(String month)



    /**
     * 取得 選中的"年"字串
     *
     * @return 選中的"年"字串
     */
    public String getYear(){
        // Without a year list this falls back to the base year 1911, not to startYear.
        String yearStr = String.valueOf(initYear);
        if(yearList == null || yearList.size()<=0)   return yearStr;

        return yearList.get(binding.loopYear.getSelectedItem());
    }//public String getYear()


    /**
     * 取得 選中的"月"字串
     * 回傳字串為兩位數
     *
     * @return 選中的"月"字串
     */
    public String getMonth(){
        // With month names, the selected name is mapped back to its 1-based number; a name with no
        // match leaves month at 0 and returns "00".
        if(isUseMonthText) {
            if (monthList == null || monthList.size() <= 0) return "01";

            int month = 0;
            for (int i = 0; i < myArray.length; i++) {
                if (myArray[i].equals(monthList.get(binding.loopMonth.getSelectedItem()))) {
                    month = i + 1;
                    break;
                }//if(myArray[i].equals(monthStr))
            }//for (int i=0; i<myArray.length; i++)
            return String.format("%02d", month);
        }else{
            if (monthList == null || monthList.size() <= 0) return "01";

            // Numeric items are returned as shown, already two digits.
            return monthList.get(binding.loopMonth.getSelectedItem());
        }
    }//public String getMonth()


    /**
     * 取得 選中的"日"字串
     * 回傳字串為兩位數
     *
     * @return 選中的"日"字串
     */
    public String getDay(){
        // Day items are two-digit strings, so the "01" fallback has the same form as a real item.
        if(dayList == null || dayList.size()<=0)   return "01";

        return dayList.get(binding.loopDay.getSelectedItem());
    }//public String getDay()


    /**
     * 設定現在的日期
     *
     * @param dayStr 2022-09-17, 2022/09/17, 2022年09月17日
     */
    public void setNowDay(String dayStr){
        // Accepts slash, dash or localized year/month/day marker forms. Later checks override
        // earlier ones, and if none yields three parts the call does nothing.
        if(dayStr == null || dayStr.isEmpty())   return;

        String[] dayArray = null;

        // Only a three-part split is kept; for example, "2022/09/17" gives 2022, 09 and 17, while
        // "2022/09" is dropped.
        if(dayStr.contains("/")) {
            try{
                dayArray = dayStr.split("/");
            } catch (Exception e) {
                e.printStackTrace();
            }

            if(dayArray != null && dayArray.length != 3){
                dayArray = null;
            }
        }

        // A three-part dash split replaces any slash result; a dash split of any other length
        // leaves the earlier result as it was.
        if(dayStr.contains("-")) {
            String[] dashArray = null;
            try {
                dashArray = dayStr.split("-");
            } catch (Exception e) {
                e.printStackTrace();
            }

            if(dashArray != null && dashArray.length == 3){
                dayArray = dashArray;
            }
        }

        // The year is the text before the year marker, the month is the text between the year and
        // month markers, and the day is the text between the month and day markers.
        if(dayStr.contains(getContext().getString(R.string.year))
                && dayStr.contains(getContext().getString(R.string.month))
                && dayStr.contains(getContext().getString(R.string.day))){
            // An index past the end of a split throws and is caught here, leaving any earlier
            // slash or dash result in place.
            try{
                String year  = dayStr.split(getContext().getString(R.string.year))[0];
                String month = dayStr.split(getContext().getString(R.string.year))[1].split(getContext().getString(R.string.month))[0];
                String day   = dayStr.split(getContext().getString(R.string.month))[1].split(getContext().getString(R.string.day))[0];

                if(year != null && month != null && day != null){
                    dayArray = new String[3];

                    dayArray[0] = year;
                    dayArray[1] = month;
                    dayArray[2] = day;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if(dayArray == null)  return;

        setNowDay(dayArray[0], dayArray[1], dayArray[2]);
    }//public void setNowDay(String dayStr)


    /**
     * 設定現在的日期
     * 輪盤選取的是 年、月、日一開始皆是位置0
     *
     * @param yearStr 2022
     * @param monthStr 01~12
     * @param dayStr 01~31
     */
    public void setNowDay(String yearStr, String monthStr, String dayStr){
        DecimalFormat df = new DecimalFormat("0000");
        df.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.ENGLISH));

        if(yearStr != null && yearStr.length()>0) {
            // An unparsable year falls back to startYear, so "abc" becomes the start year's
            // four-digit string.
            int intYear = startYear;
            try {
                intYear = Integer.parseInt(yearStr);
            } catch (Exception e) {
                Timber.e(e);
            }//try

            yearStr = df.format(intYear);
        }else{
            yearStr = df.format(startYear);
        }//if(yearStr != null && yearStr.length()>0)


        // The two-digit format for both month and day makes them compare equal to wheel items such
        // as "09".
        df = new DecimalFormat("00");
        df.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.ENGLISH));

        if(monthStr != null && monthStr.length()>0) {
            // An unparsable month becomes 01; an out-of-range value like 13 is formatted as "13"
            // and simply matches no item.
            int intMonth = 1;
            try {
                intMonth = Integer.parseInt(monthStr);
            } catch (Exception e) {
                Timber.e(e);
            }//try

            monthStr = df.format(intMonth);
        }else{
            monthStr = "01";
        }//if(monthStr != null && monthStr.length()>0)

        if(dayStr != null && dayStr.length()>0) {
            int intDay = 1;
            try {
                intDay = Integer.parseInt(dayStr);
            } catch (Exception e) {
                Timber.e(e);
            }//try

            dayStr = df.format(intDay);
        }else{
            dayStr = "01";
        }//if(dayStr != null && dayStr.length()>0)


        // Nothing is selected until all three wheels have items.
        if(yearList == null || yearList.size()<=0)    return;
        if(monthList == null || monthList.size()<=0)  return;
        if(dayList == null || dayList.size()<=0)      return;

        //設定年
        for (int i=0; i<yearList.size(); i++){
            if(yearList.get(i).equals(yearStr)){
                // The flag is raised before the wheel moves so the year listener skips its
                // cascade; initMonth is then called explicitly with the requested year.
                isSetNowDayYear = true;
                binding.loopYear.setCurrentPosition(i);
                break;
            }//if(yearList.get(i).equals(yearStr))
        }//for (int i=0; i<yearList.size(); i++)


        //重新設定月份
        initMonth(yearStr);

        //設定月
        for (int i=0; i<monthList.size(); i++){
            // The items are always the last monthList.size() months of the year, so index i stands
            // for month 12-size+i+1. For example, with 9 items (April onward) index 0 is 04. This
            // works for both numeric and named items.
            if(df.format(12 - monthList.size() + i + 1).equals(monthStr)){
                isSetNowDayMonth = true;
                binding.loopMonth.setCurrentPosition(i);
                break;
            }//if(monthList.get(i).equals(monthStr))
        }//for (int i=0; i<monthList.size(); i++)

        //重新設定日
        initDay(getMonth());

        //設定日
        for (int i=0; i<dayList.size(); i++){
            // Days are matched by their two-digit string in the list initDay just rebuilt; a day
            // missing from it, such as 31 in a 30-day month or a day before startDay, leaves
            // position 0.
            if(dayList.get(i).equals(dayStr)){
                binding.loopDay.setCurrentPosition(i);
                break;
            }//if(dayList.get(i).equals(dayStr))
        }//for (int i=0; i<dayList.size(); i++)
    }//public void setNowDay(String yearStr, String monthStr, String dayStr)


    /**
     * 設定起始日
     *
     * @param year 年
     * @param month 月
     * @param day 日
     */
    public void setStartDate(int year, int month, int day){
        // Clamps the year to 1911 to 2111 and the month to 1 to 12; for example,
        // setStartDate(1800, 14, 0) becomes 1911-12-01.
        if(year < 1911) year = 1911;
        if(year > 2111) year = 2111;
        if(month < 1)   month  = 1;
        if(month > 12)  month  = 12;
        if(day < 1)     day    = 1;


        int maxDay;

        Calendar calendar = Calendar.getInstance();
        // Setting the day to 1 first stops the current day of month from rolling the month forward
        // before the maximum is read.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, month-1);
        calendar.set(Calendar.YEAR, year);
        maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        // The day is clamped to the month's length; for example, 2023-02-30 becomes 2023-02-28.
        if(day > maxDay){
            day = maxDay;
        }//if(day > maxDay)

        startYear  = year;
        startMonth = month;
        startDay   = day;

        // Rebuilds all three wheels from the new start and resets each to position 0, so any
        // earlier selection is lost.
        initYear();
        initMonth(String.valueOf(startYear));
        initDay(String.valueOf(startMonth));
    }//public void setStartDate(int year, int month, int day)


    /**
     * 設定是否使用月份文字
     *
     * @param use true:使用 false:不使用
     */
    public void setUseMonthText(boolean use){
        // The rebuild resets every wheel to its first item, so any setNowDay call should come
        // after this.
        isUseMonthText = use;
        initLoopView();
    }//public void setUseMonthText(boolean use)

}
