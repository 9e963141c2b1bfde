/*
 * Holds an instructor's avatar URL and name read from JSON.
 */
package com.pelnelio.sole_v2.data.classes

import com.google.gson.annotations.SerializedName

data class InstructorsData(
    @SerializedName("avatar_url")
    var avatarUrl: String?=null,
    @SerializedName("name")
    var name: String?=null,
)
