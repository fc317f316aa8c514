/*
 * Declares an empty marker interface with no methods or constants.
 */
package league.filter.api;

public interface ItemFilter {



}
