/*
 * Checks for a size on each pre-draw pass until the resolver's view reports one. It then
 * unregisters itself and resumes the suspended caller with that size.
 */
package coil.size;

import android.view.View;
import android.view.ViewTreeObserver;


import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * A {@link ViewTreeObserver.OnPreDrawListener} that resumes a continuation once a {@link ViewSizeResolver}'s
 * size can be computed.
 */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    /**
     * Set when the continuation is resumed, so a later pre-draw pass cannot resume it a second
     * time.
     */
    public boolean c;
    public final ViewSizeResolver<View> d;
    public final ViewTreeObserver f;
    public final CancellableContinuation<Size> g;

    public PreDrawListener(ViewSizeResolver resolver, ViewTreeObserver observer, CancellableContinuationImpl<Size> continuation) {
        this.d = resolver;
        this.f = observer;
        this.g = continuation;
    }

    @Override
    public final boolean onPreDraw() {
        Size size = ViewSizeResolver.a_2.a(this.d);
        if (size != null) {
            ViewTreeObserver observer = this.f;
            // A dead observer can no longer remove listeners, so the view's current observer is
            // asked instead.
            if (observer.isAlive()) {
                observer.removeOnPreDrawListener(this);
            } else {
                this.d.getView().getViewTreeObserver().removeOnPreDrawListener(this);
            }

            if (!this.c) {
                this.c = true;
                this.g.resumeWith(size); // a successful kotlin.Result is the bare value
            }
        }
        // Returning true lets the current draw go ahead whether or not a size was found.
        return true;
    }
}
