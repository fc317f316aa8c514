/*
 * Reacts to LiveData changes for SameOddsFragment, and the type given to the constructor picks
 * what happens. Type 0 treats the value as a company id and changes the selection in the
 * fragment's shared static item list. Any other type refreshes the data instead. Both paths end by
 * asking the owner to reload same odds.
 */
package app.fenbeno.ui;

import app.api.ApiClient;
import cn.belrotec.score.module.main.model.datail.member.bean.ZqModels.CompanyBean;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;

import android.text.TextUtils;

public final class ChangeObserver implements androidx.lifecycle.Observer {

    /**
     * Fixed at construction; 0 selects the company-id path and every other value selects the
     * refresh path.
     */
    public final int type;
    public final SameOddsFragment owner;
    public ChangeObserver(SameOddsFragment fragment,int type){
        this.type=type;
        owner=fragment;
    }
    @Override
    public final void onChanged(Object input) {
        switch(type){
            case 0 :
                final String id = (String) input;
                // A null or empty id leaves the selection, companyId and the odds untouched.
                if (!TextUtils.isEmpty(id)) {
                    SameOddsFragment.companyId = "";
                    // mark only the option matching the new value as selected
                    for (int i = 0; i < SameOddsFragment.itemList.size(); i++) {
                        CompanyBean item = SameOddsFragment.itemList.get(i);
                        item.selected = false;
                        if (id.equals(item.id)) {
                            item.selected = true;
                        }
                    }
                    // companyId takes the new id only after every item's selected flag has been
                    // rewritten.
                    SameOddsFragment.companyId = id;
                    owner.requestSameOdds();
                }
                break;
            default:
                // The value must be a Boolean, or this cast throws ClassCastException.
                final Boolean send = (Boolean) input;
                // The balance result goes to a CompanyListCallback built over the shared item
                // list, and the odds reload below starts without waiting for it.
                ApiClient.getInstance().getBalance(1, new OnSuccessAndFaultSub(new CompanyListCallback(SameOddsFragment.itemList), owner.mContext));
                owner.requestSameOdds();
                break;
        }
    }
}
