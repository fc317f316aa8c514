/*
 * Holds one shared PlanFilterModel, which getInstance recreates if the public field was set to
 * null.
 */
package app.sport.model;

public final class PlanFilterData {

    public static PlanFilterModel instance = new PlanFilterModel();

    public static PlanFilterModel getInstance() {
        if (instance == null) {
            instance = new PlanFilterModel();
        }
        return instance;
    }
}
