/*
 * Holds one comment notice as Strings: ids for the comment, the notice, a schedule and a video,
 * two uids, a nick and a head image, the content, a type, a read flag and a time. Two booleans,
 * select and space, sit beside the data with their own setters and are serialized along with it.
 */
package cn.belrotec.score.module.mine.model.messagecenter.bean;

import java.io.Serializable;

public class NoticeCommentItemBean implements Serializable {

    private String cnSpUid;
    private String cnUid;
    private String scheduleId;
    private String cnSpNick;
    private String videoId;
    private String cnType;
    private String cnSpHeadimg;
    /**
     * isRead is a String, so callers compare its text rather than test a boolean.
     */
    private String isRead;
    private String noticeId;
    private String opTime;
    private String cnContent;
    private String commentId;
    /**
     * select and space start as false on every new instance and change only through their setters.
     */
    private boolean select;
    private boolean space;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getCnSpUid() {
        return cnSpUid;
    }

    public String getCnUid() {
        return cnUid;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public String getCnSpNick() {
        return cnSpNick;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getCnType() {
        return cnType;
    }

    public String getCnSpHeadimg() {
        return cnSpHeadimg;
    }

    public String getIsRead() {
        return isRead;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public String getOpTime() {
        return opTime;
    }

    public String getCnContent() {
        return cnContent;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCnSpUid(String cnSpUid) {
        this.cnSpUid = cnSpUid;
    }

    public void setCnUid(String cnUid) {
        this.cnUid = cnUid;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setCnSpNick(String cnSpNick) {
        this.cnSpNick = cnSpNick;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setCnType(String cnType) {
        this.cnType = cnType;
    }

    public void setCnSpHeadimg(String cnSpHeadimg) {
        this.cnSpHeadimg = cnSpHeadimg;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public void setOpTime(String opTime) {
        this.opTime = opTime;
    }

    public void setCnContent(String cnContent) {
        this.cnContent = cnContent;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public boolean isSpace() {
        return space;
    }

    public void setSpace(boolean space) {
        this.space = space;
    }
}
