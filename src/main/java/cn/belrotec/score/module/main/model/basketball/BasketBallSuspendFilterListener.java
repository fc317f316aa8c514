/*
 * Wraps a BasketBallFocusFragment reference as a BasketballSuspendFilterDialog filter listener,
 * adding no methods.
 */
package cn.belrotec.score.module.main.model.basketball;

public class BasketBallSuspendFilterListener implements BasketballSuspendFilterDialog.FilterListener {

    public final BasketBallFocusFragment model;

    public BasketBallSuspendFilterListener(BasketBallFocusFragment model) {
        this.model = model;
    }
}
