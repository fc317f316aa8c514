/*
 * Gives Gson the full generic type Map<String, Object> through this TypeToken subclass, so parsing
 * keeps both type arguments.
 */
package app.basketball.callbacks;

import cn.belrotec.score.module.main.model.basketball.BasketBallFilterActivity;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * {@code Map<String, Object>} 的泛型类型引用。
 */
public class BasketBallFilterMapTypeToken extends TypeToken<Map<String, Object>> {

    /**
     * The activity argument is never stored or read.
     */
    public BasketBallFilterMapTypeToken(BasketBallFilterActivity activity) {
    }

}
