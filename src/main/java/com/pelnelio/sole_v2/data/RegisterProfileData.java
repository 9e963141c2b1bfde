/*
 * Collects the sign-up answers as each page is filled in, keeping every value as a string except
 * sex. Nothing is checked or converted here; each value stays as the page set it.
 */
package com.pelnelio.sole_v2.data;

import com.pelnelio.sole_v2.type.SexType;

/**
 * 註冊時逐頁填寫的個人資料 (身高 cm, unit_type: "0" 公制, "1" 英制)
 */
public class RegisterProfileData {
    private String name;
    private SexType sex;
    private String birthday;
    private String height;
    private String weight;
    private String unit_type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public SexType getSex() {
        return sex;
    }

    public void setSex(SexType sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getUnit_type() {
        return unit_type;
    }

    public void setUnit_type(String unit_type) {
        this.unit_type = unit_type;
    }
}
