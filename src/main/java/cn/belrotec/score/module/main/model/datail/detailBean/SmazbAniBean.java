/*
 * Holds the parsed form of a JSON reply that Gson fills by matching JSON keys to field names: an
 * outer envelope with status fields, a result object, and inside it one room record. The room
 * record carries text, counters and flags, two category records of nearly the same shape, and
 * three stream-address groups that share one type keyed by the JSON names 1080, 720 and 480. Each
 * method only reads or writes its own field, so nothing is checked, converted or defaulted here;
 * every rule about content comes from Gson's field mapping and the Java types chosen. Reaching any
 * room value means walking envelope, result, room, and each step can be null.
 */
package cn.belrotec.score.module.main.model.datail.detailBean;

import com.google.gson.annotations.SerializedName;

/**
 * Top-level envelope. No field here carries an annotation, so each field name is also its JSON
 * key, and renaming a field stops it from being filled without any error. Keys in the reply that
 * match no field are skipped under Gson's default settings.
 */
public class SmazbAniBean {
    /**
     * A primitive int, so a reply without this key leaves 0, which cannot be told apart from a
     * real 0 sent in the reply.
     */
    private int code;
    /**
     * The snake-case name matches the JSON key web_status exactly; renaming it to Java style
     * breaks the mapping unless a SerializedName annotation carries the old key.
     */
    private int web_status;
    private String message;
    /**
     * Typed as Object, so Gson picks the Java type from the JSON itself: an object becomes a map,
     * an array a list, any number a Double, text a String, and null stays null. Readers must check
     * the type before casting.
     */
    private Object data;
    /**
     * Null when the reply has no result key or sends null for it, and room below can be null in
     * turn, so each level needs its own check.
     */
    private ResultBean result;
    /**
     * Same open typing as data: its shape is whatever the reply sends, and nothing is read out of
     * it here.
     */
    private Object paginate;

    /**
     * Gson writes and reads the fields directly by reflection and does not go through these
     * getters or setters, so logic added to any accessor in these classes does not run while a
     * reply is parsed.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getWeb_status() {
        return web_status;
    }

    public void setWeb_status(int web_status) {
        this.web_status = web_status;
    }

    /**
     * Null when the reply omits message or sends null for it.
     */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public ResultBean getResult() {
        return result;
    }

    /**
     * Setting null here means a default Gson serialization leaves the result key out entirely,
     * while int and boolean fields are always written.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    public Object getPaginate() {
        return paginate;
    }

    public void setPaginate(Object paginate) {
        this.paginate = paginate;
    }

    /**
     * Wraps only the room key; any sibling keys under result are dropped during parsing because no
     * field matches them.
     */
    public static class ResultBean {
        private RoomBean room;

        /**
         * Null if the result object lacks a room key.
         */
        public RoomBean getRoom() {
            return room;
        }

        public void setRoom(RoomBean room) {
            this.room = room;
        }

        /**
         * One room record. The declared type of each field decides how Gson treats its JSON value:
         * String fields accept JSON numbers and booleans as their text, int fields throw during
         * parsing on fractions or on values outside int range, and Object fields take any shape.
         */
        public static class RoomBean {
            private Object self_intro;
            private Object anchor_intro;
            private Object social_data;
            /**
             * The parent category uses LiveTypeParentBean while live_type uses LiveTypeBean; the
             * two classes hold the same keys and differ only in how parent is typed, so one cannot
             * be assigned to the other.
             */
            private LiveTypeParentBean live_type_parent;
            /**
             * A reply value such as 12.5 makes the whole parse fail with a JsonSyntaxException
             * instead of being cut to 12.
             */
            private int id;
            private String origin_url;
            private String title;
            private LiveTypeBean live_type;
            private String other_url;
            /**
             * Held as text, not a boolean: a JSON true arrives as the string true, so reading it
             * takes a string comparison.
             */
            private String isRobot;
            /**
             * A count past the int maximum, such as 3000000000, makes parsing throw rather than
             * wrap around.
             */
            private int visit_count;
            /**
             * The only boolean in the room record; a missing key leaves false.
             */
            private boolean isFocus;
            private int mid;
            private int msr_id;
            private String msr_type;
            /**
             * Open-typed, unlike the String icon field further down, so the two cannot be read the
             * same way.
             */
            private Object anchor_icon;
            private String notice;
            /**
             * Kept as text; if the reply sends a number, Gson stores its digits as written, so
             * 1001 becomes the string 1001.
             */
            private String room_num;
            private String nickname;
            /**
             * A plain int with no check on its value, so any whole number the reply sends is
             * stored as it is.
             */
            private int live_status;
            private String tags;
            private String unionid;
            private String user_chat_token;
            private int control_total;
            /**
             * Open-typed like data, so a number here arrives as a Double, for example 5.0 rather
             * than 5.
             */
            private Object channel_num;
            /**
             * All three stream groups share StreamUrlFlvBean, so a change to that class changes
             * how the Rtmp, Flv and Hls groups are all read.
             */
            private StreamUrlFlvBean stream_url_Rtmp;
            private StreamUrlFlvBean stream_url_Flv;
            private StreamUrlFlvBean stream_url_Hls;
            private String notice_url;
            private String team_info;
            private String game_name;
            /**
             * Stored apart from isFocus; setting one does not update the other.
             */
            private int focus_count;
            private String room_title;
            private String icon;
            private String call_social_api;
            private String image_url;
            private int type;
            private String accountTitle;
            private int vote_status;
            /**
             * Text like isRobot, so the same string comparison applies.
             */
            private String isChannel;
            private String arTags;
            private int source;

