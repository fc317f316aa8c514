/*
 * Groups the membership price options with a list of right entries. Neither list has a setter, so
 * both stay null unless reflection fills them.
 */
package cn.belrotec.score.module.mine.model.bean;

import cn.belrotec.score.module.mine.model.member.gift.bean.RightObjectBean;

import java.util.List;

/**
 * 会员价格
 */

public class UserRechangeAllBean {

    private List<UserRechangeBean> list;
    private List<RightObjectBean> vip_right;

    public List<UserRechangeBean> getList() {
        return list;
    }

    public List<RightObjectBean> getVip_right() {
        return vip_right;
    }
}
