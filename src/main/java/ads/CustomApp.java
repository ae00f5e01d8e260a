/*
 * Immutable record of one house ad, built once with all seven fields; CustomAppLoader keeps only
 * those with a non-empty title and link, and the custom banner reads title, btnName and link.
 */
package ads;

/** One house ad from the "CustomApps" answer; missing fields are "". */
public final class CustomApp {
    public final String logoUrl;
    public final String btnName;
    public final String link;
    public final String title;
    public final String description;
    public final String bannerUrl;
    public final String browser;

    public CustomApp(String logoUrl, String btnName, String link, String title, String description, String bannerUrl, String browser) {
        this.logoUrl = logoUrl;
        this.btnName = btnName;
        this.link = link;
        this.title = title;
        this.description = description;
        this.bannerUrl = bannerUrl;
        this.browser = browser;
    }
}
