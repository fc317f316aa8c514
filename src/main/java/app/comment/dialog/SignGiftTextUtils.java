/*
 * Shows a sign-in gift by appending it to a builder owned by the caller and displaying the whole
 * builder.
 */
package app.comment.dialog;

import android.widget.TextView;

import cn.belrotec.score.module.mine.model.bean.UserSignListBean;

public final class SignGiftTextUtils {

    /**
     * 将签到奖励追加到 builder 后显示到 view
     */
    public static void appendGiftToView(UserSignListBean signDetail,
                                        StringBuilder builder,
                                        TextView view) {
        // The builder is changed in place, so a second call with the same builder shows the gift
        // twice.
        builder.append(signDetail.getGift());
        view.setText(builder.toString());
    }

}
