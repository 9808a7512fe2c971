/*
 * Immutable data for one onboarding page, read by OnBoardingAdapter when binding.
 */
package ui;

/**
 * One onboarding page: its number (1 to 3), picture, title and description.
 */
public final class OnBoardingPage {
    public final int number;
    public final int imageRes;
    public final String title;
    public final String description;

    public OnBoardingPage(int number, int imageRes, String title, String description) {
        this.number = number;
        this.imageRes = imageRes;
        this.title = title;
        this.description = description;
    }

    @Override
    public final String toString() {
        // Leaves out imageRes and description; only the number and title appear in the text.
        return "OnBoardingPage(number=" + number + ", title=" + title + ")";
    }
}
