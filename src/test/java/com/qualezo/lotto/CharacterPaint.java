package com.qualezo.lotto;

import android.graphics.Paint;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPaint;

/**
 * Robolectric's own text measuring with a cursor that moves one character before or after an
 * offset. Robolectric gives no cursor, so that a text maps no position to a character inside it,
 * and a tap cannot land on a link inside a text. Used by the start command.
 */
@Implements(Paint.class)
public class CharacterPaint extends ShadowPaint {
    @Implementation
    protected int nGetTextRunCursor(long paint, String text, int contextStart, int contextEnd, int dir, int offset, int cursorOpt) {
        switch (cursorOpt) {
            // Kept inside the context. With context 0..5, offset 4 gives 5 and offset 5 stays 5.
            case Paint.CURSOR_AFTER: return Math.min(offset + 1, contextEnd);
            // With contextStart 0, offset 0 stays 0.
            case Paint.CURSOR_BEFORE: return Math.max(offset - 1, contextStart);
            // Other cursor options keep the offset unchanged.
            default: return offset;
        }
    }
}
