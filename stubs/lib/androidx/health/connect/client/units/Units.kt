// Stand-in for the Health Connect client library (androidx.health.connect:connect-client), which no registry serves: the members this app calls.
package androidx.health.connect.client.units

class Energy private constructor(val inKilocalories: Double) {
    companion object {
        @JvmStatic
        fun kilocalories(value: Double) = Energy(value)
    }
}

class Length private constructor(val inMeters: Double) {
    companion object {
        @JvmStatic
        fun kilometers(value: Double) = Length(value * 1000)
    }
}
