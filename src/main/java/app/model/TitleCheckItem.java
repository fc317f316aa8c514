/*
 * Holds two flags, finished and live, both false until they are set.
 */
package app.model;

public class TitleCheckItem {
    public boolean finished;
    public boolean live;

}
