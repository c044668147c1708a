/*
 * Holds one parsed page of messages: each MessageCenterBean pairs the user's read status with a
 * MessageBean of type, title, content, reply and creation time, all strings as received.
 */
package com.velleren.judicial.mvp.bean;

import java.util.List;

/**
 * One page of the user's messages (api/message/sysMsg/findUserList); totals counts all of them.
 */
public class MessageCenterModel {
    private int code;
    private String msg;
    private int totals;
    /**
     * Null when the reply has no data key; totals may exceed its size, which counts only this
     * page.
     */
    private List<MessageCenterBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotals() {
        return totals;
    }

    public List<MessageCenterBean> getData() {
        return data;
    }

    /**
     * A message of the user: status 0 is unread, 1 read; sysMsg holds its content.
     */
    public static class MessageCenterBean {
        private String id;
        private int status;
        /**
         * Null when the reply omits sysMsg, so check it before reading the title or content.
         */
        private MessageBean sysMsg;

        public String getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        /**
         * The only setter in the file, so a screen can mark a message read in memory; it sends
         * nothing to the server.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public MessageBean getSysMsg() {
            return sysMsg;
        }

        public static class MessageBean {
            private String msgType;
            private String msgTitle;
            private String msgContent;
            private String replyContent;
            private String createTime;

            public String getMsgType() {
                return msgType;
            }

            public String getMsgTitle() {
                return msgTitle;
            }

            public String getMsgContent() {
                return msgContent;
            }

            public String getReplyContent() {
                return replyContent;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
