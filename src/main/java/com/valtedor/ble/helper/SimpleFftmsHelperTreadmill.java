/*
 * Post-processes treadmill readings in place: it fills a missing speed from the last reading and
 * strips heart rate. It also accumulates distance and calories itself, once per change in elapsed
 * time, overwriting the device totals, and derives pace per 100 m from speed. processDataBind runs
 * the steps in a fixed order, so later steps see the speed that was filled in. Distance and
 * calorie totals live in this object across calls, and each read or write goes through its own
 * lock. It relies on elapsedTimeOld and userWeightKg from the base class.
 */
package com.valtedor.ble.helper;

import com.valtedor.ble.data.FtmsBaseData;
import com.valtedor.ble.data.TreadmillData;
import com.valtedor.ble.tool.UnitConversionTool;

import java.math.BigDecimal;
import java.math.RoundingMode;

import timber.log.Timber;

public class SimpleFftmsHelperTreadmill extends SimpleFftmsHelperBase {
    private double totalDistanceSimpleFtms = 0.;
    private final Object totalDistanceSimpleFtmsLock = new Object();
    private double totalEnergySimpleFtms = 0.;
    private final Object totalEnergySimpleFtmsLock = new Object();
    private Double instantaneousSpeedOld = null;
    private Integer heartRateOld = null;

    public SimpleFftmsHelperTreadmill(double userWeightKg, boolean enableSimpleFtms) {
        super(userWeightKg, enableSimpleFtms);
    }

    @Override
    public void onTimerRunBind() {
        Timber.d("onTimerRunBind");
    }

    @Override
    public FtmsBaseData processDataBind(FtmsBaseData ftmsBaseData) {
        Timber.d("processDataBind");
        //瞬时速度
        if (ftmsBaseData instanceof TreadmillData) {
            TreadmillData treadmillData = (TreadmillData) ftmsBaseData;
            // Filling speed first lets the distance, pace and calorie steps run on the last known
            // speed when a packet omits it.
            if (treadmillData.getInstantaneousSpeed() == null &&
                    instantaneousSpeedOld != null) {
                //先补充历史最后一次的速度
                treadmillData.setInstantaneousSpeed(instantaneousSpeedOld);
            }

            //心率 统一去掉
            if (treadmillData.getHeartRate() != null) {
                treadmillData.setHeartRate(null);
            }

            //累计距离
            calculateTotalDistanceSimpleFtms(treadmillData);
            //统一修改
            treadmillData.setTotalDistance((int) getTotalDistanceSimpleFtms());

            //配速
            calculatePaceSimpleFtms(treadmillData);

            //累计卡路里
            calculateTotalEnergySimpleFtms(treadmillData);
            //统一修改
            treadmillData.setTotalEnergy((int) getTotalEnergySimpleFtms());

            //保存速度
            if (treadmillData.getInstantaneousSpeed() != null) {
                instantaneousSpeedOld = treadmillData.getInstantaneousSpeed();
            }

            //速度和心率均为null时 清空保存的速度和心率
            if (treadmillData.getInstantaneousSpeed() == null &&
                    treadmillData.getHeartRate() == null) {
                instantaneousSpeedOld = null;
                heartRateOld = null;
            }
        }
        return ftmsBaseData;
    }

    //累计距离 处理
    private void calculateTotalDistanceSimpleFtms(TreadmillData treadmillData) {
        // Distance grows only when elapsed time differs from elapsedTimeOld and speed is positive,
        // so a repeated timestamp adds nothing.
        if (treadmillData.getElapsedTime() != null &&
                elapsedTimeOld != null &&
                treadmillData.getElapsedTime().intValue() != elapsedTimeOld.intValue() &&
                treadmillData.getInstantaneousSpeed() != null &&
                treadmillData.getInstantaneousSpeed() > 0.) {
            //km/h  ---> m/sec
            //1.km/h=1000/3600 m/sec = 0.277778 m/sec
            double speedM_sec;
            try {
                // Adds one second's worth of metres per tick, e.g. 10 km/h → 10000/3600 =
                // 2.7777778 m. A NaN or infinite speed makes BigDecimal.valueOf throw, and the
                // catch then yields 0 so nothing is added.
                speedM_sec = BigDecimal.valueOf(treadmillData.getInstantaneousSpeed() * 1000.)
                        .divide(BigDecimal.valueOf(3600L), 7, RoundingMode.HALF_UP)
                        .doubleValue();
            } catch (Exception e) {
                e.printStackTrace();
                speedM_sec = 0.;
            }
            Timber.d("calculateTotalDistanceSimpleFtms speedM_sec=%s", speedM_sec);
            if (speedM_sec > 0.) {
                setTotalDistanceSimpleFtms(getTotalDistanceSimpleFtms() + speedM_sec);
            }
        }
    }

    private double getTotalDistanceSimpleFtms() {
        synchronized (totalDistanceSimpleFtmsLock) {
            return totalDistanceSimpleFtms;
        }
    }

