/*
 * Immutable description of one media upload: fourteen fields covering dates, slug, title, author,
 * statuses, text fields, the file's contents and name, and an optional post id. Values are
 * collected by the nested Builder's chained setters, and build() enforces the only rules present,
 * that title, contents and filename are non-null, before calling the package-private constructor.
 * The other eleven fields may be left unset; the reference fields then stay null, while author, a
 * primitive, falls back to 0.
 */
package type;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class MediaInput  {
  @Nullable
  private final String date;

  @Nullable
  private final String date_gmt;

  @Nullable
  private final String slug;

  /**
   * The title for the object
   */
  @Nonnull
  private final String title;

  /**
   * The ID for the author of the object
   */
  private final int author;

  @Nullable
  private final String comment_status;

  @Nullable
  private final String ping_status;

  /**
   * Meta data for the object
   */
  @Nullable
  private final String meta;

  @Nullable
  private final String alt_text;

  @Nullable
  private final String caption;

  /**
   * The description for the object
   */
  @Nullable
  private final String description;

  /**
   * Required together with title and filename, so build() throws if it is still null. Kept as a
   * String exactly as passed in; this type does not read, decode or size-check it.
   */
  @Nonnull
  private final String contents;

  @Nonnull
  private final String filename;

  /**
   * Boxed Integer, so an upload need not name a post; unlike author it stays null rather than
   * becoming 0 when unset.
   */
  @Nullable
  private final Integer post;

  /**
   * Performs no null checks itself; the non-null guarantee for title, contents and filename holds
   * only for instances made by build(), since code in the same package can call this constructor
   * directly.
   */
  MediaInput(@Nullable String date, @Nullable String date_gmt,
      @Nullable String slug, @Nonnull String title, int author,
      @Nullable String comment_status, @Nullable String ping_status,
      @Nullable String meta, @Nullable String alt_text, @Nullable String caption,
      @Nullable String description, @Nonnull String contents,
      @Nonnull String filename, @Nullable Integer post) {
    this.date = date;
    this.date_gmt = date_gmt;
    this.slug = slug;
    this.title = title;
    this.author = author;
    this.comment_status = comment_status;
    this.ping_status = ping_status;
    this.meta = meta;
    this.alt_text = alt_text;
    this.caption = caption;
    this.description = description;
    this.contents = contents;
    this.filename = filename;
    this.post = post;
  }

  @Nullable
  public String date() {
    return date;
  }

  @Nullable
  public String date_gmt() {
    return date_gmt;
  }

  @Nullable
  public String slug() {
    return slug;
  }

  /**
   * The title for the object
   */
  @Nonnull
  public String title() {
    return title;
  }

  /**
   * The ID for the author of the object
   */
  public int author() {
    return author;
  }

  @Nullable
  public String comment_status() {
    return comment_status;
  }

  @Nullable
  public String ping_status() {
    return ping_status;
  }

  /**
   * Meta data for the object
   */
  @Nullable
  public String meta() {
    return meta;
  }

  @Nullable
  public String alt_text() {
    return alt_text;
  }

  @Nullable
  public String caption() {
    return caption;
  }

  /**
   * The description for the object
   */
  @Nullable
  public String description() {
    return description;
  }

  @Nonnull
  public String contents() {
    return contents;
  }

  @Nonnull
  public String filename() {
    return filename;
  }

  @Nullable
  public Integer post() {
    return post;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String date;

    private String date_gmt;

    private String slug;

    private String title;

    private int author;

    private String comment_status;

    private String ping_status;

    private String meta;

    private String alt_text;

    private String caption;

    private String description;

    private String contents;

    private String filename;

    private Integer post;

    Builder() {
    }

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

    /**
     * Accepts null despite the annotation; the error surfaces only later, when build() runs.
     */
    public Builder title(@Nonnull String title) {
      this.title = title;
      return this;
    }

    /**
     * Optional in practice: if this is never called, build() passes 0 as the author id.
     */
    public Builder author(int author) {
      this.author = author;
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

    public Builder meta(@Nullable String meta) {
      this.meta = meta;
      return this;
    }

    public Builder alt_text(@Nullable String alt_text) {
      this.alt_text = alt_text;
      return this;
    }

    public Builder caption(@Nullable String caption) {
      this.caption = caption;
      return this;
    }

    public Builder description(@Nullable String description) {
      this.description = description;
      return this;
    }

    public Builder contents(@Nonnull String contents) {
      this.contents = contents;
      return this;
    }

    public Builder filename(@Nonnull String filename) {
      this.filename = filename;
      return this;
    }

    public Builder post(@Nullable Integer post) {
      this.post = post;
      return this;
    }

    /**
     * Checks run in the order title, contents, filename and stop at the first null, so only one
     * missing field is reported per call. Example: a builder given a title and a filename but no
     * contents throws "contents can't be null"; with the title also missing it reports only the
     * title.
     */
    public MediaInput build() {
      if (title == null) throw new IllegalStateException("title can't be null");
      if (contents == null) throw new IllegalStateException("contents can't be null");
      if (filename == null) throw new IllegalStateException("filename can't be null");
      // Arguments must follow the constructor's order exactly; many neighbours are Strings, so
      // swapping two would still compile and put values in the wrong fields.
      return new MediaInput(date, date_gmt, slug, title, author, comment_status,
          ping_status, meta, alt_text, caption, description, contents, filename, post);
    }
  }
}
