/*
 * Serializable model with no fields, shared through PlanFilterData.
 */
package app.sport.model;

import java.io.Serializable;

public class PlanFilterModel implements Serializable {
}
