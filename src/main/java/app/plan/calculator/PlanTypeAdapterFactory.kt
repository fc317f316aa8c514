/*
 * Creates a new PlanTypeAdapter on every call, as a no-argument function.
 */
package app.plan.calculator

import app.publish.plan.PlanTypeAdapter

object PlanTypeAdapterFactory : () -> PlanTypeAdapter {
    override fun invoke(): PlanTypeAdapter {
        return PlanTypeAdapter()
    }
}
