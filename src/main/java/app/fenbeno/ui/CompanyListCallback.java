/*
 * Parses the server's JSON array and refills the caller's list in place, turning each entry's id
 * and Chinese name into a CompanyBean. Anyone holding the same list reference sees the new items.
 */
package app.fenbeno.ui;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.List;

import app.net.ResponseCallback;
import app.util.JsonParser;
import cn.belrotec.score.module.main.model.datail.member.bean.ZqModels.CompanyBean;
import cn.belrotec.score.module.main.model.datail.member.discrete.DiscreateCompanyBean;

/**
 * Fills a VIP page's company filter list from the odds companies the server sends (Data/getCompany),
 * none of them chosen yet.
 */
public class CompanyListCallback implements ResponseCallback {
    public final List<CompanyBean> companies;

    public CompanyListCallback(List<CompanyBean> companies) {
        this.companies = companies;
    }

    @Override
    public void onSuccess(String result) throws JSONException {
        JSONArray array = new JSONArray(result);
        // The list is cleared only after the whole array has parsed, so a malformed reply throws
        // before the old entries are lost. A bad element partway through still leaves the list
        // partly refilled.
        companies.clear();
        for (int i = 0; i < array.length(); i++) {
            // Each element is turned back into a string and parsed into a DiscreateCompanyBean,
            // whose name_cn becomes the company name.
            DiscreateCompanyBean bean = JsonParser.fromJsonClass(array.getJSONObject(i).toString(), DiscreateCompanyBean.class);
            CompanyBean company = new CompanyBean();
            company.id = bean.getId();
            company.name = bean.getName_cn();
            companies.add(company);
        }
    }

    @Override
    public boolean onFault(String t) {
        return true;
    }

    @Override
    public void onEnd() {
    }
}
