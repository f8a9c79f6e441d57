/*
 * Holds one record's text, ids, links, flags, timestamps and layout sizes, and moves them through
 * an Android Parcel field by field. The Parcel constructor and writeToParcel handle the same
 * fields in the same order, and CREATOR hands each incoming parcel to that constructor. A few
 * getters replace empty values: the two series ids come back as an empty string, and a zero width
 * or height comes back as 1. Every other getter returns its field unchanged. The spannable text
 * field is not part of the parcel and exists only on the in-memory instance.
 */
package com.fenvera.dan.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

public class RobotInfoBean implements Parcelable {
    private String id;
    private String title;
    private String thumb;
    private String description;
    private String source;
    private String link;
    private String shortLink;
    private String buyLink;
    private String exhibitionId;
    private String exhibitionSeriesId;
    private int type;
    private int sellType;
//    售卖描述
    private String sellStr;
    private String position;
    private boolean isLimit;
    private String toySeriesId;
    private String toyId;
//    是否是近期
    private boolean isFresh;
    private boolean isNew;
//    门票链接
    private String ticketLinkJson;
    private boolean isCalendar;
    private boolean isWish;
    private String createTime;
    private String gatherTime;
    /**
     * Set separately from the createTime string, and nothing here converts between the two; the
     * gather time pair works the same way.
     */
    private long createTimeUnix;
    private long gatherTimeUnix;
    private boolean canCalendar;
    private String calendarId;
    private String buySource;
    private String momentId;
    private String seriesTitle;
//    富文本设置属性
    private SpannableStringBuilder spannableStringBuilder;
    /**
     * Raw sizes as set; zero is the default for an unset value, and getWidth and getHeight turn it
     * into 1.
     */
    private double width;
    private double height;
    /**
     * Returned as stored, with no zero fallback unlike width and height; it is also the last value
     * in the parcel.
     */
    private int itemHeight;

    public SpannableStringBuilder getSpannableStringBuilder() {
        return spannableStringBuilder;
    }

    public void setSpannableStringBuilder(SpannableStringBuilder spannableStringBuilder) {
        this.spannableStringBuilder = spannableStringBuilder;
    }

    /**
     * Private, so other classes cannot call it with a plain new; CREATOR builds instances through
     * the Parcel constructor instead.
     */
    private RobotInfoBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getShortLink() {
        return shortLink;
    }

    public void setShortLink(String shortLink) {
        this.shortLink = shortLink;
    }

    public String getBuyLink() {
        return buyLink;
    }

    public void setBuyLink(String buyLink) {
        this.buyLink = buyLink;
    }

    public String getExhibitionId() {
        return exhibitionId;
    }

    public void setExhibitionId(String exhibitionId) {
        this.exhibitionId = exhibitionId;
    }

    /**
     * Never returns null: TextUtils.isEmpty is true for both null and "", and either one yields
     * "". Example: a field left null returns "", while a single space " " is returned unchanged.
     */
    public String getExhibitionSeriesId() {
        return TextUtils.isEmpty(exhibitionSeriesId)?"":exhibitionSeriesId;
    }

