/*
 * Carries the fields of one community as an immutable value: the same seven optional fields as the
 * community filter input plus a creation date kept as a string. Values enter only through the
 * nested Builder, whose chained setters fill its own mutable fields and whose build() copies them
 * into a new instance. Nothing here parses or validates, so the date string and the numeric ids
 * reach the accessors exactly as they were passed in.
 */
package type;

import javax.annotation.Nullable;

/**
 * The community input
 */
public final class CommunityInput  {
  @Nullable
  private final String id;

  @Nullable
  private final Integer creator_id;

  @Nullable
  private final String name;

  @Nullable
  private final String description;

  @Nullable
  private final String status;

  /**
   * Boxed Integer so that an absent parent can be told apart from a parent id of zero.
   */
  @Nullable
  private final Integer parent_id;

  @Nullable
  private final Integer enable_forum;

  /**
   * The date the community was created
   */
  @Nullable
  private final String date_created;

  /**
   * Package-private, so code outside the type package must use builder(); arguments are stored
   * without null checks or copying.
   */
  CommunityInput(@Nullable String id, @Nullable Integer creator_id,
      @Nullable String name, @Nullable String description, @Nullable String status,
      @Nullable Integer parent_id, @Nullable Integer enable_forum,
      @Nullable String date_created) {
    this.id = id;
    this.creator_id = creator_id;
    this.name = name;
    this.description = description;
    this.status = status;
    this.parent_id = parent_id;
    this.enable_forum = enable_forum;
    this.date_created = date_created;
  }

  @Nullable
  public String id() {
    return id;
  }

  @Nullable
  public Integer creator_id() {
    return creator_id;
  }

  @Nullable
  public String name() {
    return name;
  }

  @Nullable
  public String description() {
    return description;
  }

  @Nullable
  public String status() {
    return status;
  }

  @Nullable
  public Integer parent_id() {
    return parent_id;
  }

  @Nullable
  public Integer enable_forum() {
    return enable_forum;
  }

  /**
   * The date the community was created
   */
  @Nullable
  public String date_created() {
    return date_created;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Starts with every field null; each setter overwrites the previous value, so calling the same
   * setter twice keeps only the last argument.
   */
  public static final class Builder {
    private String id;

    private Integer creator_id;

    private String name;

    private String description;

    private String status;

    private Integer parent_id;

    private Integer enable_forum;

    private String date_created;

    Builder() {
    }

    public Builder id(@Nullable String id) {
      this.id = id;
      return this;
    }

    public Builder creator_id(@Nullable Integer creator_id) {
      this.creator_id = creator_id;
      return this;
    }

    public Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }

    public Builder description(@Nullable String description) {
      this.description = description;
      return this;
    }

    public Builder status(@Nullable String status) {
      this.status = status;
      return this;
    }

    public Builder parent_id(@Nullable Integer parent_id) {
      this.parent_id = parent_id;
      return this;
    }

    public Builder enable_forum(@Nullable Integer enable_forum) {
      this.enable_forum = enable_forum;
      return this;
    }

    public Builder date_created(@Nullable String date_created) {
      this.date_created = date_created;
      return this;
    }

    /**
     * Performs no validation: an empty builder gives an instance whose eight accessors all return
     * null, and the builder stays usable for further builds.
     */
    public CommunityInput build() {
      return new CommunityInput(id, creator_id, name, description, status,
          parent_id, enable_forum, date_created);
    }
  }
}
