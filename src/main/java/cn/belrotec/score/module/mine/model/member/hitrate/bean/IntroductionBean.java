/*
 * Holds two Strings, content and renewal, each read and written through a plain getter and setter
 * with no checks; both start as null.
 */
package cn.belrotec.score.module.mine.model.member.hitrate.bean;

public class IntroductionBean {

    private String content;
    private String renewal;

    public String getContent() {
        return content;
    }

    public String getRenewal() {
        return renewal;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRenewal(String renewal) {
        this.renewal = renewal;
    }
}
