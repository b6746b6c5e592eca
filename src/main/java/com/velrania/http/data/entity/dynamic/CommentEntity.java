/*
 * Parcelable with no fields: writeToParcel writes nothing and createFromParcel returns a fresh
 * instance, so passing one through an Intent delivers an empty CommentEntity. Any field added must
 * be written and read in the same order.
 */
package com.velrania.http.data.entity.dynamic;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 动态评论，跳转详情时以 Parcelable 传递
 */
public class CommentEntity implements Parcelable {
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CommentEntity> CREATOR = new Creator<CommentEntity>() {
        @Override
        public CommentEntity createFromParcel(Parcel in) {
            return new CommentEntity();
        }

        @Override
        public CommentEntity[] newArray(int size) {
            return new CommentEntity[size];
        }
    };
}
