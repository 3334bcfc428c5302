package coil.size;

/**
 * A type-safe value that represents an Image view dimension.
 */
public abstract class Dimension {

    /**
     * The image view is not constrained in this dimension.
     * For example, this can happen when the image view's layout_width or layout_height are set to WRAP_CONTENT.
     */
    public static final class Undefined extends Dimension {
        /**
         * Undefined keeps identity equals, so compare against this shared instance.
         */
        public static final Undefined INSTANCE = new Undefined();
        @Override
        public String toString() {
            return "Dimension.Undefined";
        }
    }

    /**
     * @param px The image view's dimension in pixels.
     */
    public static final class Pixels extends Dimension {
        public final int px;


        public Pixels(int px) {
            this.px = px;
            // Zero and negative values are rejected, so a Pixels always holds at least 1.
            if (!(px > 0)) {
                throw new IllegalArgumentException("px must be > 0.".toString());
            }
        }

        @Override
        public boolean equals(Object obj) {
            boolean z;
            if (this == obj) {
                return true;
            }
            if (obj instanceof Pixels) {
                if (this.px == ((Pixels) obj).px) {
                    z = true;
                    return z;
                }
            }
            z = false;
            return z;
        }

        @Override
        public int hashCode() {
            // Equal px gives an equal hash, which keeps this consistent with equals.
            return this.px;
        }

        @Override
        public String toString() {
            // Prints the bare number, for example "260", with no type name.
            return String.valueOf(this.px);
        }
    }
}
