package shape;

import strategy.Strategy;

/** The strategy for type 1. */
public class IndexedStrategy implements Strategy {
}
