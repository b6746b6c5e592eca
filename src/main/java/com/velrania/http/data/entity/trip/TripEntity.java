/*
 * Parcelable trip type with no fields. writeToParcel writes nothing and CREATOR builds a new empty
 * TripEntity, so an instance passed through a Parcel carries no data across.
 */
package com.velrania.http.data.entity.trip;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 行程，跳转详情时以 Parcelable 传递
 */
public class TripEntity implements Parcelable {
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TripEntity> CREATOR = new Creator<TripEntity>() {
        @Override
        public TripEntity createFromParcel(Parcel in) {
            return new TripEntity();
        }

        @Override
        public TripEntity[] newArray(int size) {
            return new TripEntity[size];
        }
    };
}
