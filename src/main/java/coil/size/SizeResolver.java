package coil.size;

import kotlin.coroutines.Continuation;

/**
 * Computes an image's size.
 */
public interface SizeResolver {

    /**
     * Return the image's size.
     */
    Object size(Continuation<? super Size> continuation);
}
