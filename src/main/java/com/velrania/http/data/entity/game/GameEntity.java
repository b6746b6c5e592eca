/*
 * Carries a record of sixteen string fields and can be passed between Android components as a
 * Parcelable. writeToParcel flattens the fields into a Parcel, and CREATOR rebuilds an instance by
 * calling the protected constructor, which reads them back. A Parcel stores values by position
 * only, so the constructor and writeToParcel must handle the same fields in the same order. The
 * getters and setters do nothing but read and replace single fields.
 */
package com.velrania.http.data.entity.game;

import android.os.Parcel;
import android.os.Parcelable;

public class GameEntity implements Parcelable {

    /**
     * Android finds this public static field by the name CREATOR when unparcelling, so it must
     * keep that name. It delegates each record to the Parcel constructor.
     */
    public static final Creator<GameEntity> CREATOR = new Creator<GameEntity>() {
        @Override
        public GameEntity createFromParcel(Parcel source) {
            return new GameEntity(source);
        }

        @Override
        public GameEntity[] newArray(int size) {
            return new GameEntity[size];
        }
    };
    /**
     * Values are read back by position. For example, if the id and nick reads were swapped, the
     * stored id would land in nick and the nick in id, with no error raised.
     */
    protected GameEntity(Parcel in) {
        this.area = in.readString();
        this.createtime = in.readString();
        this.genius = in.readString();
        this.id = in.readString();
        this.nick = in.readString();
        this.onlinestatus = in.readString();
        this.pic = in.readString();
        this.price = in.readString();
        this.score = in.readString();
        this.sex = in.readString();
        this.sing = in.readString();
        this.tag = in.readString();
        this.voice = in.readString();
        this.trippic = in.readString();
        this.userId = in.readString();
        this.tengxuncode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.area);
        dest.writeString(this.createtime);
        dest.writeString(this.genius);
        dest.writeString(this.id);
        dest.writeString(this.nick);
        dest.writeString(this.onlinestatus);
        dest.writeString(this.pic);
        dest.writeString(this.price);
        dest.writeString(this.score);
        dest.writeString(this.sex);
        dest.writeString(this.sing);
        dest.writeString(this.tag);
        dest.writeString(this.voice);
        dest.writeString(this.trippic);
        dest.writeString(this.userId);
        dest.writeString(this.tengxuncode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Every field is a String, including price and score, so no number parsing takes place. Parcel
     * writeString and readString keep null values, so an unset field comes back as null.
     */
    private String area;
    private String createtime;
    private String genius;
    private String id;
    private String nick;
    private String onlinestatus;
    private String pic;
    private String price;
    private String score;
    private String sex;
    private String sing;
    private String tag;
    private String voice;
    private String trippic;
    private String userId;
    private String tengxuncode;

    /**
     * Accessor order is free and does not follow the parcel order; voice is declared first here
     * but is thirteenth in the Parcel.
     */
    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getGenius() {
        return genius;
    }

    public void setGenius(String genius) {
        this.genius = genius;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getOnlinestatus() {
        return onlinestatus;
    }

    public void setOnlinestatus(String onlinestatus) {
        this.onlinestatus = onlinestatus;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSing() {
        return sing;
    }

    public void setSing(String sing) {
        this.sing = sing;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTrippic() {
        return trippic;
    }

    public void setTrippic(String trippic) {
        this.trippic = trippic;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * tengxuncode is the last value written and read. A new field appended after it in both
     * writeToParcel and the constructor leaves the positions of the existing fields unchanged.
     */
    public String getTengxuncode() {
        return tengxuncode;
    }

    public void setTengxuncode(String tengxuncode) {
        this.tengxuncode = tengxuncode;
    }
}
