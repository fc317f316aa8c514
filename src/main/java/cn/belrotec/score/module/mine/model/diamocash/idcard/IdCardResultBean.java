package cn.belrotec.score.module.mine.model.diamocash.idcard;

/**
 * 实名信息 (Diamo/getRealname): the name and ID number stored by Diamo/addRealname.
 */
public class IdCardResultBean {
    public String realname;
    public String idcard;
}
