/*
 * Serializable group of odds rows with a title, a description and a boxed total that may be null.
 */
package app.bean;

import java.io.Serializable;
import java.util.List;

public class OddsGroup implements Serializable {
    public String title;
    public String desc;
    public Integer total;
    public List<OddsDetail> items;
}
