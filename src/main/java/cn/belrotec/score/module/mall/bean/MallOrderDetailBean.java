package cn.belrotec.score.module.mall.bean;

/**
 * 积分商城订单详情 (ActivityMall/orderDetail); its callback reads none of its fields.
 */
public class MallOrderDetailBean {
}