            public Object getSelf_intro() {
                return self_intro;
            }

            public void setSelf_intro(Object self_intro) {
                this.self_intro = self_intro;
            }

            public Object getAnchor_intro() {
                return anchor_intro;
            }

            public void setAnchor_intro(Object anchor_intro) {
                this.anchor_intro = anchor_intro;
            }

            public Object getSocial_data() {
                return social_data;
            }

            public void setSocial_data(Object social_data) {
                this.social_data = social_data;
            }

            public LiveTypeParentBean getLive_type_parent() {
                return live_type_parent;
            }

            public void setLive_type_parent(LiveTypeParentBean live_type_parent) {
                this.live_type_parent = live_type_parent;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getOrigin_url() {
                return origin_url;
            }

            public void setOrigin_url(String origin_url) {
                this.origin_url = origin_url;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public LiveTypeBean getLive_type() {
                return live_type;
            }

            public void setLive_type(LiveTypeBean live_type) {
                this.live_type = live_type;
            }

            public String getOther_url() {
                return other_url;
            }

            public void setOther_url(String other_url) {
                this.other_url = other_url;
            }

            public String getIsRobot() {
                return isRobot;
            }

            public void setIsRobot(String isRobot) {
                this.isRobot = isRobot;
            }

            public int getVisit_count() {
                return visit_count;
            }

            public void setVisit_count(int visit_count) {
                this.visit_count = visit_count;
            }

            /**
             * Gson does not call this; it reads and writes isFocus directly under the key isFocus.
             */
            public boolean isIsFocus() {
                return isFocus;
            }

            public void setIsFocus(boolean isFocus) {
                this.isFocus = isFocus;
            }

            public int getMid() {
                return mid;
            }

            public void setMid(int mid) {
                this.mid = mid;
            }

            public int getMsr_id() {
                return msr_id;
            }

            public void setMsr_id(int msr_id) {
                this.msr_id = msr_id;
            }

            public String getMsr_type() {
                return msr_type;
            }

            public void setMsr_type(String msr_type) {
                this.msr_type = msr_type;
            }

            public Object getAnchor_icon() {
                return anchor_icon;
            }

            public void setAnchor_icon(Object anchor_icon) {
                this.anchor_icon = anchor_icon;
            }

            public String getNotice() {
                return notice;
            }

            public void setNotice(String notice) {
                this.notice = notice;
            }

            public String getRoom_num() {
                return room_num;
            }

            public void setRoom_num(String room_num) {
                this.room_num = room_num;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public int getLive_status() {
                return live_status;
            }

            public void setLive_status(int live_status) {
                this.live_status = live_status;
            }

            public String getTags() {
                return tags;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }

            public String getUnionid() {
                return unionid;
            }

            public void setUnionid(String unionid) {
                this.unionid = unionid;
            }

            public String getUser_chat_token() {
                return user_chat_token;
            }

            public void setUser_chat_token(String user_chat_token) {
                this.user_chat_token = user_chat_token;
            }

            public int getControl_total() {
                return control_total;
            }

            public void setControl_total(int control_total) {
                this.control_total = control_total;
            }

            public Object getChannel_num() {
                return channel_num;
            }

            public void setChannel_num(Object channel_num) {
                this.channel_num = channel_num;
            }

            /**
             * Returns null when the reply lacks this group; a group that is present can still hold
             * null for any of its three resolutions.
             */
            public StreamUrlFlvBean getStream_url_Rtmp() {
                return stream_url_Rtmp;
            }

            public void setStream_url_Rtmp(StreamUrlFlvBean stream_url_Rtmp) {
                this.stream_url_Rtmp = stream_url_Rtmp;
            }

            public StreamUrlFlvBean getStream_url_Flv() {
                return stream_url_Flv;
            }

            public void setStream_url_Flv(StreamUrlFlvBean stream_url_Flv) {
                this.stream_url_Flv = stream_url_Flv;
            }

            public StreamUrlFlvBean getStream_url_Hls() {
                return stream_url_Hls;
            }

            public void setStream_url_Hls(StreamUrlFlvBean stream_url_Hls) {
                this.stream_url_Hls = stream_url_Hls;
            }

            public String getNotice_url() {
                return notice_url;
            }

            public void setNotice_url(String notice_url) {
                this.notice_url = notice_url;
            }

            public String getTeam_info() {
                return team_info;
            }

            public void setTeam_info(String team_info) {
                this.team_info = team_info;
            }

            public String getGame_name() {
                return game_name;
            }

            public void setGame_name(String game_name) {
                this.game_name = game_name;
            }

            public int getFocus_count() {
                return focus_count;
            }

            public void setFocus_count(int focus_count) {
                this.focus_count = focus_count;
            }

            public String getRoom_title() {
                return room_title;
            }

            public void setRoom_title(String room_title) {
                this.room_title = room_title;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getCall_social_api() {
                return call_social_api;
            }

            public void setCall_social_api(String call_social_api) {
                this.call_social_api = call_social_api;
            }

            public String getImage_url() {
                return image_url;
            }

            public void setImage_url(String image_url) {
                this.image_url = image_url;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getAccountTitle() {
                return accountTitle;
            }

            public void setAccountTitle(String accountTitle) {
                this.accountTitle = accountTitle;
            }

            public int getVote_status() {
                return vote_status;
            }

            public void setVote_status(int vote_status) {
                this.vote_status = vote_status;
            }

            public String getIsChannel() {
                return isChannel;
            }

            public void setIsChannel(String isChannel) {
                this.isChannel = isChannel;
            }

            public String getArTags() {
                return arTags;
            }

            public void setArTags(String arTags) {
                this.arTags = arTags;
            }

            /**
             * Last room field; like every int field in these classes, an absent key leaves 0.
             */
            public int getSource() {
                return source;
            }

            public void setSource(int source) {
                this.source = source;
            }

            /**
             * Category record for live_type_parent. Its fields match LiveTypeBean except that
             * parent here is open-typed.
             */
            public static class LiveTypeParentBean {
                private Object cover_img_url_second;
                /**
                 * Kept as the raw text from the reply; no date parsing happens, so ordering or
                 * comparing by time needs a parse by the reader.
                 */
                private String created_at;
                private Object cover_img_url;
                private String filter_lid;
                /**
                 * Object, so a JSON number here becomes a Double, an object a map, and null stays
                 * null.
                 */
                private Object parent;
                /**
                 * A JSON boolean here makes the parse throw, since Gson will not turn true into an
                 * int, while 0 or 1 passes.
                 */
                private int is_anchor;
                private Object url;
                private Object remark;
                private String updated_at;
                private int home_status;
                /**
                 * Text even when the reply sends digits; a JSON number is kept as its written
                 * digits.
                 */
                private String filter_sport_id;
                private Object name_en;
                private String name;
                private int id;
                private int status;
                private int od;

                public Object getCover_img_url_second() {
                    return cover_img_url_second;
                }

                public void setCover_img_url_second(Object cover_img_url_second) {
                    this.cover_img_url_second = cover_img_url_second;
                }

                public String getCreated_at() {
                    return created_at;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }

                public Object getCover_img_url() {
                    return cover_img_url;
                }

                public void setCover_img_url(Object cover_img_url) {
                    this.cover_img_url = cover_img_url;
                }

                public String getFilter_lid() {
                    return filter_lid;
                }

                public void setFilter_lid(String filter_lid) {
                    this.filter_lid = filter_lid;
                }

                public Object getParent() {
                    return parent;
                }

                public void setParent(Object parent) {
                    this.parent = parent;
                }

                public int getIs_anchor() {
                    return is_anchor;
                }

                public void setIs_anchor(int is_anchor) {
                    this.is_anchor = is_anchor;
                }

                public Object getUrl() {
                    return url;
                }

                public void setUrl(Object url) {
                    this.url = url;
                }

                public Object getRemark() {
                    return remark;
                }

                public void setRemark(Object remark) {
                    this.remark = remark;
                }

                public String getUpdated_at() {
                    return updated_at;
                }

                public void setUpdated_at(String updated_at) {
                    this.updated_at = updated_at;
                }

                public int getHome_status() {
                    return home_status;
                }

                public void setHome_status(int home_status) {
                    this.home_status = home_status;
                }

                public String getFilter_sport_id() {
                    return filter_sport_id;
                }

                public void setFilter_sport_id(String filter_sport_id) {
                    this.filter_sport_id = filter_sport_id;
                }

                public Object getName_en() {
                    return name_en;
                }

                public void setName_en(Object name_en) {
                    this.name_en = name_en;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public int getOd() {
                    return od;
                }

                public void setOd(int od) {
                    this.od = od;
                }
            }

            /**
             * Category record for live_type, with the same keys as LiveTypeParentBean.
             */
            public static class LiveTypeBean {
                private Object cover_img_url_second;
                private String created_at;
                private Object cover_img_url;
                /**
                 * An int here, unlike the Object parent in LiveTypeParentBean: JSON null or a
                 * missing key leaves 0, and an object or array for this key makes parsing throw.
                 */
                private int parent;
                private String filter_lid;
                private int is_anchor;
                private Object url;
                private Object remark;
                private String updated_at;
                private int home_status;
                private String filter_sport_id;
                private Object name_en;
                private String name;
                private int id;
                private int status;
                private int od;

                public Object getCover_img_url_second() {
                    return cover_img_url_second;
                }

                public void setCover_img_url_second(Object cover_img_url_second) {
                    this.cover_img_url_second = cover_img_url_second;
                }

                /**
                 * Raw text, handled the same way as in the parent category record.
                 */
                public String getCreated_at() {
                    return created_at;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }

                public Object getCover_img_url() {
                    return cover_img_url;
                }

                public void setCover_img_url(Object cover_img_url) {
                    this.cover_img_url = cover_img_url;
                }

                public int getParent() {
                    return parent;
                }

                public void setParent(int parent) {
                    this.parent = parent;
                }

                public String getFilter_lid() {
                    return filter_lid;
                }

                public void setFilter_lid(String filter_lid) {
                    this.filter_lid = filter_lid;
                }

                public int getIs_anchor() {
                    return is_anchor;
                }

                public void setIs_anchor(int is_anchor) {
                    this.is_anchor = is_anchor;
                }

                public Object getUrl() {
                    return url;
                }

                public void setUrl(Object url) {
                    this.url = url;
                }

                public Object getRemark() {
                    return remark;
                }

                public void setRemark(Object remark) {
                    this.remark = remark;
                }

                public String getUpdated_at() {
                    return updated_at;
                }

                public void setUpdated_at(String updated_at) {
                    this.updated_at = updated_at;
                }

                /**
                 * An int in both category classes, so the same JSON value maps alike in each.
                 */
                public int getHome_status() {
                    return home_status;
                }

                public void setHome_status(int home_status) {
                    this.home_status = home_status;
                }

                public String getFilter_sport_id() {
                    return filter_sport_id;
                }

                public void setFilter_sport_id(String filter_sport_id) {
                    this.filter_sport_id = filter_sport_id;
                }

                public Object getName_en() {
                    return name_en;
                }

                public void setName_en(Object name_en) {
                    this.name_en = name_en;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public int getOd() {
                    return od;
                }

                public void setOd(int od) {
                    this.od = od;
                }
            }

            /**
             * Resolution-keyed addresses for one stream group. Only the keys 1080, 720 and 480 are
             * read; any other resolution key in the reply is dropped, and each of the three fields
             * is null when its key is absent.
             */
            public static class StreamUrlFlvBean {
                /**
                 * The annotation is required because a Java field name cannot start with a digit;
                 * without it Gson would look for the key quality1080, and this field would stay
                 * null. Serializing writes the key back as 1080.
                 */
                @SerializedName("1080")
                private String quality1080;
                @SerializedName("720")
                private String quality720;
                @SerializedName("480")
                private String quality480;

                /**
                 * The accessor names are kept as they stand; Gson ignores them either way, so
                 * renaming them affects only the code that calls them.
                 */
                public String get_$1080() {
                    return quality1080;
                }

                public void set_$1080(String quality1080) {
                    this.quality1080 = quality1080;
                }

                /**
                 * Returns null when the 720 key is missing or sent as null.
                 */
                public String get_$720() {
                    return quality720;
                }

                public void set_$720(String quality720) {
                    this.quality720 = quality720;
                }

                /**
                 * Returns null when the 480 key is missing or sent as null.
                 */
                public String get_$480() {
                    return quality480;
                }

                public void set_$480(String quality480) {
                    this.quality480 = quality480;
                }
            }
        }
    }
}
