/*
 * Serializable description of one filter group: a key, isopen and single_check values kept as
 * strings, a list of TitlesBean sections each holding ValsBean options, and a separate flat list
 * of ValsBean. Each ValsBean carries a val, a message and a mutable isChick boolean, the only
 * per-option state with a setter meant to change after setup. titles and valsBeans are set
 * independently, so nothing here keeps the flat list in step with the options under titles.
 */
package cn.belrotec.score.module.base;

import java.io.Serializable;
import java.util.List;

public class FilterBean implements Serializable {
    private String key;
    private String isopen;
    private String single_check;
    private List<TitlesBean> titles;
    /**
     * Its own list reference; whether its entries are the same ValsBean objects found under titles
     * depends on the code that fills it.
     */
    private List<TitlesBean.ValsBean> valsBeans;

    public String getIsopen() {
        return isopen;
    }

    public String getKey() {
        return key;
    }

    public String getSingle_check() {
        return single_check;
    }

    public List<TitlesBean> getTitles() {
        return titles;
    }

    public List<TitlesBean.ValsBean> getValsBeans() {
        return valsBeans;
    }

    public void setIsopen(String isopen) {
        this.isopen = isopen;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSingle_check(String single_check) {
        this.single_check = single_check;
    }

    public void setTitles(List<TitlesBean> titles) {
        this.titles = titles;
    }

    public void setValsBeans(List<TitlesBean.ValsBean> valsBeans) {
        this.valsBeans = valsBeans;
    }

    public static class TitlesBean {
        private String title;
        private List<ValsBean> vals;

        public String getTitle() {
            return title;
        }

        public List<ValsBean> getVals() {
            return vals;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVals(List<ValsBean> vals) {
            this.vals = vals;
        }

        public static class ValsBean {
            private String val;
            private String message;
            /**
             * Defaults to false. The accessors are isChick and setChick, so JavaBeans
             * introspection names this property chick.
             */
            private boolean isChick;

            public String getMessage() {
                return message;
            }

            public String getVal() {
                return val;
            }

            public boolean isChick() {
                return isChick;
            }

            public void setChick(boolean chick) {
                isChick = chick;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public void setVal(String val) {
                this.val = val;
            }
        }
    }
}
