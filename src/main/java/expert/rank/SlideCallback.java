/*
 * Lets child pages ask their host to slide its image back into view (true) or away (false).
 */
package expert.rank;

public interface SlideCallback {

   void slideButton(boolean isSlide);

}
