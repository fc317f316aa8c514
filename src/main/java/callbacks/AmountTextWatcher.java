package callbacks;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import java.math.BigDecimal;

import cn.belrotec.score.module.mine.model.point.UserReChangeSkilbagActivity;

/**
 * The points typed on the silk-bag exchange screen, shown as silk bags (1000 points a bag, so
 * 100 points is "0.1"); the exchange button reads that amount back.
 */
public class AmountTextWatcher implements TextWatcher {
    public final UserReChangeSkilbagActivity activity;

    public AmountTextWatcher(UserReChangeSkilbagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(s)) {
            activity.mBinding.hintText.setText("");
            return;
        }
        BigDecimal bags = new BigDecimal(s.toString()).divide(BigDecimal.valueOf(1000));
        activity.mBinding.hintText.setText(bags.stripTrailingZeros().toPlainString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
