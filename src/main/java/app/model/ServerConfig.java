/*
 * Holds four base URL strings and an int named news_ads_after as public fields, with snake_case
 * getters and setters and a toString that prints all five values.
 */
package app.model;

@SuppressWarnings("unused")
public final class ServerConfig {
    public String base_url, base_url_news, base_url_test, base_url_live;
    /**
     * A primitive int, so when it is never set it reads 0, and an unset value cannot be told apart
     * from an explicit 0.
     */
    public int news_ads_after;

    public ServerConfig() {
    }

    public String getBase_url() {
        return base_url;
    }

    public String getBase_url_live() {
        return base_url_live;
    }

    public String getBase_url_news() {
        return base_url_news;
    }

    public String getBase_url_test() {
        return base_url_test;
    }

    public int getNews_ads_after() {
        return news_ads_after;
    }

    public void setBase_url(String base_url) {
        this.base_url = base_url;
    }

    public void setBase_url_live(String base_url_live) {
        this.base_url_live = base_url_live;
    }

    public void setBase_url_news(String base_url_news) {
        this.base_url_news = base_url_news;
    }

    public void setBase_url_test(String base_url_test) {
        this.base_url_test = base_url_test;
    }

    public void setNews_ads_after(int news_ads_after) {
        this.news_ads_after = news_ads_after;
    }

    @Override
    public String toString() {
        // Builds one line with each URL in single quotes and the count unquoted after a fixed
        // label. Concatenation turns a null URL into the text null: with base_url "x" and nothing
        // else set, the result is the label followed by {base_url='x', base_url_news='null',
        // base_url_test='null', base_url_live='null', news_ads_after=0}.
        return "FstoreModel{" +
                "base_url='" + base_url + '\'' +
                ", base_url_news='" + base_url_news + '\'' +
                ", base_url_test='" + base_url_test + '\'' +
                ", base_url_live='" + base_url_live + '\'' +
                ", news_ads_after=" + news_ads_after +
                '}';
    }
}