    private void setTotalDistanceSimpleFtms(double totalDistance) {
        synchronized (totalDistanceSimpleFtmsLock) {
            totalDistanceSimpleFtms = totalDistance;
            Timber.d("setTotalDistanceSimpleFtms totalDistanceSimpleFtms=%s", totalDistanceSimpleFtms);
        }
    }

    //配速处理
    private void calculatePaceSimpleFtms(TreadmillData treadmillData) {
        // Pace stays 0 and the field is left untouched when speed is null or not positive; this
        // also avoids dividing by zero.
        double paceSec = 0.;
        if (treadmillData.getInstantaneousSpeed() != null &&
                treadmillData.getInstantaneousSpeed() > 0.) {
            //1.km/h  ->  h/km
            //2.h/km * 3600 = sec/km
            //配速(单位:秒)
            try {
                paceSec = BigDecimal.ONE
                        .divide(BigDecimal.valueOf(treadmillData.getInstantaneousSpeed().doubleValue()), 7, RoundingMode.HALF_UP)
                        .doubleValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Double paceSec_100m = null;
        //转换为 配速(秒/100m)
        if (paceSec > 0.) {
            // Traced at 10 km/h: 1/10 = 0.1 h/km, × 3600 = 360 s/km, × 0.1 = 36 s per 100 m.
            paceSec = paceSec * 3600.;
            if (paceSec > 0.) {
                //km   ->   100m
                paceSec_100m = paceSec * 0.1;
            }
        }
        //设置配速
        if (paceSec_100m != null) {
            treadmillData.setInstantaneousPace(paceSec_100m);
        }
        Timber.d("calculatePaceSimpleFtms paceSec_100m=%s", paceSec_100m);
    }

    //消耗卡路里处理
    private void calculateTotalEnergySimpleFtms(TreadmillData treadmillData) {
        if (treadmillData.getElapsedTime() == null) {
            return;
        }
        //累加时间
        if (elapsedTimeOld == null) {
            return;
        }
        //时间未变化时不累加
        if (treadmillData.getElapsedTime().intValue() == elapsedTimeOld.intValue()) {
            return;
        }
        //速度
        if (treadmillData.getInstantaneousSpeed() == null) {
            return;
        }
        // Only negative speed is rejected, so at speed 0 the factor is 1.0 and a 70 kg user still
        // gains 70/3600 → 0.019 kcal per tick.
        if (treadmillData.getInstantaneousSpeed() < 0.) {
            return;
        }

        //体重
        if (userWeightKg <= 0.) {
            return;
        }

        //速度换算 公制公里/小时(km/h) ---> 英制英里/小时(mi/h)
        //公式: 1 mi/h = 1.609 km/h
        //公式: 1 km/h = 1 / 1.609 mi/h = 0.621 mi/h
        double speed_miles = UnitConversionTool.getMi(treadmillData.getInstantaneousSpeed(), 7);
        if (speed_miles < 0) {
            return;
        }

        //坡度处理
        //百分比参数  rawInclination/100.   即 3% ---> 3/100
        double inclinationValue = 0;
        if (treadmillData.getInclination() != null) {
            //把负数转换为正数
            try {
                // Incline sign is dropped, so a −3% downhill counts like +3% (0.03).
                inclinationValue = Math.abs(treadmillData.getInclination().doubleValue()) / 100.;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //低于3.7 mi/h 与 以上 分段计算每公斤体重的能量系数
        double energyFactor;
        // The formula switches at 3.7 mi/h, and incline weighs twice as much per mile-per-hour
        // below the switch (0.137) as above it (0.0685).
        if (speed_miles < 3.7) {
            energyFactor = 0.768 * speed_miles + 1.0 + speed_miles * 0.137 * inclinationValue;
        } else {
            energyFactor = 1.532 * speed_miles + 1.0 + speed_miles * 0.0685 * inclinationValue;
        }

        //乘以体重 并除以3600 得到本次累加的卡路里
        double calories;
        try {
            // The result is truncated to three decimals, e.g. 3 mi/h and 0% incline give factor
            // 0.768×3+1 = 3.304, and 3.304×70/3600 = 0.0642 → 0.064. Values below 0.001 truncate
            // to 0 and are not added.
            calories = BigDecimal.valueOf(energyFactor * userWeightKg / 3600.)
                    .setScale(3, RoundingMode.DOWN)
                    .doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
            calories = 0.;
        }
        Timber.d("calculateTotalEnergySimpleFtms calories=%s", calories);

        if (calories > 0.) {
            setTotalEnergySimpleFtms(getTotalEnergySimpleFtms() + calories);
        }
    }

    private double getTotalEnergySimpleFtms() {
        synchronized (totalEnergySimpleFtmsLock) {
            return totalEnergySimpleFtms;
        }
    }

    private void setTotalEnergySimpleFtms(double totalEnergy) {
        synchronized (totalEnergySimpleFtmsLock) {
            totalEnergySimpleFtms = totalEnergy;
            Timber.d("setTotalEnergySimpleFtms totalEnergySimpleFtms=%s", totalEnergySimpleFtms);
        }
    }
}
