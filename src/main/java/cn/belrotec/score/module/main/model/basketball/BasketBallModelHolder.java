package cn.belrotec.score.module.main.model.basketball;

/**
 * Holds a focus fragment as the listener target for the suspend filter dialog.
 */
public class BasketBallModelHolder implements BasketballSuspendFilterDialog.FilterListener {

    public final BasketBallFocusFragment model;

    public BasketBallModelHolder(BasketBallFocusFragment model) {
        this.model = model;
    }
}
