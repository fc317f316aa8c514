/*
 * Creates a PredictionClickListener from a pair of float values.
 */
package app.geometry;

public interface FloatPairFactory {
    PredictionClickListener create(float first, float second);
}
