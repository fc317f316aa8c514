/*
 * On click, calls the API's openExpertPush with the stored value and a callback built from the
 * fragment. FollowCallback passes the expert's uid as that value, despite the field's name.
 */
package expert.rank;

import android.view.View;

import app.api.ApiClient;
import app.net.OnSuccessAndFaultSub;

public class PurchaseClickListener implements View.OnClickListener {
    public final int position;
    public final ExpertRankFragment3 owner;

    public PurchaseClickListener(ExpertRankFragment3 fragment, int purchaseIndex) {
        this.owner = fragment;
        this.position = purchaseIndex;
    }

    @Override
    public void onClick(View view) {
        ApiClient.getInstance().openExpertPush(position,
                new OnSuccessAndFaultSub(new EmptyRankLoadCallback(owner), owner.getContext()));
    }
}
