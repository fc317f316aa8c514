/*
 * Persists filter settings in the default MMKV store: integers under the filter name itself, and
 * string lists as JSON under a storage key mapped from the filter name. loadFilterList and
 * saveFilterList each hold their own copy of the same name-to-key table, so a new filter needs an
 * entry in both. Names missing from the table read as null and are not written.
 */
package filter.store

import app.util.JsonParser
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

object FilterStore {
    // 默认 MMKV 实例，首次访问时创建
    val mmkv: MMKV by lazy { MMKV.defaultMMKV() }

    // 写入筛选值，返回是否写入成功
    fun saveFilterValue(fromFilter: String, value: Int): Boolean = mmkv.encode(fromFilter, value)

    fun getFilterValue(fromFilter: String): Int {
        // With nothing stored, "filtermatch" reads as 1 and any other name as 0.
        val defaultValue = when (fromFilter) {
            "filtermatch" -> 1
            else -> 0
        }
        return mmkv.decodeInt(fromFilter, defaultValue)
    }

    fun loadFilterList(fromFilter: String): List<String>? {
        // Matching is case-sensitive, so "filterprofit" in lower case maps to no key and the
        // method returns null.
        val keyFragment = when (fromFilter) {
            "filterfocuse" -> "OTHER_SELECTDATALEAGUE_FOCUSE"
            "filterschedule" -> "OTHER_SELECTDATALEAGUE_SCHEDULE"
            "filterresult" -> "OTHER_SELECTDATALEAGUE_RESULT"
            "FILTERPROFIT" -> "OTHER_SELECTDATALEAGUE_PROFIT"
            "FILTERVALUE" -> "OTHER_SELECTDATALEAGUE_VALUE"
            "FILTERFEATURE" -> "OTHER_SELECTDATALEAGUE_FEATURE"
            "FILTSAMEODDS" -> "OTHER_SELECTDATALEAGUE_SAMEODDS"
            "FILTDISCREATE" -> "OTHER_SELECTDATALEAGUE_DISCREATE"
            "FILTERWARNING" -> "OTHER_SELECTDATALEAGUE_WARNING"
            "FILTERBEFA" -> "OTHER_SELECTDATALEAGUE_BEFA"
            "FILTERLOTTERYSAME" -> "OTHER_SELECTDATALEAGUE_LOTTERYSAME"
            "FILTERSTATICPREDICT" -> "OTHER_SELECTDATALEAGUE_STATICPREDICT"
            else -> null
        }
        return keyFragment?.let { key ->
            val json = mmkv.decodeString(key)
            // A missing or empty stored string returns null rather than an empty list. Stored JSON
            // is parsed as an ArrayList of strings.
            if (!TextUtils.isEmpty(json)) {
                Gson().fromJson<List<String>>(
                    json,
                    object : TypeToken<ArrayList<String>?>() {}.type
                )
            } else {
                null
            }
        }
    }

    fun saveFilterList(fromFilter: String, list: List<String>?) {
        val keyFragment = when (fromFilter) {
            "filterfocuse" -> "OTHER_SELECTDATALEAGUE_FOCUSE"
            "filterschedule" -> "OTHER_SELECTDATALEAGUE_SCHEDULE"
            "filterresult" -> "OTHER_SELECTDATALEAGUE_RESULT"
            "FILTERPROFIT" -> "OTHER_SELECTDATALEAGUE_PROFIT"
            "FILTERVALUE" -> "OTHER_SELECTDATALEAGUE_VALUE"
            "FILTERFEATURE" -> "OTHER_SELECTDATALEAGUE_FEATURE"
            "FILTSAMEODDS" -> "OTHER_SELECTDATALEAGUE_SAMEODDS"
            "FILTDISCREATE" -> "OTHER_SELECTDATALEAGUE_DISCREATE"
            "FILTERWARNING" -> "OTHER_SELECTDATALEAGUE_WARNING"
            "FILTERBEFA" -> "OTHER_SELECTDATALEAGUE_BEFA"
            "FILTERLOTTERYSAME" -> "OTHER_SELECTDATALEAGUE_LOTTERYSAME"
            "FILTERSTATICPREDICT" -> "OTHER_SELECTDATALEAGUE_STATICPREDICT"
            else -> null
        }
        // Names without a mapped key are skipped, with no error.
        keyFragment?.let { key ->
            mmkv.encode(key, JsonParser.toJson(list))
        }
    }
}
