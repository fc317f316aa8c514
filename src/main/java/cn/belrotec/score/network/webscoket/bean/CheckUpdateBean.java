/*
 * Holds the result of an update check: an int flag for a detected new version, per-platform
 * strings, a title, a client-parameter block and an ApkinfoDTO with the package's version, note,
 * url, size and display settings. The cliparam type is borrowed from UidAndConfigBean, so both
 * beans share one definition of it. The nested objects stay null until filled.
 */
package cn.belrotec.score.network.webscoket.bean;

public class CheckUpdateBean {
    private String android;
    private String ios;

    private String title;

    /**
     * Reuses UidAndConfigBean.CliparamBean, so any change to that class changes what this bean
     * carries. Only a getter is declared for it here, as for is_update.
     */
    private UidAndConfigBean.CliparamBean cliparam;

    private int is_update; //1 检测到新版本

    private ApkinfoDTO apkinfo;

    public ApkinfoDTO getApkinfo() {
        return apkinfo;
    }

    public void setApkinfo(ApkinfoDTO apkinfo) {
        this.apkinfo = apkinfo;
    }

    public UidAndConfigBean.CliparamBean getCliparam() {
        return cliparam;
    }

    public int getIs_update() {
        return is_update;
    }

    public String getAndroid() {
        return android;
    }

    public String getIos() {
        return ios;
    }

    public String getTitle() {
        return title;
    }

    public void setAndroid(String android) {
        this.android = android;
    }

    public void setIos(String ios) {
        this.ios = ios;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class ApkinfoDTO {

        private String version;
        private String note;
        private String url;

        /**
         * size is a boxed Integer and can be null, unlike times. Unboxing a null size into an int
         * throws NullPointerException.
         */
        private Integer size;

        private int showCloseServer;//1启用口令跳转

        private int times;


        public String getNote() {
            return note;
        }

        public Integer getSize() {
            return size;
        }

        public int getTimes() {
            return times;
        }

        public String getUrl() {
            return url;
        }

        public String getVersion() {
            return version;
        }

        /**
         * Turns the stored int into a boolean: 1 gives true, and 0, 2, -1 or any other value gives
         * false. setShowClose writes this same showCloseServer field even though its name is
         * shorter.
         */
        public boolean isShowClose() {
            return showCloseServer == 1;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setShowClose(int showCloseServer) {
            this.showCloseServer = showCloseServer;
        }

        public void setSize(Integer size) {
            this.size = size;
        }


        public void setUrl(String url) {
            this.url = url;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
