package animation;

/**
 * How BubbleNavigationConstraintView chains its items: spread over the width, spread inside the
 * outer items, or packed in the middle. The index comes from the bnc_mode layout attribute.
 */
public enum AnimationType {
    /**
     * Order matters: the bnc_mode attribute value is taken as the ordinal.
     */
    SPREAD,
    INSIDE,
    PACKED
}
