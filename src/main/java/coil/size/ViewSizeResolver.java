/*
 * Works out the size an image should have for a view, either at once or by suspending until a
 * pre-draw pass can supply one. The size method first calls the helper a_2.a. If that gives null,
 * it adds a PreDrawListener to the view's observer and suspends on a cancellable continuation,
 * which the listener resumes. A cancellation handler removes the listener again. Each dimension
 * comes from the layout params, falling back to the measured size, less padding when
 * getSubtractPadding is true.
 */
package coil.size;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Compute Size of the underlying View.
 */
public interface ViewSizeResolver<T extends View> extends SizeResolver {

    /** The view to resolve the size of. */
    T getView();

    /**
     * If true, the [view]'s padding is subtracted from its measured dimensions.
     */
    default boolean getSubtractPadding() {
        return true;
    }

    /** The view's size now, or once a pre-draw finds both dimensions (the listener goes when the wait is cancelled). */
    @Override
    default Object size(Continuation<? super Size> continuation) {
        Size size = a_2.a(this);
        if (size != null) {
            return size;
        }
        // Intercepting the caller's continuation makes the resume run on its dispatcher; mode 1 is
        // the cancellable resume mode.
        CancellableContinuationImpl<Size> waiting = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
        // Must run before getResult so the wait is tied to the caller's job and cancellation
        // reaches it.
        waiting.initCancellability();
        ViewTreeObserver observer = getView().getViewTreeObserver();
        PreDrawListener listener = new PreDrawListener(this, observer, waiting);
        observer.addOnPreDrawListener(listener);
        waiting.invokeOnCancellation(cause -> {
            if (observer.isAlive()) {
                observer.removeOnPreDrawListener(listener);
            } else {
                getView().getViewTreeObserver().removeOnPreDrawListener(listener);
            }
            return Unit.INSTANCE;
        });
        // Gives the suspension marker while still waiting, or the size if the continuation was
        // already resumed.
        return waiting.getResult();
    }

    public final class a_2 {

        /** Returns the view's size, or null while either dimension can't be resolved. */
        public static <T extends View> Size a(ViewSizeResolver<T> resolver) {
            Dimension heightSize;
            Dimension widthSize;
            ViewGroup.LayoutParams layoutParams = resolver.getView().getLayoutParams();
            // With no layout params the width counts as -1, which is not WRAP_CONTENT (-2) and,
            // once padding is taken off, is never positive, so the measured width decides.
            int lp_width = layoutParams != null ? layoutParams.width : -1;
            int view_width = resolver.getView().getWidth();
            int paddingHorizontal = 0;

            if (resolver.getSubtractPadding()) {
                paddingHorizontal = resolver.getView().getPaddingLeft() + resolver.getView().getPaddingRight();

            }

            if (lp_width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                widthSize = Dimension.Undefined.INSTANCE;
            } else {
                // For example, a layout width of 300 with 10 padding on each side gives
                // Pixels(280); MATCH_PARENT (-1) gives -21, so the measured width is tried.
                int widthSubtractPadding = lp_width - paddingHorizontal;

                if (widthSubtractPadding > 0) {
                    widthSize = new Dimension.Pixels(widthSubtractPadding);
                } else {
                    // A view that has not been laid out yet has width 0, so this yields null and
                    // the caller has to wait for a pre-draw pass.
                    int width = view_width - paddingHorizontal;
                    widthSize = width > 0 ? new Dimension.Pixels(width) : null;
                    }
            }

            // Height is read only after width has resolved; either one missing makes the whole
            // size null.
            if (widthSize == null) {
                return null;
            }

            ViewGroup.LayoutParams layoutParamsH = resolver.getView().getLayoutParams();
            int lp_height = layoutParamsH != null ? layoutParamsH.height : -1;
            int viewHeight = resolver.getView().getHeight();
            int paddingVertical = 0;

            if (resolver.getSubtractPadding()) {
                paddingVertical = resolver.getView().getPaddingTop() + resolver.getView().getPaddingBottom();
            }

            if (lp_height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                heightSize = Dimension.Undefined.INSTANCE;
            } else {
                int heightSubtractPadding = lp_height - paddingVertical;

                if (heightSubtractPadding > 0) {
                    heightSize = new Dimension.Pixels(heightSubtractPadding);
                } else {
                    int height = viewHeight - paddingVertical;
                    heightSize = height > 0 ? new Dimension.Pixels(height) : null;
                    }
            }

            if (heightSize == null) {
                return null;
            }

            return new Size(widthSize, heightSize);
        }
    }
}
