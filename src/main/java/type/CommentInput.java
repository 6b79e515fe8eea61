package type;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Immutable comment input. The constructor is package-private, so code outside the package gets
 * instances only through builder(). Only content is checked for null; every other reference field
 * may stay null.
 */
public final class CommentInput  {
  /**
   * This is a primitive int, so an author never set on the builder arrives here as 0, not null.
   */
  private final int author;

  /**
   * The comment email
   */
  @Nullable
  private final String author_email;

  /**
   * The comment author IP address
   */
  @Nullable
  private final String author_ip;

  /**
   * The comment author URL
   */
  @Nullable
  private final String author_url;

  /**
   * The comment author User Agent
   */
  @Nullable
  private final String author_user_agent;

  /**
   * The content for the comment
   */
  @Nonnull
  private final String content;

  /**
   * The date the comment was created in the site's timezone
   */
  @Nullable
  private final String date;

  /**
   * The date the comment was created in the GMT timezone
   */
  @Nullable
  private final String date_gmt;

  /**
   * The ID for the parent of the comment
   */
  @Nullable
  private final Integer parent;

  /**
   * Like author, a post never set on the builder becomes 0, and nothing rejects that value.
   */
  private final int post;

  /**
   * State of the comment
   */
  @Nullable
  private final String status;

  /**
   * Meta data for the comment
   */
  @Nullable
  private final Object meta;

  /**
   * Stores each argument as given, with no checks. Only the builder's build() tests content for
   * null.
   */
  CommentInput(int author, @Nullable String author_email,
      @Nullable String author_ip, @Nullable String author_url,
      @Nullable String author_user_agent, @Nonnull String content,
      @Nullable String date, @Nullable String date_gmt, @Nullable Integer parent,
      int post, @Nullable String status, @Nullable Object meta) {
    this.author = author;
    this.author_email = author_email;
    this.author_ip = author_ip;
    this.author_url = author_url;
    this.author_user_agent = author_user_agent;
    this.content = content;
    this.date = date;
    this.date_gmt = date_gmt;
    this.parent = parent;
    this.post = post;
    this.status = status;
    // meta holds the caller's object reference, not a copy, so later changes to a mutable object
    // show through meta().
    this.meta = meta;
  }

  public int author() {
    return author;
  }

  /**
   * The comment email
   */
  @Nullable
  public String author_email() {
    return author_email;
  }

  /**
   * The comment author IP address
   */
  @Nullable
  public String author_ip() {
    return author_ip;
  }

  /**
   * The comment author URL
   */
  @Nullable
  public String author_url() {
    return author_url;
  }

  /**
   * The comment author User Agent
   */
  @Nullable
  public String author_user_agent() {
    return author_user_agent;
  }

  /**
   * The content for the comment
   */
  @Nonnull
  public String content() {
    return content;
  }

  /**
   * The date the comment was created in the site's timezone
   */
  @Nullable
  public String date() {
    return date;
  }

  /**
   * The date the comment was created in the GMT timezone
   */
  @Nullable
  public String date_gmt() {
    return date_gmt;
  }

  /**
   * The ID for the parent of the comment
   */
  @Nullable
  public Integer parent() {
    return parent;
  }

  public int post() {
    return post;
  }

  /**
   * State of the comment
   */
  @Nullable
  public String status() {
    return status;
  }

  /**
   * Meta data for the comment
   */
  @Nullable
  public Object meta() {
    return meta;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable builder. Each setter overwrites the earlier value and returns this for chaining.
   * build() may be called again; each call makes a new instance from the current values.
   */
  public static final class Builder {
    private int author;

    private String author_email;

    private String author_ip;

    private String author_url;

    private String author_user_agent;

    private String content;

    private String date;

    private String date_gmt;

    private Integer parent;

    private int post;

    private String status;

    private Object meta;

    Builder() {
    }

    public Builder author(int author) {
      this.author = author;
      return this;
    }

    public Builder author_email(@Nullable String author_email) {
      this.author_email = author_email;
      return this;
    }

    public Builder author_ip(@Nullable String author_ip) {
      this.author_ip = author_ip;
      return this;
    }

    public Builder author_url(@Nullable String author_url) {
      this.author_url = author_url;
      return this;
    }

    public Builder author_user_agent(@Nullable String author_user_agent) {
      this.author_user_agent = author_user_agent;
      return this;
    }

    public Builder content(@Nonnull String content) {
      this.content = content;
      return this;
    }

    public Builder date(@Nullable String date) {
      this.date = date;
      return this;
    }

    public Builder date_gmt(@Nullable String date_gmt) {
      this.date_gmt = date_gmt;
      return this;
    }

    /**
     * parent is a boxed Integer, so an unset parent stays null here rather than becoming 0.
     */
    public Builder parent(@Nullable Integer parent) {
      this.parent = parent;
      return this;
    }

    public Builder post(int post) {
      this.post = post;
      return this;
    }

    public Builder status(@Nullable String status) {
      this.status = status;
      return this;
    }

    public Builder meta(@Nullable Object meta) {
      this.meta = meta;
      return this;
    }

    /**
     * Throws IllegalStateException if content was never set or was set to null. An empty string
     * passes.
     */
    public CommentInput build() {
      if (content == null) throw new IllegalStateException("content can't be null");
      return new CommentInput(author, author_email, author_ip, author_url,
          author_user_agent, content, date, date_gmt, parent, post, status, meta);
    }
  }
}
