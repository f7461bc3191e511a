/*
 * Holds one page of album posts: message, code, page size, current page, total count and last page
 * as strings, and a list of posts. Each post carries a poster name, date, avatar, text content, a
 * thumbs-up list and flag, an album number and a list of photos. Each photo is given by a
 * full-size and a small URL. All getters return fields as stored, null included, and setters
 * assign without checks or copies.
 */
package com.zo.partyschool.bean.module3;

import java.util.List;

public class ClassAlbumBean {

    private String msg;
    private String code;
    /**
     * The paging values stay strings; a caller comparing pages must parse them itself, and nothing
     * here checks that they are numeric.
     */
    private String pageSize;
    private String currentPage;
    private String maxCount;
    private String maxPage;
    private List<AlbumPhotosBean> albumPhotos;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(String maxCount) {
        this.maxCount = maxCount;
    }

    public String getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(String maxPage) {
        this.maxPage = maxPage;
    }

    /**
     * Returns null when no list was set; no empty list is created here.
     */
    public List<AlbumPhotosBean> getAlbumPhotos() {
        return albumPhotos;
    }

    public void setAlbumPhotos(List<AlbumPhotosBean> albumPhotos) {
        this.albumPhotos = albumPhotos;
    }

    public static class AlbumPhotosBean {

        private String name;
        private String date;
        private String personalAvatar;
        private String content;
        /**
         * A single String, not a list; no splitting into separate names happens here.
         */
        private String thumbupPersons;
        /**
         * A String rather than a boolean, so callers must compare its text to learn the thumbs-up
         * state; the getter and setter keep the isThumbup name.
         */
        private String isThumbup;
        private String albumNo;
        /**
         * Null until set; each element holds a full-size and a small URL string.
         */
        private List<PhotoURLSBean> photoURLS;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getPersonalAvatar() {
            return personalAvatar;
        }

        public void setPersonalAvatar(String personalAvatar) {
            this.personalAvatar = personalAvatar;
        }

        public String getThumbupPersons() {
            return thumbupPersons;
        }

        public void setThumbupPersons(String thumbupPersons) {
            this.thumbupPersons = thumbupPersons;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIsThumbup() {
            return isThumbup;
        }

        public void setIsThumbup(String isThumbup) {
            this.isThumbup = isThumbup;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAlbumNo() {
            return albumNo;
        }

        public void setAlbumNo(String albumNo) {
            this.albumNo = albumNo;
        }

        public List<PhotoURLSBean> getPhotoURLS() {
            return photoURLS;
        }

        public void setPhotoURLS(List<PhotoURLSBean> photoURLS) {
            this.photoURLS = photoURLS;
        }

        /**
         * Stores two URL strings and performs no loading or checking of them.
         */
        public static class PhotoURLSBean {

            private String albumPhotoURL;
            private String albumSmallPhotoURL;

            public String getAlbumPhotoURL() {
                return albumPhotoURL;
            }

            public void setAlbumPhotoURL(String albumPhotoURL) {
                this.albumPhotoURL = albumPhotoURL;
            }

            public String getAlbumSmallPhotoURL() {
                return albumSmallPhotoURL;
            }

            public void setAlbumSmallPhotoURL(String albumSmallPhotoURL) {
                this.albumSmallPhotoURL = albumSmallPhotoURL;
            }
        }
    }
}
