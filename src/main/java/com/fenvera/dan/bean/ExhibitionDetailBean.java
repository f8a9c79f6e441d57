/*
 * Models an exhibition detail response as a plain data holder: one ExhibitionBean for the
 * exhibition itself, a list of ExhibitionExpoBean entries and two flags. The sample in the comment
 * below shows the JSON shape the fields mirror, with nested objects and arrays matching the nested
 * types. Accessors only read and write fields and substitute nothing for null, so unset lists and
 * strings come back as null.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class ExhibitionDetailBean extends BaseBean {
    /**
     * exhibition : {"address":"","holdTime":"","id":"","mapImage":[],"poster":"","seriesArea":"","seriesId":"","seriesSponsor":"","seriesThumb":"","seriesTitle":"","ticketLinkJson":"","title":""}
     * expoList : [{"position":"","thumb":"","title":""}]
     * isCatch : true
     * isPush : true
     */

    private ExhibitionBean exhibition;
    /**
     * The field name keeps the is prefix used by the sample key, while its accessors are isCatch
     * and setCatch; isPush follows the same pattern.
     */
    private boolean isCatch;
    private boolean isPush;
    /**
     * getExpoList returns this as stored, so an absent list is null rather than empty.
     */
    private List<ExhibitionExpoBean> expoList;

    public boolean isCatch() {
        return isCatch;
    }

    public void setCatch(boolean aCatch) {
        isCatch = aCatch;
    }

    public boolean isPush() {
        return isPush;
    }

    public void setPush(boolean push) {
        isPush = push;
    }

    public ExhibitionBean getExhibition() {
        return exhibition;
    }

    public void setExhibition(ExhibitionBean exhibition) {
        this.exhibition = exhibition;
    }

    public List<ExhibitionExpoBean> getExpoList() {
        return expoList;
    }

    public void setExpoList(List<ExhibitionExpoBean> expoList) {
        this.expoList = expoList;
    }

    /**
     * Declared as a non-static inner class, so Java code that creates one directly needs an
     * enclosing ExhibitionDetailBean instance. Inside this file, the name ExhibitionBean resolves
     * to this nested class.
     */
    public class ExhibitionBean extends BaseBean {
        /**
         * address :
         * holdTime :
         * id :
         * mapImage : []
         * poster :
         * seriesArea :
         * seriesId :
         * seriesSponsor :
         * seriesThumb :
         * seriesTitle :
         * ticketLinkJson :
         * title :
         */

        private String address;
        private String holdTime;
        private String id;
        private String poster;
        private String seriesArea;
        private String seriesId;
        private String seriesSponsor;
        private String seriesThumb;
        private String seriesTitle;
        /**
         * Kept as one string; nothing in this class parses it.
         */
        private String ticketLinkJson;
        private String title;
        /**
         * The only non-string field here, typed ArrayList rather than List, so the setter must be
         * given an ArrayList; it is null when absent.
         */
        private ArrayList<String> mapImage;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getHoldTime() {
            return holdTime;
        }

        public void setHoldTime(String holdTime) {
            this.holdTime = holdTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns the stored list itself, so changes the caller makes to it show up in this bean.
         */
        public ArrayList<String> getMapImage() {
            return mapImage;
        }

        public void setMapImage(ArrayList<String> mapImage) {
            this.mapImage = mapImage;
        }

        public String getPoster() {
            return poster;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public String getSeriesArea() {
            return seriesArea;
        }

        public void setSeriesArea(String seriesArea) {
            this.seriesArea = seriesArea;
        }

        public String getSeriesId() {
            return seriesId;
        }

        public void setSeriesId(String seriesId) {
            this.seriesId = seriesId;
        }

        public String getSeriesSponsor() {
            return seriesSponsor;
        }

        public void setSeriesSponsor(String seriesSponsor) {
            this.seriesSponsor = seriesSponsor;
        }

        public String getSeriesThumb() {
            return seriesThumb;
        }

        public void setSeriesThumb(String seriesThumb) {
            this.seriesThumb = seriesThumb;
        }

        public String getSeriesTitle() {
            return seriesTitle;
        }

        public void setSeriesTitle(String seriesTitle) {
            this.seriesTitle = seriesTitle;
        }

        public String getTicketLinkJson() {
            return ticketLinkJson;
        }

        public void setTicketLinkJson(String ticketLinkJson) {
            this.ticketLinkJson = ticketLinkJson;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One entry of expoList, also a non-static inner class; its three fields are plain strings
     * that default to null.
     */
    public class ExhibitionExpoBean extends BaseBean {
        /**
         * position :
         * thumb :
         * title :
         */

        private String position;
        private String thumb;
        private String title;

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
