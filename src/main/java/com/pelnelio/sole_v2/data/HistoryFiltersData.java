/*
 * Collects the user's history filter choices: a sort order, lists of chosen machine types, years
 * and months, and an optional duration range. The three lists are final and live for the life of
 * the object. They change only through add and clear calls. Their getters hand out the lists
 * themselves, so a caller reading them sees later additions.
 */
package com.pelnelio.sole_v2.data;

import com.pelnelio.sole_v2.type.MachineType;
import com.pelnelio.sole_v2.type.SortType;

import java.util.ArrayList;
import java.util.List;

/**
 * 歷史紀錄的過濾器資料類別
 */
public class HistoryFiltersData {
    /**
     * New filters default to descending order until setSortType is called.
     */
    private SortType sortType = SortType.desc;
    /**
     * Final so the list object never changes; selections are reset with clearSelectMachineList
     * rather than by replacing the list.
     */
    private final List<MachineType> selectMachineList = new ArrayList<>();
    private final List<String> selectYearList = new ArrayList<>();
    private final List<String> selectMonthList = new ArrayList<>();
    private int selectMaxWorkoutDuration = -1;    //-1表示沒有選擇此過濾器
    private int selectMinWorkoutDuration = -1;    //-1表示沒有選擇此過濾器

    //********************************************************************************************************************
    //Method
    //********************************************************************************************************************
    public SortType getSortType() {
        return sortType;
    }

    /**
     * Stores whatever value is passed, including null, with no fallback to the default.
     */
    public void setSortType(SortType sortOldFirst) {
        this.sortType = sortOldFirst;
    }

    /**
     * Returns the internal list rather than a copy, so changes a caller makes to it change this
     * filter too.
     */
    public List<MachineType> getSelectMachineList() {
        return selectMachineList;
    }

    /**
     * Appends without checking for duplicates, so adding the same type twice leaves two entries.
     */
    public void addSelectMachineList(MachineType machineType) {
        this.selectMachineList.add(machineType);
    }

    public void clearSelectMachineList() {
        this.selectMachineList.clear();
    }

    public List<String> getSelectYearList() {
        return selectYearList;
    }

    /**
     * Years are kept as strings and appended with no duplicate or format check.
     */
    public void addYearToSelectYearList(String year) {
        this.selectYearList.add(year);
    }

    public void clearSelectYearList() {
        this.selectYearList.clear();
    }

    public List<String> getSelectMonthList() {
        return selectMonthList;
    }

    public void addSelectMonthList(String month) {
        this.selectMonthList.add(month);
    }

    public void clearSelectMonthList() {
        this.selectMonthList.clear();
    }

    public int getSelectMaxWorkoutDuration() {
        return selectMaxWorkoutDuration;
    }

    /**
     * No check keeps this at or above the minimum; passing -1 marks the filter as unselected
     * again.
     */
    public void setSelectMaxWorkoutDuration(int selectMaxWorkoutDuration) {
        this.selectMaxWorkoutDuration = selectMaxWorkoutDuration;
    }

    public int getSelectMinWorkoutDuration() {
        return selectMinWorkoutDuration;
    }

    public void setSelectMinWorkoutDuration(int selectMinWorkoutDuration) {
        this.selectMinWorkoutDuration = selectMinWorkoutDuration;
    }
}
