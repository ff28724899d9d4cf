/*
 * Maps one post record from a JSON reply onto fields through Gson @SerializedName keys. Title and
 * content are each wrapped in a small object holding a rendered string. The custom key leads to
 * PostMeta, which in turn holds a PostAuthor. Dates stay as raw strings that nothing here parses,
 * and each nested level is null when its key is absent, so post.getCustom().getAuthor().getName()
 * needs a null check at every step.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public final class Post {
    /**
     * "content" is an object with "rendered" and "protected" keys, not a plain string, so a string
     * value here fails to parse.
     */
    @Expose
    @SerializedName("content")
    private PostContent content;
    /**
     * Key "custom" fills a PostMeta; the field name follows the key rather than the type.
     */
    @Expose
    @SerializedName("custom")
    private PostMeta custom;
    /**
     * Kept as text, exactly like "date_gmt" below; there is no parsing and no time-zone handling.
     */
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("date_gmt")
    private String dateGmt;
    /**
     * A boxed Integer: an absent key gives null, and a JSON number outside int range makes parsing
     * fail.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("link")
    private String link;
    /**
     * From "slug", stored as sent without trimming or checks.
     */
    @Expose
    @SerializedName("slug")
    private String slug;
    @Expose
    @SerializedName("status")
    private String status;
    /**
     * "title" is an object holding "rendered", so the display text comes from
     * getTitle().getRendered().
     */
    @Expose
    @SerializedName("title")
    private PostTitle title;
    @Expose
    @SerializedName("type")
    private String type;

    public PostContent getContent() {
        return content;
    }

    public PostMeta getCustom() {
        return custom;
    }

    public String getDate() {
        return date;
    }

    public String getDateGmt() {
        return dateGmt;
    }

    public Integer getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getSlug() {
        return slug;
    }

    public String getStatus() {
        return status;
    }

    public PostTitle getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setContent(PostContent content) {
        this.content = content;
    }

    public void setCustom(PostMeta custom) {
        this.custom = custom;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDateGmt(String dateGmt) {
        this.dateGmt = dateGmt;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(PostTitle title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public final class PostAuthor {
        @Expose
        @SerializedName("avatar")
        private String avatar;
        @Expose
        @SerializedName("name")
        private String name;

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public void setAvatar(final String avatar) {
            this.avatar = avatar;
        }

        public void setName(final String name) {
            this.name = name;
        }
    }

    public final class PostContent {
        /**
         * The key "protected" is a Java keyword, so the field is named isProtected and the
         * accessors are getProtected and setProtected. As a boxed Boolean, it stays null when the
         * key is absent.
         */
        @Expose
        @SerializedName("protected")
        private Boolean isProtected;
        @Expose
        @SerializedName("rendered")
        private String rendered;

        public Boolean getProtected() {
            return isProtected;
        }

        public String getRendered() {
            return rendered;
        }

        public void setProtected(final Boolean aProtected) {
            isProtected = aProtected;
        }

        public void setRendered(final String rendered) {
            this.rendered = rendered;
        }
    }

    /**
     * Holds the values under "custom": an author object and two strings.
     */
    public final class PostMeta {
        @Expose
        @SerializedName("author")
        private PostAuthor author;
        /**
         * From "featured_image"; a single string, null when absent.
         */
        @Expose
        @SerializedName("featured_image")
        private String featuredImage;
        /**
         * From "td_video", stored as sent.
         */
        @Expose
        @SerializedName("td_video")
        private String tdVideo;

        public PostAuthor getAuthor() {
            return author;
        }

        public String getFeaturedImage() {
            return featuredImage;
        }

        public String getTdVideo() {
            return tdVideo;
        }

        public void setAuthor(PostAuthor author) {
            this.author = author;
        }

        public void setFeaturedImage(String featuredImage) {
            this.featuredImage = featuredImage;
        }

        public void setTdVideo(String tdVideo) {
            this.tdVideo = tdVideo;
        }
    }

    /**
     * Uses the same single "rendered" key as PostContent but has no protected flag.
     */
    public final class PostTitle {
        @Expose
        @SerializedName("rendered")
        private String rendered;

        public String getRendered() {
            return rendered;
        }

        public void setRendered(final String rendered) {
            this.rendered = rendered;
        }
    }
}
