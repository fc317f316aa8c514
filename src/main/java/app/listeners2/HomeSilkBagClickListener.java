/*
 * One click listener class serves several controls of the silk bag detail screen, and the action
 * code chosen at construction decides the effect. Action 0 buys the pack directly unless its buy
 * type is "2". In that case it builds a payment dialog whose two buttons carry new instances of
 * this class with actions 3 and 4. Action 1 closes the screen, action 2 opens the customer-service
 * chat, and any other code buys in mode 2. Every buy passes the detail bean's id parsed as an int.
 */
package app.listeners2;

import android.view.View;

import app.dialog.CommonDialogBuilder;
import app.dialog.ChainedClickListener;

import cn.belrotec.score.module.home.bean.HomeSilkBagDetailBean;
import cn.belrotec.score.module.home.model.HomeSilkBagDetailActivity;

import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;

import net.ybsm.yqds.R;

public final class HomeSilkBagClickListener implements View.OnClickListener {
    public final HomeSilkBagDetailActivity activity;
    public final int action;

    public HomeSilkBagClickListener(HomeSilkBagDetailActivity activity, int action) {
        this.action =action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        switch(action){
            case 0: {
                HomeSilkBagDetailBean bean = this.activity.getDetailBean();
                if (!"2".equals(bean.getG_buy_type())) {
                    // Mode 0 is the direct purchase; Integer.parseInt throws NumberFormatException
                    // if the id is not a plain integer.
                    this.activity.buyPack(0, Integer.parseInt(this.activity.getDetailBean().getId()));
                } else {
                    // ask for payment before buying
                    int price = this.activity.getDetailBean().getG_buy();
                    CommonDialogBuilder dialogBuilder = new CommonDialogBuilder(this.activity);
                    dialogBuilder.create();
                    dialogBuilder.setTitle("\u5f85\u652f\u4ed8");
                    // The message is the price appended to a fixed prefix, e.g. a price of 18
                    // gives the prefix followed by 18.
                    dialogBuilder.setMessage("\u00a5" + price);
                    // Listeners with actions 3 and 4 make the dialog buttons call buyPack with
                    // modes 1 and 2.
                    HomeSilkBagClickListener firstListener = new HomeSilkBagClickListener(this.activity, 3);
                    dialogBuilder.hasPositive = true;
                    // The action-3 listener goes on the negative button and the action-4 listener
                    // on the positive one, each wrapped in a ChainedClickListener together with
                    // the builder.
                    dialogBuilder.negativeButton.setOnClickListener(new ChainedClickListener(dialogBuilder, firstListener));
                    HomeSilkBagClickListener secondListener = new HomeSilkBagClickListener(this.activity, 4);
                    dialogBuilder.hasNegative = true;
                    dialogBuilder.positiveButton.setOnClickListener(new ChainedClickListener(dialogBuilder, secondListener));
                    dialogBuilder.show();
                }
                return;
            }
            case 1:
                this.activity.finish();
                return;
            case 2: {
                // The app name plus a fixed suffix serves both as the chat screen title and as the
                // title inside the consult source.
                String title = this.activity.getString(R.string.app_name) + "\u5ba2\u670d";
                Unicorn.openServiceActivity(this.activity, title,
                        new ConsultSource("https://www.scoreapp.example/", title, "custom information string"));
                return;
            }
            case 3:
                this.activity.buyPack(1, Integer.parseInt(this.activity.getDetailBean().getId()));
                return;
            // Reached by action 4 and by any other code not listed above.
            default:
                this.activity.buyPack(2, Integer.parseInt(this.activity.getDetailBean().getId()));
                return;
        }
    }
}
