package app.basketball.callbacks;

import cn.belrotec.score.module.main.model.basketball.BasketBallFilterActivity;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * {@code Map<String, Object>} 的泛型类型引用。
 */
public class BasketBallFilterTabAdapter extends TypeToken<Map<String, Object>> {

    public BasketBallFilterTabAdapter(BasketBallFilterActivity activity) {
    }

}
