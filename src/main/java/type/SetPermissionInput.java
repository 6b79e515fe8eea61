/*
 * Carries a permission change as three optional Integer ids and an optional permission string. It
 * is built by taking a Builder from builder(), calling any of its chained setters, and finishing
 * with build(). Every field may be null: build() forwards whatever was set without checks, so an
 * untouched builder yields an instance whose accessors all return null. The permission value is an
 * unchecked string, so its allowed values are not enforced here.
 */
package type;

import javax.annotation.Nullable;

/**
 * 
 * Set Permission Fields
 *
 */
public final class SetPermissionInput {
  private final @Nullable Integer group_id;

  private final @Nullable Integer user_id;

  private final @Nullable Integer member_id;

  private final @Nullable String permission;

  SetPermissionInput(@Nullable Integer group_id, @Nullable Integer user_id,
      @Nullable Integer member_id, @Nullable String permission) {
    this.group_id = group_id;
    this.user_id = user_id;
    this.member_id = member_id;
    this.permission = permission;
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

  public @Nullable String permission() {
    return permission;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @Nullable Integer group_id;

    private @Nullable Integer user_id;

    private @Nullable Integer member_id;

    private @Nullable String permission;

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

    public Builder permission(@Nullable String permission) {
      this.permission = permission;
      return this;
    }

    /**
     * The builder keeps its values after this call, so a second build() without new setter calls
     * produces an instance holding the same values.
     */
    public SetPermissionInput build() {
      return new SetPermissionInput(group_id, user_id, member_id, permission);
    }
  }
}
