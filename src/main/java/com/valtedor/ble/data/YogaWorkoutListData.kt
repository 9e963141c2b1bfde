/*
 * Holds the per-second workout rows as one object, the shape the retry worker parses.
 */
package com.valtedor.ble.data

class YogaWorkoutListData(var yogaWorkoutDataList: List<YogaWorkoutData>)
