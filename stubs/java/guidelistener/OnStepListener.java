// Stand-in for the first-run guide library (see guidestep.GuideStep): called with the index of each step as it shows.
package guidelistener;

public interface OnStepListener {
    void onStep(int step);
}
