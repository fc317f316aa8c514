/*
 * Holds one team's base profile as twenty-five String fields, each with a plain getter and setter
 * that store and return the value unchanged, plus a nested name/value pair type. No method
 * validates, trims or converts anything, so a field never set reads back as null and an empty
 * string stays empty. The class keeps no shared state and needs no call order; any setter may run
 * at any time, in any sequence.
 */
package cn.belrotec.score.module.main.model.team.Bean;

public class TeamBaseInfoBean {

    /**
     * id and league_id are plain strings, so equality checks must use equals rather than ==, and
     * calling equals on a null id needs a guard first.
     */
    private String id;
    private String name_cn;
    private String name_en;
    private String logo;
    /**
     * op_time is kept as an unparsed string; nothing here checks its format.
     */
    private String op_time;
    private String league_id;
    private String league_name;
    /**
     * number, capacity and founding are kept as text, not numbers; a caller needing arithmetic
     * must parse them and handle null or non-numeric content, and text order differs from numeric
     * order, for example "9" sorts after "10".
     */
    private String number;
    private String area;
    private String addr;
    private String coach;
    private String team_leader;
    private String website;
    private String founding;
    private String gym;
    private String capacity;
    private String hornor;
    private String onwner;
    private String famous_man;
    private String chair_man;
    private String name_big;
    private String clothes_support;
    private String clothes_arm_support;
    private String clothes_front_support;
    private String desc;

    /**
     * Accessor names mirror the field names exactly, underscores included, e.g. getChair_man for
     * chair_man, so tooling that derives property names from accessors sees chair_man, not
     * chairMan.
     */
    public String getAddr() {
        return addr;
    }

    public String getArea() {
        return area;
    }

    public String getCapacity() {
        return capacity;
    }

    public String getChair_man() {
        return chair_man;
    }

    public String getClothes_arm_support() {
        return clothes_arm_support;
    }

    public String getClothes_front_support() {
        return clothes_front_support;
    }

    public String getClothes_support() {
        return clothes_support;
    }

    public String getCoach() {
        return coach;
    }

    public String getDesc() {
        return desc;
    }

    public String getFamous_man() {
        return famous_man;
    }

    public String getFounding() {
        return founding;
    }

    public String getGym() {
        return gym;
    }

    public String getHornor() {
        return hornor;
    }

    public String getId() {
        return id;
    }

    public String getLeague_id() {
        return league_id;
    }

    public String getLeague_name() {
        return league_name;
    }

    public String getLogo() {
        return logo;
    }

    public String getName_big() {
        return name_big;
    }

    public String getName_cn() {
        return name_cn;
    }

    public String getName_en() {
        return name_en;
    }

    public String getNumber() {
        return number;
    }

    public String getOnwner() {
        return onwner;
    }

    public String getOp_time() {
        return op_time;
    }

    public String getTeam_leader() {
        return team_leader;
    }

    public String getWebsite() {
        return website;
    }

    /**
     * Setters overwrite unconditionally; passing null clears the field, and no setter returns
     * this, so calls cannot be chained.
     */
    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public void setChair_man(String chair_man) {
        this.chair_man = chair_man;
    }

    public void setClothes_arm_support(String clothes_arm_support) {
        this.clothes_arm_support = clothes_arm_support;
    }

    public void setClothes_front_support(String clothes_front_support) {
        this.clothes_front_support = clothes_front_support;
    }

    public void setClothes_support(String clothes_support) {
        this.clothes_support = clothes_support;
    }

    public void setCoach(String coach) {
        this.coach = coach;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFamous_man(String famous_man) {
        this.famous_man = famous_man;
    }

    public void setFounding(String founding) {
        this.founding = founding;
    }

    public void setGym(String gym) {
        this.gym = gym;
    }

    public void setHornor(String hornor) {
        this.hornor = hornor;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLeague_id(String league_id) {
        this.league_id = league_id;
    }

    public void setLeague_name(String league_name) {
        this.league_name = league_name;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName_big(String name_big) {
        this.name_big = name_big;
    }

    public void setName_cn(String name_cn) {
        this.name_cn = name_cn;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOnwner(String onwner) {
        this.onwner = onwner;
    }

    public void setOp_time(String op_time) {
        this.op_time = op_time;
    }

    public void setTeam_leader(String team_leader) {
        this.team_leader = team_leader;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    /**
     * Independent name/value string pair; being a static nested class it holds no reference to an
     * enclosing TeamBaseInfoBean and can be created on its own. No field of the outer class has
     * this type.
     */
    public static class BaseBean {

        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        /**
         * name and value are set separately, so a pair can exist with only one part filled and the
         * other still null.
         */
        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
