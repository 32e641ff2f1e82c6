package com.prireto.feature.peltevo.schedule.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Configuration object for defining a Guardian Mode activation request, defined by its duration in seconds.
 *
 * @param durationSeconds A duration, in seconds, for which Guardian Mode should be activated. The duration must be
 *                        between 10 minutes and 30 days, otherwise an [IllegalArgumentException] is thrown.
 */
data class PelteVoConfig(
        val durationSeconds: Int
) : Parcelable {

    init {
        // Bounds are inclusive: 600 seconds is 10 minutes and 2592000 is 30 days (30 × 86400).
        require(durationSeconds in 600..2592000) {
            "Guardian Mode Duration must be between 600 and 2592000"
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(durationSeconds)
    }

    companion object {
        @JvmField
        val CREATOR = PelteVoConfigCreator()
    }

    class PelteVoConfigCreator : Parcelable.Creator<PelteVoConfig> {

        /**
         * Reading goes through the constructor, so a parcel holding an out-of-range duration
         * throws IllegalArgumentException here.
         */
        override fun createFromParcel(parcel: Parcel) = PelteVoConfig(
                durationSeconds = parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<PelteVoConfig>(size)
    }

}
