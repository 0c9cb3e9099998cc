/*
 * Holds one page of the message centre: the total page count and a list of messages. Each message
 * has its id, a source type and the id of the object it came from, a title, the store it belongs
 * to, the sender, a creation date string and a status. The nested class only stores and returns
 * values and does not interpret the codes in sourceType or status.
 */
package com.galrovio.canboss.model.bean;

import java.util.List;

/**
 * 消息中心分页列表
 */
public class MsgPageResponseBean {

    /**
     * Total page count; nothing here compares it with the number of results.
     */
    private int pages;
    private List<ResultBean> result;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * 一条消息；推送的消息正文也是这个结构
     */
    public static class ResultBean {

        private long id;
        /**
         * The source type is a raw int paired with sourceObjectId; this class defines no mapping
         * between type codes and objects.
         */
        private int sourceType;
        private long sourceObjectId;
        private String title;
        /**
         * The store is recorded both as a numeric id and as a display name, and the two are set
         * separately.
         */
        private long storeId;
        private String storeName;
        private String senderName;
        /**
         * The creation date is an unparsed string.
         */
        private String createdDate;
        /**
         * The status is a raw int, stored without a range check.
         */
        private int status;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getSourceType() {
            return sourceType;
        }

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
        }

        public long getSourceObjectId() {
            return sourceObjectId;
        }

        public void setSourceObjectId(long sourceObjectId) {
            this.sourceObjectId = sourceObjectId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getStoreId() {
            return storeId;
        }

        public void setStoreId(long storeId) {
            this.storeId = storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getSenderName() {
            return senderName;
        }

        public void setSenderName(String senderName) {
            this.senderName = senderName;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
