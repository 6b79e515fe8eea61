/*
 * Immutable set of seven optional sort values, one per community field, assembled through the
 * nested Builder's chained setters and copied into a new instance by build() with no validation.
 * Every field is a String, including those whose filter and input counterparts are Integer, so
 * each holds a textual value rather than the field's own data. The strings are not checked here
 * and reach the accessors unchanged.
 */
package type;

import javax.annotation.Nullable;

public final class CommunitySortInput  {
  @Nullable
  private final String id;

  /**
   * Typed String here, whereas the same name is an Integer in the community filter and input
   * types, so values and builder calls for those types are not interchangeable with this one.
   */
  @Nullable
  private final String creator_id;

  @Nullable
  private final String name;

  @Nullable
  private final String description;

  @Nullable
  private final String status;

  @Nullable
  private final String parent_id;

  @Nullable
  private final String enable_forum;

  CommunitySortInput(@Nullable String id, @Nullable String creator_id,
      @Nullable String name, @Nullable String description, @Nullable String status,
      @Nullable String parent_id, @Nullable String enable_forum) {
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
  public String creator_id() {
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
  public String parent_id() {
    return parent_id;
  }

  @Nullable
  public String enable_forum() {
    return enable_forum;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each builder field starts null and may be overwritten any number of times before build().
   */
  public static final class Builder {
    private String id;

    private String creator_id;

    private String name;

    private String description;

    private String status;

    private String parent_id;

    private String enable_forum;

    Builder() {
    }

    public Builder id(@Nullable String id) {
      this.id = id;
      return this;
    }

    public Builder creator_id(@Nullable String creator_id) {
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

    public Builder parent_id(@Nullable String parent_id) {
      this.parent_id = parent_id;
      return this;
    }

    public Builder enable_forum(@Nullable String enable_forum) {
      this.enable_forum = enable_forum;
      return this;
    }

    /**
     * Any subset of setters may be called; fields left unset are null in the built instance.
     */
    public CommunitySortInput build() {
      return new CommunitySortInput(id, creator_id, name, description, status,
          parent_id, enable_forum);
    }
  }
}
