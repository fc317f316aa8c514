package shape;

import strategy.Strategy;

/** The default strategy (types 0 and unknown). */
public class FallbackStrategy implements Strategy {
}
