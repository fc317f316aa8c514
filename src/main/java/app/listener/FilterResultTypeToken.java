/*
 * Gson type token capturing Map<String,Object> for filter results; the activity argument is
 * ignored.
 */
package app.listener;

import cn.belrotec.score.module.main.model.FilterActivity;

import java.util.Map;

/**
 * 筛选结果的类型引用
 */
public class FilterResultTypeToken extends com.google.gson.reflect.TypeToken<Map<String,Object>> {
    public FilterResultTypeToken(FilterActivity activity) {
    }
}
