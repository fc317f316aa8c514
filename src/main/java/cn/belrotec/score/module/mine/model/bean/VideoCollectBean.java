/*
 * Pairs a WxShareBean share block with a list of VideoCollectBaseBean items. Neither field has a
 * setter, so both stay null unless reflection fills them.
 */
package cn.belrotec.score.module.mine.model.bean;

import java.util.List;

public class VideoCollectBean {


    private WxShareBean wxshare;
    private List<VideoCollectBaseBean> list;

    public List<VideoCollectBaseBean> getList() {
        return list;
    }

    public WxShareBean getWxshare() {
        return wxshare;
    }

}