    public void setExhibitionSeriesId(String exhibitionSeriesId) {
        this.exhibitionSeriesId = exhibitionSeriesId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSellType() {
        return sellType;
    }

    public void setSellType(int sellType) {
        this.sellType = sellType;
    }

    public String getPosition() {
        return position;
    }

    public String getSellStr() {
        return sellStr;
    }

    public void setSellStr(String sellStr) {
        this.sellStr = sellStr;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public boolean isLimit() {
        return isLimit;
    }

    public void setLimit(boolean limit) {
        isLimit = limit;
    }

    /**
     * Same empty-to-"" rule as getExhibitionSeriesId.
     */
    public String getToySeriesId() {
        return TextUtils.isEmpty(toySeriesId)?"":toySeriesId;
    }

    public void setToySeriesId(String toySeriesId) {
        this.toySeriesId = toySeriesId;
    }

    public String getToyId() {
        return toyId;
    }

    public void setToyId(String toyId) {
        this.toyId = toyId;
    }

    public boolean isFresh() {
        return isFresh;
    }

    public void setFresh(boolean fresh) {
        isFresh = fresh;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public String getTicketLinkJson() {
        return ticketLinkJson;
    }

    public void setTicketLinkJson(String ticketLinkJson) {
        this.ticketLinkJson = ticketLinkJson;
    }

    public boolean isCalendar() {
        return isCalendar;
    }

    public void setCalendar(boolean calendar) {
        isCalendar = calendar;
    }

    public boolean isWish() {
        return isWish;
    }

    public void setWish(boolean wish) {
        isWish = wish;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getGatherTime() {
        return gatherTime;
    }

    public void setGatherTime(String gatherTime) {
        this.gatherTime = gatherTime;
    }

    public long getCreateTimeUnix() {
        return createTimeUnix;
    }

    public void setCreateTimeUnix(long createTimeUnix) {
        this.createTimeUnix = createTimeUnix;
    }

    public long getGatherTimeUnix() {
        return gatherTimeUnix;
    }

    public void setGatherTimeUnix(long gatherTimeUnix) {
        this.gatherTimeUnix = gatherTimeUnix;
    }

    public boolean isCanCalendar() {
        return canCalendar;
    }

    public void setCanCalendar(boolean canCalendar) {
        this.canCalendar = canCalendar;
    }

    public String getCalendarId() {
        return calendarId;
    }

    public void setCalendarId(String calendarId) {
        this.calendarId = calendarId;
    }

    public String getBuySource() {
        return buySource;
    }

    public void setBuySource(String buySource) {
        this.buySource = buySource;
    }

    public String getMomentId() {
        return momentId;
    }

    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }

    public String getSeriesTitle() {
        return seriesTitle;
    }

    public void setSeriesTitle(String seriesTitle) {
        this.seriesTitle = seriesTitle;
    }

    /**
     * Only an exact 0 is replaced, and negative values pass through. Example: with width 0 and
     * height 240 the getters give 1 and 240, so the ratio width/height is 1/240 rather than 0.
     */
    public double getWidth() {
        return width==0?1:width;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    /**
     * Same zero rule as getWidth, so a caller dividing by this getter never divides by zero.
     * writeToParcel still writes the raw 0.
     */
    public double getHeight() {
        return height==0?1:height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so adding, removing or swapping a read without the matching write moves every later
     * value into the wrong field or type.
     */
    protected RobotInfoBean(Parcel in) {
        id = in.readString();
        title = in.readString();
        thumb = in.readString();
        description = in.readString();
        source = in.readString();
        link = in.readString();
        shortLink = in.readString();
        buyLink = in.readString();
        exhibitionId = in.readString();
        exhibitionSeriesId = in.readString();
        type = in.readInt();
        sellType = in.readInt();
        sellStr = in.readString();
        position = in.readString();
        // Each boolean travels as one byte, and any nonzero byte reads back as true.
        isLimit = in.readByte() != 0;
        toySeriesId = in.readString();
        toyId = in.readString();
        isFresh = in.readByte() != 0;
        isNew = in.readByte() != 0;
        ticketLinkJson = in.readString();
        isCalendar = in.readByte() != 0;
        isWish = in.readByte() != 0;
        createTime = in.readString();
        gatherTime = in.readString();
        createTimeUnix = in.readLong();
        gatherTimeUnix = in.readLong();
        canCalendar = in.readByte() != 0;
        calendarId = in.readString();
        buySource = in.readString();
        momentId = in.readString();
        seriesTitle = in.readString();
        width = in.readDouble();
        height = in.readDouble();
        itemHeight = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(thumb);
        dest.writeString(description);
        dest.writeString(source);
        dest.writeString(link);
        dest.writeString(shortLink);
        dest.writeString(buyLink);
        dest.writeString(exhibitionId);
        dest.writeString(exhibitionSeriesId);
        dest.writeInt(type);
        dest.writeInt(sellType);
        dest.writeString(sellStr);
        dest.writeString(position);
        dest.writeByte((byte) (isLimit ? 1 : 0));
        dest.writeString(toySeriesId);
        dest.writeString(toyId);
        dest.writeByte((byte) (isFresh ? 1 : 0));
        dest.writeByte((byte) (isNew ? 1 : 0));
        dest.writeString(ticketLinkJson);
        dest.writeByte((byte) (isCalendar ? 1 : 0));
        dest.writeByte((byte) (isWish ? 1 : 0));
        dest.writeString(createTime);
        dest.writeString(gatherTime);
        dest.writeLong(createTimeUnix);
        dest.writeLong(gatherTimeUnix);
        dest.writeByte((byte) (canCalendar ? 1 : 0));
        dest.writeString(calendarId);
        dest.writeString(buySource);
        dest.writeString(momentId);
        dest.writeString(seriesTitle);
        dest.writeDouble(width);
        dest.writeDouble(height);
        // itemHeight is the final value, so a field appended after it must also be read last in
        // the Parcel constructor.
        dest.writeInt(itemHeight);
    }

    /**
     * Zero means this parcel content holds no file descriptors that need special handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds instances.
     * createFromParcel delegates to the protected Parcel constructor, and newArray returns a typed
     * array of the requested size filled with nulls.
     */
    public static final Creator<RobotInfoBean> CREATOR = new Creator<RobotInfoBean>() {
        @Override
        public RobotInfoBean createFromParcel(Parcel in) {
            return new RobotInfoBean(in);
        }

        @Override
        public RobotInfoBean[] newArray(int size) {
            return new RobotInfoBean[size];
        }
    };

    public int getItemHeight() {
        return itemHeight;
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }
}
