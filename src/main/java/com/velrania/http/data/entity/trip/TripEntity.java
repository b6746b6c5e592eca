package com.velrania.http.data.entity.trip;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Getter;
import lombok.Setter;

/**
 * 行程，跳转详情时以 Parcelable 传递
 */
@Getter
@Setter
public class TripEntity implements Parcelable {
    private String id;
    private String content;

    public TripEntity() {
    }

    protected TripEntity(Parcel in) {
        id = in.readString();
        content = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TripEntity> CREATOR = new Creator<TripEntity>() {
        @Override
        public TripEntity createFromParcel(Parcel in) {
            return new TripEntity(in);
        }

        @Override
        public TripEntity[] newArray(int size) {
            return new TripEntity[size];
        }
    };
}
