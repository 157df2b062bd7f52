// Stand-in for the onboarding library's card (no AndroidX build of it is served): one slide's
// title, description and image, with its colours and the image's size in dp.
package c.f.a.a;

public class OnboardingCard {
    public final String title;
    public final String description;
    public final int imageRes;
    // Title, description and background colour resources; 0 keeps the default.
    public int titleColor;
    public int descriptionColor;
    public int backgroundColor;
    public int imageWidth;
    public int imageHeight;
    public int marginTop;
    public int marginLeft;
    public int marginRight;
    public int marginBottom;

    public OnboardingCard(String title, String description, int imageRes) {
        this.title = title;
        this.description = description;
        this.imageRes = imageRes;
    }

    public void setImageLayoutParams(int width, int height, int marginTop, int marginLeft, int marginRight, int marginBottom) {
        this.imageWidth = width;
        this.imageHeight = height;
        this.marginTop = marginTop;
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
        this.marginBottom = marginBottom;
    }
}
