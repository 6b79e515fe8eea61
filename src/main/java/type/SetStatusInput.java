/*
 * Carries a status change as three optional Integer ids and an optional status string. Values
 * reach the package-private constructor only through build(), which takes them from the chained
 * setters of the Builder returned by builder() and validates nothing. Unset fields stay null, so a
 * consumer must handle null from each of the four accessors.
 */
package type;

import javax.annotation.Nullable;

/**
 * 
 * Set Statuses Fields
 *
 */
public final class SetStatusInput {
  private final @Nullable Integer group_id;

  private final @Nullable Integer user_id;

  private final @Nullable Integer member_id;

  /**
   * A free-form string; this class enforces no set of allowed statuses.
   */
  private final @Nullable String status;

  SetStatusInput(@Nullable Integer group_id, @Nullable Integer user_id,
      @Nullable Integer member_id, @Nullable String status) {
    this.group_id = group_id;
    this.user_id = user_id;
    this.member_id = member_id;
    this.status = status;
  }

  public @Nullable Integer group_id() {
    return group_id;
  }

  public @Nullable Integer user_id() {
    return user_id;
  }

  public @Nullable Integer member_id() {
    return member_id;
  }

  public @Nullable String status() {
    return status;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @Nullable Integer group_id;

    private @Nullable Integer user_id;

    private @Nullable Integer member_id;

    private @Nullable String status;

    Builder() {
    }

    public Builder group_id(@Nullable Integer group_id) {
      this.group_id = group_id;
      return this;
    }

    public Builder user_id(@Nullable Integer user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder member_id(@Nullable Integer member_id) {
      this.member_id = member_id;
      return this;
    }

    public Builder status(@Nullable String status) {
      this.status = status;
      return this;
    }

    public SetStatusInput build() {
      return new SetStatusInput(group_id, user_id, member_id, status);
    }
  }
}
