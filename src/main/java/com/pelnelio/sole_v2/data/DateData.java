/*
 * Plain holder for one calendar cell: year, month, day of month and week, plus the click and
 * select flags. It has no logic, so the month numbering and the meaning of the flags depend on the
 * code that fills it.
 */
package com.pelnelio.sole_v2.data;

/**
 * 月曆上的一天 (week: Calendar.DAY_OF_WEEK, 負值為月初前的空白格)
 */
public class DateData {
    private int year;
    private int month;
    private int date;
    private int week;
    private boolean click;
    private boolean select;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDate() {
        return date;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
