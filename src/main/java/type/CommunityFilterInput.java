/*
 * Holds seven optional community filter values in an immutable object whose fields are set once by
 * the package-private constructor. Callers outside the package go through builder(): each setter
 * stores its argument and returns the same Builder so calls chain, and build() hands the current
 * values to the constructor without any check. A Builder can be reused after build(), and later
 * calls produce new instances that reflect whatever setters ran in between.
 */
package type;

import javax.annotation.Nullable;

/**
 * Input filters for Community type
 */
public final class CommunityFilterInput  {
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

  @Nullable
  private final Integer parent_id;

  /**
   * Numeric rather than boolean; null means this filter value was not given, which is distinct
   * from any number.
   */
  @Nullable
  private final Integer enable_forum;

  /**
   * Stores each argument as is and accepts null for every field, so an all-null filter is a valid
   * result.
   */
  CommunityFilterInput(@Nullable String id, @Nullable Integer creator_id,
      @Nullable String name, @Nullable String description, @Nullable String status,
      @Nullable Integer parent_id, @Nullable Integer enable_forum) {
    this.id = id;
    this.creator_id = creator_id;
    this.name = name;
    this.description = description;
    this.status = status;
    this.parent_id = parent_id;
    this.enable_forum = enable_forum;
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

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String id;

    private Integer creator_id;

    private String name;

    private String description;

    private String status;

    private Integer parent_id;

    private Integer enable_forum;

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

    /**
     * No field is required: calling build() straight after builder() yields an instance whose
     * seven accessors all return null.
     */
    public CommunityFilterInput build() {
      return new CommunityFilterInput(id, creator_id, name, description, status,
          parent_id, enable_forum);
    }
  }
}
