/*
 * Data holder for one comment or reply: its text, its id, its author, the user it replies to, like
 * and pin state, vip marks and an optional nested page of replies. The author fields come in pairs
 * with reply* fields: one set describes who wrote the comment and the other describes whom it
 * answers.
 */
package cn.belrotec.score.module.main.model.datail.comment.bean;

public class CommentItemBean {
    private String commentContents;
    private String commentId;
    private String ip;
    /**
     * The self flags are ints rather than booleans, unlike isTop, which is kept as a String.
     */
    private int isSelfLike;
    private int isSelfReply;
    /**
     * Kept as a String, so arithmetic needs parsing first. An unset value reads as "0" rather than
     * null.
     */
    private String likeCount = "0";//点赞数
    private String isTop = "0";//是否置顶
    /**
     * Defaults to a ready-made one-minute label, so an item built without a time still shows text.
     */
    private String opTime = "1分钟";//发布时间
    private String scheduleId;
    private String userHeadImg;
    private String userId;
    private String userNick;//用户昵称
    /**
     * Nested page of replies whose items are CommentItemBean again, which allows several levels.
     */
    private CommentChildBean child;
    private String parentId;//父评论ID
    /**
     * An int, while likeCount is a String, so the two counts need different handling.
     */
    private int replyCount;//回复数量
    /**
     * Avatar and nickname of the user being replied to, separate from the author's own userHeadImg
     * and userNick.
     */
    private String replyUserHeadImg;
    private String replyUserNick;
    /**
     * Vip flag and icon for the author. replyIsVip and replyVipIcon carry the same data for the
     * replied-to user.
     */
    private int isVip;
    private int replyIsVip;
    private String vipIcon;
    private String replyVipIcon;

    public CommentChildBean getChild() {
        return child;
    }

    public String getCommentContents() {
        return commentContents;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getIp() {
        return ip;
    }

    public int getIsSelfLike() {
        return isSelfLike;
    }

    public int getIsSelfReply() {
        return isSelfReply;
    }

    public String getIsTop() {
        return isTop;
    }

    public int getIsVip() {
        return isVip;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getOpTime() {
        return opTime;
    }

    public String getParentId() {
        return parentId;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public int getReplyIsVip() {
        return replyIsVip;
    }

    public String getReplyUserHeadImg() {
        return replyUserHeadImg;
    }

    public String getReplyUserNick() {
        return replyUserNick;
    }

    public String getReplyVipIcon() {
        return replyVipIcon;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserNick() {
        return userNick;
    }

    public String getVipIcon() {
        return vipIcon;
    }

    public void setCommentContents(String commentContents) {
        this.commentContents = commentContents;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setIsSelfLike(int isSelfLike) {
        this.isSelfLike = isSelfLike;
    }

    public void setIsSelfReply(int isSelfReply) {
        this.isSelfReply = isSelfReply;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setOpTime(String opTime) {
        this.opTime = opTime;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public void setReplyUserHeadImg(String replyUserHeadImg) {
        this.replyUserHeadImg = replyUserHeadImg;
    }

    public void setReplyUserNick(String replyUserNick) {
        this.replyUserNick = replyUserNick;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }
}
