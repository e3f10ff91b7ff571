/*
 * Wraps an EGLConfig with the attributes used to rank it, so candidate configs can be sorted.
 * compareTo compares five keys in a fixed order and moves to the next key only on a tie: primary
 * rank, secondary rank, preferredFlag, secondFlag, then depth. The ranks and depth go through
 * EglConfigChooser.compare. The two flags are compared directly, with true ordering after false.
 */
package app.gl.config;

import javax.microedition.khronos.egl.EGLConfig;

public class EglConfigComparator implements Comparable {
    public final EGLConfig config;
    public final int depth;
    public final EglConfigChooser.PrimaryFormat primary;
    public final boolean preferredFlag;
    public final EglConfigChooser.SecondaryFormat secondary;
    public final boolean secondFlag;

    public EglConfigComparator(EglConfigChooser.PrimaryFormat primary, EglConfigChooser.SecondaryFormat secondary,
                               boolean preferredFlag, boolean secondFlag, int depth, EGLConfig config) {
        this.primary = primary;
        this.secondary = secondary;
        this.preferredFlag = preferredFlag;
        this.secondFlag = secondFlag;
        this.depth = depth;
        this.config = config;
    }

    @Override
    public int compareTo(Object o) {
        // Comparable is raw, so an argument of any other type fails this cast with
        // ClassCastException.
        EglConfigComparator other = (EglConfigComparator) o;
        int comparison = EglConfigChooser.compare(this.primary.rank, other.primary.rank);
        if (comparison == 0) {
            comparison = EglConfigChooser.compare(this.secondary.rank, other.secondary.rank);
            if (comparison == 0) {
                // Example: this.preferredFlag true and other false gives 1; the reverse gives -1.
                // secondFlag below follows the same rule.
                if (this.preferredFlag == other.preferredFlag) {
                    comparison = 0;
                } else if (this.preferredFlag) {
                    comparison = 1;
                } else {
                    comparison = -1;
                }
                if (comparison == 0) {
                    if (this.secondFlag == other.secondFlag) {
                        comparison = 0;
                    } else if (this.secondFlag) {
                        comparison = 1;
                    } else {
                        comparison = -1;
                    }
                    if (comparison == 0) {
                        // Depth is the last key. Two wrappers equal on all five keys compare as 0
                        // even when their EGLConfig objects differ.
                        comparison = EglConfigChooser.compare(this.depth, other.depth);
                        if (comparison == 0) {
                            return 0;
                        }
                    }
                }
            }
        }
        return comparison;
    }
}
