/*
 * Carries the fields of a post, built in two steps. builder() returns a mutable Builder, its
 * chained setters fill any subset of eighteen fields in any order, and build() validates them and
 * passes them to the package-private constructor. Title, content and excerpt are required: build()
 * rejects a null in any of them with IllegalStateException before constructing anything. The other
 * fields, including the two Integer ones, may stay null, and the accessors then return null
 * unchanged. Dates, status, meta, categories and tags are all plain strings here, so no format is
 * checked.
 */
package type;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * 
 * Post Options
 *
 */
public final class PostInput {
  /**
   * Returned exactly as it was given to the builder; this class does no parsing or formatting of
   * it.
   */
  private final @Nullable String date;

  private final @Nullable String date_gmt;

  private final @Nullable String slug;

  private final @Nullable String status;

  private final @Nullable String password;

  /**
   * Required: build() refuses to create an instance while this is null.
   */
  private final @Nonnull String title;

  private final @Nonnull String content;

  /**
   * Integer rather than int, so an unset author stays null instead of becoming 0; the same holds
   * for featured_media.
   */
  private final @Nullable Integer author;

  private final @Nonnull String excerpt;

  private final @Nullable Integer featured_media;

  private final @Nullable String comment_status;

  private final @Nullable String ping_status;

  private final @Nullable String format;

  private final @Nullable String meta;

  private final @Nullable String sticky;

  private final @Nullable String template;

  private final @Nullable String categories;

  private final @Nullable String tags;

  /**
   * Parameters come in the same order that build() passes them. The constructor assigns without
   * checks, so title, content and excerpt are non-null only when the instance is made through
   * build().
   */
  PostInput(@Nullable String date, @Nullable String date_gmt, @Nullable String slug,
      @Nullable String status, @Nullable String password, @Nonnull String title,
      @Nonnull String content, @Nullable Integer author, @Nonnull String excerpt,
      @Nullable Integer featured_media, @Nullable String comment_status,
      @Nullable String ping_status, @Nullable String format, @Nullable String meta,
      @Nullable String sticky, @Nullable String template, @Nullable String categories,
      @Nullable String tags) {
    this.date = date;
    this.date_gmt = date_gmt;
    this.slug = slug;
    this.status = status;
    this.password = password;
    this.title = title;
    this.content = content;
    this.author = author;
    this.excerpt = excerpt;
    this.featured_media = featured_media;
    this.comment_status = comment_status;
    this.ping_status = ping_status;
    this.format = format;
    this.meta = meta;
    this.sticky = sticky;
    this.template = template;
    this.categories = categories;
    this.tags = tags;
  }

  public @Nullable String date() {
    return date;
  }

  public @Nullable String date_gmt() {
    return date_gmt;
  }

  public @Nullable String slug() {
    return slug;
  }

  public @Nullable String status() {
    return status;
  }

  public @Nullable String password() {
    return password;
  }

  public @Nonnull String title() {
    return title;
  }

  public @Nonnull String content() {
    return content;
  }

  public @Nullable Integer author() {
    return author;
  }

  public @Nonnull String excerpt() {
    return excerpt;
  }

  public @Nullable Integer featured_media() {
    return featured_media;
  }

  public @Nullable String comment_status() {
    return comment_status;
  }

  public @Nullable String ping_status() {
    return ping_status;
  }

  public @Nullable String format() {
    return format;
  }

  public @Nullable String meta() {
    return meta;
  }

  public @Nullable String sticky() {
    return sticky;
  }

  public @Nullable String template() {
    return template;
  }

  public @Nullable String categories() {
    return categories;
  }

  public @Nullable String tags() {
    return tags;
  }

  /**
   * Each call returns a fresh Builder with every field null, so separate builders share no state.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @Nullable String date;

    private @Nullable String date_gmt;

    private @Nullable String slug;

    private @Nullable String status;

    private @Nullable String password;

    /**
     * Stays null until title(...) is called; build() rejects it while it is still null.
     */
    private @Nonnull String title;

    private @Nonnull String content;

    private @Nullable Integer author;

    private @Nonnull String excerpt;

    private @Nullable Integer featured_media;

    private @Nullable String comment_status;

    private @Nullable String ping_status;

    private @Nullable String format;

    private @Nullable String meta;

    private @Nullable String sticky;

    private @Nullable String template;

    private @Nullable String categories;

    private @Nullable String tags;

    Builder() {
    }

    /**
     * Each setter overwrites the previous value and returns this so that calls can be chained;
     * passing null clears a nullable field.
     */
    public Builder date(@Nullable String date) {
      this.date = date;
      return this;
    }

    public Builder date_gmt(@Nullable String date_gmt) {
      this.date_gmt = date_gmt;
      return this;
    }

    public Builder slug(@Nullable String slug) {
      this.slug = slug;
      return this;
    }

    public Builder status(@Nullable String status) {
      this.status = status;
      return this;
    }

    public Builder password(@Nullable String password) {
      this.password = password;
      return this;
    }

    public Builder title(@Nonnull String title) {
      this.title = title;
      return this;
    }

    public Builder content(@Nonnull String content) {
      this.content = content;
      return this;
    }

    public Builder author(@Nullable Integer author) {
      this.author = author;
      return this;
    }

    public Builder excerpt(@Nonnull String excerpt) {
      this.excerpt = excerpt;
      return this;
    }

    public Builder featured_media(@Nullable Integer featured_media) {
      this.featured_media = featured_media;
      return this;
    }

    public Builder comment_status(@Nullable String comment_status) {
      this.comment_status = comment_status;
      return this;
    }

    public Builder ping_status(@Nullable String ping_status) {
      this.ping_status = ping_status;
      return this;
    }

    public Builder format(@Nullable String format) {
      this.format = format;
      return this;
    }

    public Builder meta(@Nullable String meta) {
      this.meta = meta;
      return this;
    }

    public Builder sticky(@Nullable String sticky) {
      this.sticky = sticky;
      return this;
    }

    public Builder template(@Nullable String template) {
      this.template = template;
      return this;
    }

    public Builder categories(@Nullable String categories) {
      this.categories = categories;
      return this;
    }

    public Builder tags(@Nullable String tags) {
      this.tags = tags;
      return this;
    }

    /**
     * Checks the required fields in the order title, content, excerpt and throws on the first
     * null, so with all three unset the message names title. The instance is created only when all
     * three pass.
     */
    public PostInput build() {
      if (title == null) throw new IllegalStateException("title can't be null");
      if (content == null) throw new IllegalStateException("content can't be null");
      if (excerpt == null) throw new IllegalStateException("excerpt can't be null");
      // The argument order must match the constructor's parameter list. Many neighbouring
      // parameters share the type String, so two swapped arguments would still compile.
      return new PostInput(date, date_gmt, slug, status, password, title, content, author, excerpt, featured_media, comment_status, ping_status, format, meta, sticky, template, categories, tags);
    }
  }
}
