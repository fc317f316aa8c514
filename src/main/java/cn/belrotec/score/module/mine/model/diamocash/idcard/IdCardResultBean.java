package cn.belrotec.score.module.mine.model.diamocash.idcard;

/**
 * 实名信息 (Diamo/getRealname); the screen reads none of its fields, only that it parsed.
 */
public class IdCardResultBean {
}
